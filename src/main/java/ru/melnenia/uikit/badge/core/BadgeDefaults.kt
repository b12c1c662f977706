/*
 * Turns a badge's size, title weight, color scheme and background kind into concrete token values
 * for a Jetpack Compose badge. The size, text-style and colors lookups pass their choice to
 * rememberUpdatedState, so a caller holds one State object across recompositions, and its value is
 * replaced when the arguments change. colors dispatches on the scheme to a per-scheme function.
 * That function dispatches on the background to a builder, which fills all fifteen BadgeColors
 * slots (rest, hover and pressed for container, border, text, left icon and right icon) from one
 * token object. Only the four Extra schemes accept FillPastel; the other seven throw on it.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.tokens.BadgeTokens
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderBlackTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillBlackTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayBlackTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayGrayTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayBlackTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayGrayTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra4Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra4Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra4Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra4Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra4Tokens

/**
 * Keeps no state: every function recomputes its answer from its arguments and static token
 * objects, so calls may run in any order and any number of times per composition. Only the size,
 * text-style and colors lookups wrap their results in remembered State. The per-scheme functions
 * and the builders hand back a fresh BadgeColors on every call and remember nothing, so a caller
 * that wants the remembered wrapper should go through colors.
 */
object BadgeDefaults {

    /*
               argument  |   token
                         |
               backgrounds   |
                     Fill    |  Fill tokens
                     Border  |  Border tokens
     */

    @Composable
    fun layerMinSize(size: BadgeSize): State<Dp> = rememberUpdatedState(
        newValue = when (size) {
            // layerMinSize chooses one of three minimum-size tokens and gives it to
            // rememberUpdatedState. That keeps one State instance per call site and overwrites its
            // value with the Dp chosen on each recomposition, so a badge that switches from Small
            // to Middle keeps the same State but reads layerMinSizeMiddle next. The when has no
            // else branch, so adding a BadgeSize constant stops compilation until this lookup and
            // the other size lookups get a branch for it.
            BadgeSize.Small -> BadgeTokens.layerMinSizeSmall
            // Middle has its own minimum-size token here, whereas titleTextStyle folds Middle into
            // Small, so changing layerMinSizeMiddle alters only this branch's result and not
            // Small's.
            BadgeSize.Middle -> BadgeTokens.layerMinSizeMiddle
            // For Big the remembered State holds layerMinSizeBig until the size argument changes;
            // the old value is then simply replaced on the next recomposition, with no transition
            // between tokens.
            BadgeSize.Big -> BadgeTokens.layerMinSizeBig
        }
    )

    /**
     * contentPadding returns a single Dp per size, not PaddingValues as containerPadding does, so
     * it carries one measurement and the caller decides how to lay it out. Like the other lookups
     * it is re-evaluated on every recomposition and written into one remembered State, so a lambda
     * that captured the State earlier still reads the current size's value through .value.
     */
    @Composable
    fun contentPadding(size: BadgeSize): State<Dp> = rememberUpdatedState(
        newValue = when (size) {
            // Example: contentPadding(Small) yields a State holding contentBetweenPaddingSmall. If
            // the same call site recomposes with Big, the State object stays the same and its
            // value becomes contentBetweenPaddingBig.
            BadgeSize.Small -> BadgeTokens.contentBetweenPaddingSmall
            BadgeSize.Middle -> BadgeTokens.contentBetweenPaddingMiddle
            // Each of the three sizes maps to a distinct token in this lookup; none is shared,
            // unlike the title styles.
            BadgeSize.Big -> BadgeTokens.contentBetweenPaddingBig
        }
    )

    /**
     * containerPadding returns PaddingValues, which can carry different insets per side, whereas
     * the other size lookups return one Dp; every inset comes from the chosen BadgeTokens entry.
     * The remembered State lets a modifier chain built before a size change pick up the new
     * padding the next time it reads .value.
     */
    @Composable
    fun containerPadding(size: BadgeSize): State<PaddingValues> = rememberUpdatedState(
        newValue = when (size) {
            // Example: containerPadding(Small) holds containerPaddingSmall. Nothing here scales or
            // combines tokens, so the padding for Small is exactly what that token defines.
            BadgeSize.Small -> BadgeTokens.containerPaddingSmall
            BadgeSize.Middle -> BadgeTokens.containerPaddingMiddle
            BadgeSize.Big -> BadgeTokens.containerPaddingBig
        }
    )

    /**
     * titleTextStyle picks a TextStyle from two inputs: the outer when on size chooses a pair of
     * tokens, then the inner when on textStyle chooses Bold or Regular within that pair. Four
     * tokens cover the six size and weight combinations. The result goes into one remembered State
     * like the other lookups, and its value is replaced in place when either argument changes.
     */
    @Composable
    fun titleTextStyle(textStyle: BadgeTextStyle, size: BadgeSize): State<TextStyle> = rememberUpdatedState(
        newValue = when (size) {
            // Small and Middle fall into one branch and share both styles, so only Big has
            // separate title tokens. For example, (Regular, Small) and (Regular, Middle) both
            // yield titleTextStyleSmallMiddleRegular, and editing that token changes the title of
            // both sizes.
            BadgeSize.Small, BadgeSize.Middle -> when(textStyle) {
                // Bold uses the token with no weight suffix in both size branches, and Regular
                // uses the one ending in Regular. Each inner when lists both BadgeTextStyle
                // constants without else, so a new style constant needs a branch in each of the
                // two inner whens.
                BadgeTextStyle.Bold -> BadgeTokens.titleTextStyleSmallMiddle
                BadgeTextStyle.Regular -> BadgeTokens.titleTextStyleSmallMiddleRegular
            }
            // Big is the only size with its own title styles: (Bold, Big) resolves to
            // titleTextStyleBig. Moving Middle into this branch would give Middle badges Big's
            // titles.
            BadgeSize.Big -> when(textStyle) {
                BadgeTextStyle.Bold -> BadgeTokens.titleTextStyleBig
                BadgeTextStyle.Regular -> BadgeTokens.titleTextStyleBigRegular
            }
        }
    )

    /**
     * colors resolves a full BadgeColors in two steps: the scheme picks a per-scheme function, and
     * that function picks a builder from the background, which reads every default from one token
     * object. Example: colors(GrayExtra2, Border) calls grayExtra2Colors(Border), then
     * borderGrayExtra2Colors(), whose fifteen defaults all come from
     * BadgeColorSchemeBorderGrayExtra2Tokens. The result is stored in a remembered State whose
     * value is rebuilt on each recomposition. A FillPastel background paired with a non-Extra
     * scheme throws IllegalStateException while this composes.
     */
    @Composable
    fun colors(
        scheme: BadgeColorSchemes,
        backgrounds: BadgeBackgrounds,
    ): State<BadgeColors> =
        rememberUpdatedState(
            newValue = when (scheme) {
                // Black, GrayBlack, GrayGray and the four GrayExtra schemes map through functions
                // that accept only Fill and Border. Seven of these eleven branches therefore
                // reject FillPastel, and callers must pair FillPastel only with Extra1 through
                // Extra4.
                BadgeColorSchemes.Black -> blackColors(backgrounds)
                BadgeColorSchemes.GrayBlack -> grayBlackColors(backgrounds)
                BadgeColorSchemes.GrayGray -> grayGrayColors(backgrounds)
                // The GrayExtra schemes keep the two-background rule of Black even though each has
                // separate token objects. For example, colors(GrayExtra3, Fill) ends in
                // fillGrayExtra3Colors() with no further input.
                BadgeColorSchemes.GrayExtra1 -> grayExtra1Colors(backgrounds)
                BadgeColorSchemes.GrayExtra2 -> grayExtra2Colors(backgrounds)
                BadgeColorSchemes.GrayExtra3 -> grayExtra3Colors(backgrounds)
                BadgeColorSchemes.GrayExtra4 -> grayExtra4Colors(backgrounds)
                // From Extra1 on, each per-scheme function handles all three backgrounds, so these
                // four branches cannot throw from the background check. For example,
                // colors(Extra1, FillPastel) ends in fillPastelExtra1Colors().
                BadgeColorSchemes.Extra1 -> extra1Colors(backgrounds)
                BadgeColorSchemes.Extra2 -> extra2Colors(backgrounds)
                BadgeColorSchemes.Extra3 -> extra3Colors(backgrounds)
                // There is no else branch, so adding a BadgeColorSchemes constant fails
                // compilation here until it gets a per-scheme function and a branch.
                BadgeColorSchemes.Extra4 -> extra4Colors(backgrounds)
            }
        )

    /**
     * blackColors is the second step of colors for the Black scheme and can also be called
     * directly. A direct call returns a plain BadgeColors with no remembered State, built anew on
     * each call, and accepts only Fill and Border.
     */
    @Composable
    fun blackColors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            // The builder is called with no arguments, so every slot takes its default from
            // BadgeColorSchemeFillBlackTokens. Overriding a single slot is only possible by
            // calling the builder directly.
            BadgeBackgrounds.Fill -> fillBlackColors()
            // error throws IllegalStateException with the message Wrong background. Because colors
            // evaluates this during composition, colors(Black, FillPastel) makes the exception
            // propagate out of the composable that called colors instead of returning any palette.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            // Border for Black reads only BadgeColorSchemeBorderBlackTokens, a different token
            // object from the Fill case, so Fill and Border can be tuned independently.
            BadgeBackgrounds.Border -> borderBlackColors()
        }

    /**
     * grayBlackColors follows the same contract as blackColors: Fill and Border resolve to
     * builders with all defaults, and FillPastel throws.
     */
    @Composable
    fun grayBlackColors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayBlackColors()
            // Example: colors(GrayBlack, FillPastel) reaches this line and throws
            // IllegalStateException. Passing Fill instead returns fillGrayBlackColors() with all
            // its token defaults.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayBlackColors()
        }

    /**
     * grayGrayColors dispatches the GrayGray scheme. Like the other gray schemes it has Fill and
     * Border builders only, and it returns a fresh BadgeColors on every call.
     */
    @Composable
    fun grayGrayColors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayGrayColors()
            // GrayGray has no FillPastel builder, so this branch throws rather than falling back
            // to Fill, and a caller must pick Fill or Border for GrayGray.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            // Border resolves to borderGrayGrayColors(), whose defaults all come from
            // BadgeColorSchemeBorderGrayGrayTokens.
            BadgeBackgrounds.Border -> borderGrayGrayColors()
        }

    /**
     * grayExtra1Colors handles GrayExtra1. It uses an expression body like the three functions
     * above, while GrayExtra3 onwards use a block body with return, which changes nothing about
     * the result.
     */
    @Composable
    fun grayExtra1Colors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra1Colors()
            // Same rule as the other gray schemes: GrayExtra1 with FillPastel throws
            // IllegalStateException with the message Wrong background.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra1Colors()
        }

    /**
     * grayExtra2Colors maps GrayExtra2 to its Fill or Border builder; colors(GrayExtra2, Border)
     * resolves here to borderGrayExtra2Colors().
     */
    @Composable
    fun grayExtra2Colors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra2Colors()
            // No FillPastel builder exists for GrayExtra2, so this branch throws. The check
            // happens when the function runs, not at compile time, because
            // BadgeBackgrounds.FillPastel is a valid argument for the parameter type.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra2Colors()
        }

    /**
     * grayExtra3Colors uses a block body with an explicit return, which behaves the same as the
     * expression-bodied dispatchers above.
     */
    @Composable
    fun grayExtra3Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra3Colors()
            // FillPastel is rejected for GrayExtra3 with IllegalStateException, as for every gray
            // and black scheme.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra3Colors()
        }
    }

    /**
     * grayExtra4Colors is the last function that rejects FillPastel; the Extra functions after it
     * accept all three backgrounds.
     */
    @Composable
    fun grayExtra4Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra4Colors()
            // Example: colors(GrayExtra4, FillPastel) throws here. colors(GrayExtra4, Fill)
            // instead returns fillGrayExtra4Colors(), built from
            // BadgeColorSchemeFillGrayExtra4Tokens.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra4Colors()
        }
    }

    /**
     * extra1Colors covers all three backgrounds, so for Extra1 any BadgeBackgrounds value yields a
     * BadgeColors, and nothing in this function throws.
     */
    @Composable
    fun extra1Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra1Colors()
            // For Extra1, FillPastel has its own builder and token object, separate from Fill.
            // colors(Extra1, FillPastel) returns fillPastelExtra1Colors(), with every slot taken
            // from BadgeColorSchemeFillPastelExtra1Tokens.
            BadgeBackgrounds.FillPastel -> fillPastelExtra1Colors()
            BadgeBackgrounds.Border -> borderExtra1Colors()
        }
    }

    /**
     * extra2Colors maps each background of Extra2 to its builder. The when has no else, so a new
     * BadgeBackgrounds constant needs a branch here and in every other per-scheme function.
     */
    @Composable
    fun extra2Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra2Colors()
            // Example: colors(Extra2, FillPastel) ends in fillPastelExtra2Colors(), whose builder
            // passes its arguments to BadgeColors by name.
            BadgeBackgrounds.FillPastel -> fillPastelExtra2Colors()
            BadgeBackgrounds.Border -> borderExtra2Colors()
        }
    }

    /**
     * extra3Colors resolves Fill, FillPastel and Border for Extra3 without any error branch.
     */
    @Composable
    fun extra3Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra3Colors()
            // FillPastel for Extra3 reads BadgeColorSchemeFillPastelExtra3Tokens, so editing that
            // token object changes only this scheme and background combination.
            BadgeBackgrounds.FillPastel -> fillPastelExtra3Colors()
            BadgeBackgrounds.Border -> borderExtra3Colors()
        }
    }

    /**
     * extra4Colors is the last per-scheme function and, like the other Extra functions, accepts
     * all three backgrounds.
     */
    @Composable
    fun extra4Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra4Colors()
            // Example: colors(Extra4, FillPastel) returns fillPastelExtra4Colors(), while
            // colors(Extra4, Border) returns borderExtra4Colors().
            BadgeBackgrounds.FillPastel -> fillPastelExtra4Colors()
            BadgeBackgrounds.Border -> borderExtra4Colors()
        }
    }

    /**
     * fillBlackColors fills each of the fifteen BadgeColors slots from
     * BadgeColorSchemeFillBlackTokens unless the caller overrides it. Defaults are evaluated at
     * call time, so blackColors gets every token value, while a direct call such as
     * fillBlackColors(textColor = someColor) keeps the other fourteen tokens. Border slots belong
     * to the Fill palette too, so a Fill badge's border colors also come from this token object.
     */
    @Composable
    fun fillBlackColors(
        containerColor: Color = BadgeColorSchemeFillBlackTokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillBlackTokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillBlackTokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillBlackTokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillBlackTokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillBlackTokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillBlackTokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillBlackTokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillBlackTokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillBlackTokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillBlackTokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillBlackTokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillBlackTokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillBlackTokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillBlackTokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor,
        )

    /**
     * borderBlackColors mirrors fillBlackColors but reads BadgeColorSchemeBorderBlackTokens,
     * including the container slots, so a Border badge still has container colors of its own.
     * Arguments go to BadgeColors by name, so the slot mapping does not depend on the
     * constructor's parameter order.
     */
    @Composable
    fun borderBlackColors(
        containerColor: Color = BadgeColorSchemeBorderBlackTokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderBlackTokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderBlackTokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderBlackTokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderBlackTokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderBlackTokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderBlackTokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderBlackTokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderBlackTokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderBlackTokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderBlackTokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderBlackTokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderBlackTokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderBlackTokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderBlackTokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor,
        )

    /**
     * fillGrayBlackColors builds the GrayBlack Fill palette from
     * BadgeColorSchemeFillGrayBlackTokens. Each hover and pressed slot is a separate parameter, so
     * overriding containerColor leaves hoverContainerColor and pressedContainerColor at their
     * token defaults rather than deriving them.
     */
    @Composable
    fun fillGrayBlackColors(
        containerColor: Color = BadgeColorSchemeFillGrayBlackTokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillGrayBlackTokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillGrayBlackTokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillGrayBlackTokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillGrayBlackTokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillGrayBlackTokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillGrayBlackTokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillGrayBlackTokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillGrayBlackTokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillGrayBlackTokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillGrayBlackTokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillGrayBlackTokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillGrayBlackTokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillGrayBlackTokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillGrayBlackTokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor
        )

    /**
     * borderGrayBlackColors supplies the GrayBlack Border palette. grayBlackColors returns it for
     * BadgeBackgrounds.Border, and it shares no token object with the Fill builder above.
     */
    @Composable
    fun borderGrayBlackColors(
        containerColor: Color = BadgeColorSchemeBorderGrayBlackTokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderGrayBlackTokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderGrayBlackTokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderGrayBlackTokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderGrayBlackTokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderGrayBlackTokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderGrayBlackTokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderGrayBlackTokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderGrayBlackTokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderGrayBlackTokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderGrayBlackTokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderGrayBlackTokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderGrayBlackTokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderGrayBlackTokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderGrayBlackTokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor
        )

    /**
     * fillGrayGrayColors reads BadgeColorSchemeFillGrayGrayTokens. grayGrayColors calls it with no
     * arguments, so the palette from colors(GrayGray, Fill) is exactly that token object's fifteen
     * values.
     */
    @Composable
    fun fillGrayGrayColors(
        containerColor: Color = BadgeColorSchemeFillGrayGrayTokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillGrayGrayTokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillGrayGrayTokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillGrayGrayTokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillGrayGrayTokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillGrayGrayTokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillGrayGrayTokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillGrayGrayTokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillGrayGrayTokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillGrayGrayTokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillGrayGrayTokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillGrayGrayTokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillGrayGrayTokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillGrayGrayTokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillGrayGrayTokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor
        )

    /**
     * borderGrayGrayColors is the Border builder for GrayGray. Like every builder here it does no
     * color math and only copies each argument into the BadgeColors slot of the same name.
     */
    @Composable
    fun borderGrayGrayColors(
        containerColor: Color = BadgeColorSchemeBorderGrayGrayTokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderGrayGrayTokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderGrayGrayTokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderGrayGrayTokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderGrayGrayTokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderGrayGrayTokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderGrayGrayTokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderGrayGrayTokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderGrayGrayTokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderGrayGrayTokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderGrayGrayTokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderGrayGrayTokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderGrayGrayTokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderGrayGrayTokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderGrayGrayTokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor
        )


    // MARK: - Gray Extra Colors

    @Composable
    fun fillGrayExtra1Colors(
        containerColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillGrayExtra1Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor
    )

    /**
     * borderGrayExtra1Colors is the Border counterpart of fillGrayExtra1Colors above and reads
     * BadgeColorSchemeBorderGrayExtra1Tokens; grayExtra1Colors returns it for
     * BadgeBackgrounds.Border.
     */
    @Composable
    fun borderGrayExtra1Colors(
        containerColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderGrayExtra1Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor
    )

    /**
     * fillGrayExtra2Colors is returned by grayExtra2Colors for Fill. Overriding any parameter, for
     * example pressedBorderColor, changes only that slot and leaves the other fourteen on
     * BadgeColorSchemeFillGrayExtra2Tokens.
     */
    @Composable
    fun fillGrayExtra2Colors(
        containerColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillGrayExtra2Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor
    )

    /**
     * borderGrayExtra2Colors ends the colors(GrayExtra2, Border) path; its fifteen defaults all
     * come from BadgeColorSchemeBorderGrayExtra2Tokens.
     */
    @Composable
    fun borderGrayExtra2Colors(
        containerColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderGrayExtra2Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor
    )


    /**
     * fillGrayExtra3Colors reads BadgeColorSchemeFillGrayExtra3Tokens. From here through
     * borderGrayExtra4Colors, the builders use a block body with an explicit return, which gives
     * the same BadgeColors as the expression-bodied builders.
     */
    @Composable
    fun fillGrayExtra3Colors(
        containerColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillGrayExtra3Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors {
        // Named arguments keep each color in its slot even if the parameters of BadgeColors are
        // reordered; the trailing comma is only syntax.
        return BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor,
        )
    }

    /**
     * grayExtra3Colors returns borderGrayExtra3Colors for Border. Its token object differs from
     * the Fill one, so tuning one background leaves the other as it is.
     */
    @Composable
    fun borderGrayExtra3Colors(
        containerColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderGrayExtra3Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors {
        // A new BadgeColors is created on every call and nothing is cached, so each repeated call
        // during recomposition allocates one.
        return BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor,
        )
    }

    /**
     * fillGrayExtra4Colors reads BadgeColorSchemeFillGrayExtra4Tokens and is the result of
     * colors(GrayExtra4, Fill).
     */
    @Composable
    fun fillGrayExtra4Colors(
        containerColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillGrayExtra4Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors {
        // Each argument goes to the slot of the same name and none is adjusted, so the hover and
        // pressed colors are exactly what the caller or the token object gave.
        return BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor,
        )
    }

    /**
     * borderGrayExtra4Colors is the last gray builder. The Extra builders come after it and add a
     * FillPastel variant for each scheme.
     */
    @Composable
    fun borderGrayExtra4Colors(
        containerColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderGrayExtra4Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors {
        // Like the other block-bodied builders it returns the BadgeColors directly, with the same
        // fifteen named slots.
        return BadgeColors(
            containerColor = containerColor,
            hoverContainerColor = hoverContainerColor,
            pressedContainerColor = pressedContainerColor,
            borderColor = borderColor,
            hoverBorderColor = hoverBorderColor,
            pressedBorderColor = pressedBorderColor,
            textColor = textColor,
            hoverTextColor = hoverTextColor,
            pressedTextColor = pressedTextColor,
            leftIconColor = leftIconColor,
            hoverLeftIconColor = hoverLeftIconColor,
            pressedLeftIconColor = pressedLeftIconColor,
            rightIconColor = rightIconColor,
            hoverRightIconColor = hoverRightIconColor,
            pressedRightIconColor = pressedRightIconColor,
        )
    }

    /**
     * fillExtra1Colors passes its fifteen arguments by position, so it is only correct if
     * BadgeColors declares its parameters in exactly this order: container, border, text, left
     * icon, right icon, each as rest, hover, pressed. Every slot is a Color, so reordering the
     * constructor would still compile and silently swap colors here, unlike the builders that pass
     * by name.
     */
    @Composable
    public fun fillExtra1Colors(
        containerColor: Color = BadgeColorSchemeFillExtra1Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillExtra1Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillExtra1Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillExtra1Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillExtra1Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillExtra1Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillExtra1Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillExtra1Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillExtra1Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillExtra1Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillExtra1Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillExtra1Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillExtra1Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillExtra1Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillExtra1Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor,
        hoverContainerColor,
        pressedContainerColor,
        borderColor,
        hoverBorderColor,
        pressedBorderColor,
        textColor,
        hoverTextColor,
        pressedTextColor,
        leftIconColor,
        hoverLeftIconColor,
        pressedLeftIconColor,
        rightIconColor,
        hoverRightIconColor,
        pressedRightIconColor,
    )

    /**
     * fillPastelExtra1Colors is reached only through extra1Colors or a direct call, because the
     * gray and black schemes throw on FillPastel. It also passes its arguments by position and
     * depends on the parameter order of BadgeColors.
     */
    @Composable
    public fun fillPastelExtra1Colors(
        containerColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillPastelExtra1Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor,
            hoverContainerColor,
            pressedContainerColor,
            borderColor,
            hoverBorderColor,
            pressedBorderColor,
            textColor,
            hoverTextColor,
            pressedTextColor,
            leftIconColor,
            hoverLeftIconColor,
            pressedLeftIconColor,
            rightIconColor,
            hoverRightIconColor,
            pressedRightIconColor,
        )

    /**
     * borderExtra1Colors is the Extra1 Border builder. Because it calls BadgeColors by position, a
     * Color parameter with a default inserted mid-constructor would take the next argument here
     * and shift every later color by one slot.
     */
    @Composable
    public fun borderExtra1Colors(
        containerColor: Color = BadgeColorSchemeBorderExtra1Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderExtra1Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderExtra1Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderExtra1Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderExtra1Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderExtra1Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderExtra1Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderExtra1Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderExtra1Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderExtra1Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderExtra1Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderExtra1Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderExtra1Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderExtra1Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderExtra1Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor,
            hoverContainerColor,
            pressedContainerColor,
            borderColor,
            hoverBorderColor,
            pressedBorderColor,
            textColor,
            hoverTextColor,
            pressedTextColor,
            leftIconColor,
            hoverLeftIconColor,
            pressedLeftIconColor,
            rightIconColor,
            hoverRightIconColor,
            pressedRightIconColor,
        )

    /**
     * fillExtra2Colors is the last builder to call BadgeColors by position; from
     * fillPastelExtra2Colors on, arguments are named again. Its defaults come from
     * BadgeColorSchemeFillExtra2Tokens.
     */
    @Composable
    public fun fillExtra2Colors(
        containerColor: Color = BadgeColorSchemeFillExtra2Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillExtra2Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillExtra2Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillExtra2Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillExtra2Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillExtra2Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillExtra2Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillExtra2Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillExtra2Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillExtra2Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillExtra2Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillExtra2Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillExtra2Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillExtra2Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillExtra2Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors =
        BadgeColors(
            containerColor,
            hoverContainerColor,
            pressedContainerColor,
            borderColor,
            hoverBorderColor,
            pressedBorderColor,
            textColor,
            hoverTextColor,
            pressedTextColor,
            leftIconColor,
            hoverLeftIconColor,
            pressedLeftIconColor,
            rightIconColor,
            hoverRightIconColor,
            pressedRightIconColor,
        )


    /**
     * fillPastelExtra2Colors is what colors(Extra2, FillPastel) returns. All fifteen defaults come
     * from BadgeColorSchemeFillPastelExtra2Tokens, separate from the Fill Extra2 tokens.
     */
    @Composable
    public fun fillPastelExtra2Colors(
        containerColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillPastelExtra2Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )

    /**
     * borderExtra2Colors completes the three Extra2 builders; extra2Colors calls it with no
     * arguments for BadgeBackgrounds.Border.
     */
    @Composable
    public fun borderExtra2Colors(
        containerColor: Color = BadgeColorSchemeBorderExtra2Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderExtra2Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderExtra2Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderExtra2Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderExtra2Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderExtra2Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderExtra2Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderExtra2Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderExtra2Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderExtra2Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderExtra2Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderExtra2Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderExtra2Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderExtra2Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderExtra2Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )

    /**
     * fillExtra3Colors builds the Extra3 Fill palette from BadgeColorSchemeFillExtra3Tokens. A
     * direct call can override any single slot, for example fillExtra3Colors(hoverTextColor = c),
     * leaving the other fourteen at their tokens.
     */
    @Composable
    public fun fillExtra3Colors(
        containerColor: Color = BadgeColorSchemeFillExtra3Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillExtra3Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillExtra3Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillExtra3Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillExtra3Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillExtra3Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillExtra3Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillExtra3Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillExtra3Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillExtra3Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillExtra3Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillExtra3Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillExtra3Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillExtra3Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillExtra3Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )

    /**
     * fillPastelExtra3Colors serves colors(Extra3, FillPastel). Like every builder it copies
     * values unchanged, so with no overrides the palette is exactly
     * BadgeColorSchemeFillPastelExtra3Tokens.
     */
    @Composable
    public fun fillPastelExtra3Colors(
        containerColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillPastelExtra3Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )


    /**
     * borderExtra3Colors is returned by extra3Colors for Border and reads
     * BadgeColorSchemeBorderExtra3Tokens, including container slots even though the badge uses the
     * Border background.
     */
    @Composable
    fun borderExtra3Colors(
        containerColor: Color = BadgeColorSchemeBorderExtra3Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderExtra3Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderExtra3Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderExtra3Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderExtra3Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderExtra3Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderExtra3Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderExtra3Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderExtra3Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderExtra3Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderExtra3Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderExtra3Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderExtra3Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderExtra3Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderExtra3Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )

    /**
     * fillExtra4Colors reads BadgeColorSchemeFillExtra4Tokens and is the Fill result for the
     * Extra4 scheme.
     */
    @Composable
    fun fillExtra4Colors(
        containerColor: Color = BadgeColorSchemeFillExtra4Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillExtra4Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillExtra4Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillExtra4Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillExtra4Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillExtra4Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillExtra4Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillExtra4Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillExtra4Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillExtra4Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillExtra4Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillExtra4Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillExtra4Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillExtra4Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillExtra4Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )

    /**
     * fillPastelExtra4Colors is one of four FillPastel builders, one per Extra scheme; no gray or
     * black scheme has one.
     */
    @Composable
    fun fillPastelExtra4Colors(
        containerColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeFillPastelExtra4Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )

    /**
     * borderExtra4Colors is the final builder, and extra4Colors returns it for Border. Like the
     * others, it passes every argument to the BadgeColors slot of the same name.
     */
    @Composable
    fun borderExtra4Colors(
        containerColor: Color = BadgeColorSchemeBorderExtra4Tokens.CONTAINER_COLOR,
        hoverContainerColor: Color = BadgeColorSchemeBorderExtra4Tokens.HOVER_CONTAINER_COLOR,
        pressedContainerColor: Color = BadgeColorSchemeBorderExtra4Tokens.PRESSED_CONTAINER_COLOR,
        borderColor: Color = BadgeColorSchemeBorderExtra4Tokens.BORDER_COLOR,
        hoverBorderColor: Color = BadgeColorSchemeBorderExtra4Tokens.HOVER_BORDER_COLOR,
        pressedBorderColor: Color = BadgeColorSchemeBorderExtra4Tokens.PRESSED_BORDER_COLOR,
        textColor: Color = BadgeColorSchemeBorderExtra4Tokens.TEXT_COLOR,
        hoverTextColor: Color = BadgeColorSchemeBorderExtra4Tokens.HOVER_TEXT_COLOR,
        pressedTextColor: Color = BadgeColorSchemeBorderExtra4Tokens.PRESSED_TEXT_COLOR,
        leftIconColor: Color = BadgeColorSchemeBorderExtra4Tokens.LEFT_ICON_COLOR,
        hoverLeftIconColor: Color = BadgeColorSchemeBorderExtra4Tokens.HOVER_LEFT_ICON_COLOR,
        pressedLeftIconColor: Color = BadgeColorSchemeBorderExtra4Tokens.PRESSED_LEFT_ICON_COLOR,
        rightIconColor: Color = BadgeColorSchemeBorderExtra4Tokens.RIGHT_ICON_COLOR,
        hoverRightIconColor: Color = BadgeColorSchemeBorderExtra4Tokens.HOVER_RIGHT_ICON_COLOR,
        pressedRightIconColor: Color = BadgeColorSchemeBorderExtra4Tokens.PRESSED_RIGHT_ICON_COLOR,
    ): BadgeColors = BadgeColors(
        containerColor = containerColor,
        hoverContainerColor = hoverContainerColor,
        pressedContainerColor = pressedContainerColor,
        borderColor = borderColor,
        hoverBorderColor = hoverBorderColor,
        pressedBorderColor = pressedBorderColor,
        textColor = textColor,
        hoverTextColor = hoverTextColor,
        pressedTextColor = pressedTextColor,
        leftIconColor = leftIconColor,
        hoverLeftIconColor = hoverLeftIconColor,
        pressedLeftIconColor = pressedLeftIconColor,
        rightIconColor = rightIconColor,
        hoverRightIconColor = hoverRightIconColor,
        pressedRightIconColor = pressedRightIconColor,
    )
}

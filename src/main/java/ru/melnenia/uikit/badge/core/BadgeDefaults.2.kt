/*
 * Maps a badge variant and a BadgeBackgrounds value to a BadgeColors set. The six variant
 * functions only dispatch. Each one switches on the background and calls a per-background factory
 * with no arguments, so that factory's own defaults decide the colours. The two black factories
 * work differently: they take one parameter per colour, each defaulting to a token constant, and
 * pass the values straight into BadgeColors. Every function is @Composable, so it can only be
 * called during composition.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderBlackTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillBlackTokens

// Badge colour factories for the gray, extra and black variants, each picking a colour set by background.
object BadgeDefaults {
    /**
     * Only Fill and Border give colours for this gray variant. FillPastel throws instead, so
     * callers must not pass the pastel background here.
     */
    @Composable
    fun grayExtra3Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        // The when has no else branch, so it must name every background. Adding a BadgeBackgrounds
        // value stops each of these functions compiling until a branch is added for it.
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra3Colors()
            // error() throws IllegalStateException with this message, which lets the when still
            // type-check as BadgeColors.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra3Colors()
        }
    }

    /**
     * Same contract as grayExtra3Colors: Fill and Border return colours, and FillPastel throws.
     */
    @Composable
    fun grayExtra4Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra4Colors()
            // Throws IllegalStateException, as in grayExtra3Colors.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra4Colors()
        }
    }

    /**
     * Unlike the gray variants, this function has a branch for each of the three backgrounds, and
     * none of its branches calls error().
     */
    @Composable
    fun extra1Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra1Colors()
            BadgeBackgrounds.FillPastel -> fillPastelExtra1Colors()
            BadgeBackgrounds.Border -> borderExtra1Colors()
        }
    }

    /**
     * Same three-way dispatch as extra1Colors, using the extra2 factories.
     */
    @Composable
    fun extra2Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra2Colors()
            BadgeBackgrounds.FillPastel -> fillPastelExtra2Colors()
            BadgeBackgrounds.Border -> borderExtra2Colors()
        }
    }

    /**
     * Same three-way dispatch as extra1Colors, using the extra3 factories.
     */
    @Composable
    fun extra3Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra3Colors()
            BadgeBackgrounds.FillPastel -> fillPastelExtra3Colors()
            BadgeBackgrounds.Border -> borderExtra3Colors()
        }
    }

    /**
     * Same three-way dispatch as extra1Colors, using the extra4 factories.
     */
    @Composable
    fun extra4Colors(backgrounds: BadgeBackgrounds): BadgeColors {
        return when (backgrounds) {
            BadgeBackgrounds.Fill -> fillExtra4Colors()
            BadgeBackgrounds.FillPastel -> fillPastelExtra4Colors()
            BadgeBackgrounds.Border -> borderExtra4Colors()
        }
    }

    /**
     * The fifteen parameters cover five parts (container, border, text, left icon, right icon) in
     * three states (rest, hover, pressed). Each defaults to the matching
     * BadgeColorSchemeFillBlackTokens constant. Callers override by name:
     * fillBlackColors(textColor = Color.White) changes only textColor and keeps the other 14 token
     * values. The values reach BadgeColors unchanged. No background argument is taken, because the
     * function itself fixes the token set.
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
     * Same shape as fillBlackColors, but every default comes from
     * BadgeColorSchemeBorderBlackTokens. Overriding one name, such as borderColor, leaves the
     * other 14 border-black tokens in place.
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
}

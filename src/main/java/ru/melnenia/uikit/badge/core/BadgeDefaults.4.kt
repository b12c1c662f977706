/*
 * Builds BadgeColors values for the gray extra 1 and gray extra 2 palettes, in fill and border
 * styles, by passing the caller's colours straight into the BadgeColors constructor. Each of the
 * four functions covers five badge parts (container, border, text, left icon, right icon) in three
 * states (rest, hover, pressed), which accounts for its fifteen parameters. Any argument left out
 * falls back to the same-named member of that function's tokens object, and Kotlin evaluates that
 * default on every call. The object holds no state, so the functions can be called in any order
 * and any number of times. Because they are composable, they can only be called from other
 * composable code.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra2Tokens

// Gray-extra colour factories for badges: filled and bordered variants of extra 1 and extra 2,
// each taking fifteen colours that default to the matching design tokens.
internal object BadgeDefaults {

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
     * Takes the same fifteen parameters as fillGrayExtra1Colors and differs only in reading its
     * defaults from BadgeColorSchemeBorderGrayExtra1Tokens, so the difference between the fill and
     * border looks comes entirely from those token values. Overrides do not spread between states.
     * A call that passes only textColor = Color.Red gives red text at rest, while hoverTextColor
     * and pressedTextColor keep their token colours, so a caller who wants one colour in every
     * state must pass all three. Arguments are matched by name in the BadgeColors call, so their
     * order there does not matter, but swapping two names would silently swap two colours.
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
     * Mirrors fillGrayExtra1Colors with defaults from BadgeColorSchemeFillGrayExtra2Tokens, and
     * maps each parameter to the BadgeColors parameter of the same name. The four functions repeat
     * this mapping, so a parameter added to BadgeColors without a default must be added here and
     * in the other three, or these calls stop compiling. A parameter added with a default would
     * instead stay at that default in all four, whatever the token objects define. For example,
     * fillGrayExtra2Colors(borderColor = c) keeps hoverBorderColor and pressedBorderColor at their
     * extra 2 tokens, so the border changes away from c on hover or press.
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
     * Last of the four builders, reading its defaults from BadgeColorSchemeBorderGrayExtra2Tokens.
     * All four bodies are the same, so whether a badge looks filled or outlined depends only on
     * which tokens object supplies the defaults. A caller who passes all fifteen colours gets a
     * BadgeColors built from exactly those values from any of the four functions, because no token
     * is read on that path. When only some colours are passed, the rest come from this object.
     * Passing an explicit containerColor while leaving the border defaults can therefore give a
     * badge whose fill comes from one palette and whose outline comes from another.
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
}

/*
 * Builds the badge color sets for four gray presets: fill gray-black, border gray-black, fill
 * gray-gray and border gray-gray. Each function takes fifteen Color values and passes them by
 * name, unchanged, into one BadgeColors. The fifteen values cover five parts of the badge
 * (container, border, text, left icon, right icon), each in three states (default, hover,
 * pressed). The four functions differ only in which token object supplies the default values. No
 * state is shared and the functions can be called in any order, but only from a composable context
 * because each is marked @Composable.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayBlackTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayGrayTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayBlackTokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayGrayTokens

// Factories that build a BadgeColors set from color-scheme tokens,
// each color overridable by a parameter.
object BadgeDefaults {
    /**
     * Every default comes from BadgeColorSchemeFillGrayBlackTokens, so a call with no arguments
     * returns the set made entirely of that token object's values. An override touches only the
     * one state it names. For example, fillGrayBlackColors(textColor = Color.Red) sets only
     * textColor to red, while hoverTextColor and pressedTextColor keep their token values, so text
     * changes color when the badge is hovered or pressed. To change a part in every state, pass
     * all three of its parameters. All fifteen parameters share the type Color, so a positional
     * argument placed in the wrong slot still compiles; named arguments avoid that.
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
     * Works like fillGrayBlackColors, but every default is read from
     * BadgeColorSchemeBorderGrayBlackTokens instead. Default arguments in Kotlin are evaluated at
     * each call, so each call reads the current values of that token object's properties. The
     * parameter-to-field mapping below is the same fifteen-name list used by the other three
     * functions. If a field is added to or renamed in one list, the other three need the same
     * change to stay alike. Each parameter here also ends with a trailing comma, so a new
     * parameter can be appended without editing the previous line.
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
     * Fill gray-gray preset: the same fifteen parameters, with defaults taken from
     * BadgeColorSchemeFillGrayGrayTokens. A caller can start from this preset and replace single
     * colors. For example, fillGrayGrayColors(borderColor = x, hoverBorderColor = x,
     * pressedBorderColor = x) gives a border that stays x in all three states, while the
     * container, text and both icons keep the gray-gray token values. No value is checked or
     * adjusted on the way through; whatever Color is passed, including a transparent one, goes
     * into BadgeColors exactly as given.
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
     * Border gray-gray preset: the same fifteen parameters, with defaults taken from
     * BadgeColorSchemeBorderGrayGrayTokens. Together with the other three functions, this gives
     * one builder for each pairing of style (fill or border) and scheme (gray-black or gray-gray).
     * The returned set is the only output. Nothing is cached or remembered here, so each call
     * builds a new BadgeColors from its arguments. A caller that needs a stable instance across
     * recompositions has to keep that instance itself.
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
}

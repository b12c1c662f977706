/*
 * Builds ready-made BadgeColors values for four badge color variants, with one composable factory
 * per variant. Each factory takes fifteen Color parameters whose defaults come from that variant's
 * token object. The caller may override any subset of colors by name, the rest fall back to token
 * constants, and the function forwards all fifteen unchanged to BadgeColors. The factories share
 * no state and need no call order. Being marked @Composable, they can be called only from other
 * composable code.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra4Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra4Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra4Tokens

// Color-scheme factory functions that build BadgeColors for the border-extra-3, fill-extra-4,
// fill-pastel-extra-4 and border-extra-4 badge variants, each filling unset colors from its
// design tokens.
object BadgeDefaults {

    /**
     * The fifteen parameters form a grid of five parts (container, border, text, left icon, right
     * icon) by three states (rest, hover, pressed). Each one is passed to the BadgeColors argument
     * of the same name, with no mixing or derivation. Defaults are independent, so overriding one
     * state does not carry over to the others. For example, borderExtra3Colors(textColor =
     * Color.Red) makes only textColor red, while hoverTextColor and pressedTextColor keep their
     * border-extra-3 token values. A caller who wants red in every state must pass all three.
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
     * Works the same way as borderExtra3Colors, but every default is read from the fill-extra-4
     * tokens instead. Border colors are still parameters here, so a fill badge's BadgeColors
     * carries all fifteen slots. A caller can mix schemes this way: passing borderColor =
     * BadgeColorSchemeBorderExtra4Tokens.BORDER_COLOR changes only that slot and leaves the other
     * fourteen at fill-extra-4 values. Each call builds a new BadgeColors from the arguments it
     * receives.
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
     * The pastel counterpart of fillExtra4Colors, identical in shape and forwarding, with defaults
     * drawn from the fill-pastel-extra-4 tokens. The four factories differ only in which token
     * object feeds the defaults. Any change to the set of colors passed to BadgeColors therefore
     * has to be repeated in each of the four signatures and argument lists, so that every variant
     * exposes it the same way.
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
     * The border-extra-4 factory takes its defaults from BadgeColorSchemeBorderExtra4Tokens.
     * Kotlin evaluates default expressions on every call, so token values are read each time the
     * function runs rather than held in this object, which has no fields. Calling it with no
     * arguments returns the scheme's full default palette. Named arguments may be given in any
     * order, because each one is matched by name both here and when it is forwarded to
     * BadgeColors.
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

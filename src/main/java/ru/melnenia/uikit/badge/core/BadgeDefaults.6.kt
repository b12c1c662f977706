/*
 * Supplies the default colour sets for four badge colour schemes: extra-1 fill, pastel extra-1
 * fill, extra-1 border and extra-2 fill. Each function takes fifteen Color parameters, one for
 * each of five parts (container, border, text, left icon, right icon) in each of three states
 * (plain, hover, pressed). Each parameter defaults to the same-named value of the scheme's own
 * token object, and all fifteen are passed unchanged to BadgeColors. The functions share no state,
 * call one another nowhere and need no call order; they differ only in which token object supplies
 * the defaults.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra1Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra1Tokens

// Among others, holds the colour factory functions for the extra-1 fill,
// pastel extra-1 fill, extra-1 border and extra-2 fill badge variants, each
// taking optional colour overrides.
public object BadgeDefaults {
    /**
     * Builds the extra-1 fill colours from BadgeColorSchemeFillExtra1Tokens. A default is read
     * only when its argument is omitted, so fillExtra1Colors(textColor = Color.Red) keeps fourteen
     * token colours and replaces only the plain text colour. Hover and pressed text stay at their
     * tokens, so recolouring text in every state takes three arguments. The values go to
     * BadgeColors positionally, and all fifteen share the Color type. If this order or the
     * constructor's order changed, the compiler would not report the mismatch and colours would
     * silently land in the wrong slots.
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
     * Builds the extra-1 border colours, taking every default, container colours included, from
     * BadgeColorSchemeBorderExtra1Tokens. The function itself treats the border slots like any
     * other: it neither adjusts nor checks them, so any emphasis on the border comes only from the
     * token values or from the caller's overrides. Passing the same colour for borderColor,
     * hoverBorderColor and pressedBorderColor gives a border that looks the same in every state.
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
     * Builds the extra-2 fill colours from BadgeColorSchemeFillExtra2Tokens. Like the other three
     * functions, it passes arguments in groups of three (plain, hover, pressed): positions 1–3 are
     * container, 4–6 border, 7–9 text, 10–12 left icon and 13–15 right icon. For example, position
     * 8 is hoverTextColor and position 14 is hoverRightIconColor. Any new scheme that follows this
     * pattern must keep the same grouping to line up with BadgeColors.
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
}

/*
 * Builds `BadgeColors` values for four badge colour variants, one method per variant, so a badge
 * gets its whole set of state colours from one call. Every method follows the same path: fifteen
 * `Color` parameters, each defaulting to one field of that variant's token object, pass unchanged
 * by name into the `BadgeColors` constructor. The fifteen slots cover five parts (container,
 * border, text, left icon, right icon) in three states each: resting, hover and pressed. The
 * methods share no state and need no call order. `BadgeDefaults` is a class, so a caller needs an
 * instance before calling any of them.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra2Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillPastelExtra3Tokens

// Colour factory functions for the fill-pastel-extra-2, border-extra-2, fill-extra-3 and
// fill-pastel-extra-3 badge variants.
// Each takes the colour slots as parameters, defaulting to the matching scheme tokens.
public class BadgeDefaults {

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
     * Works the same way as the other builders, but every default comes from
     * `BadgeColorSchemeBorderExtra2Tokens`. Each parameter goes to the `BadgeColors` argument of
     * the same name, and all fifteen share the type `Color`. So a constructor line pairing
     * mismatched names, such as `hoverBorderColor = borderColor`, would still compile and quietly
     * give the hover border its resting colour. Keep each name paired with itself when editing
     * this or any sibling method.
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
     * Defaults come from `BadgeColorSchemeFillExtra3Tokens`, and a default is used only for a slot
     * the caller leaves out. For example, `fillExtra3Colors(leftIconColor = c, rightIconColor =
     * c)` gives both icons colour `c` at rest. The other thirteen slots still read their
     * `FillExtra3` tokens, including the four hover and pressed icon slots. So on hover or press
     * the icons change to the token colours rather than staying `c`.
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
     * The fourth builder, with defaults from `BadgeColorSchemeFillPastelExtra3Tokens`. The
     * parameters accept any `Color`, so a caller can mix schemes, for instance passing
     * `borderColor = BadgeColorSchemeFillExtra3Tokens.BORDER_COLOR` while the other fourteen slots
     * stay pastel. The method does not check that the slots come from one scheme, or that hover
     * and pressed colours differ from the resting ones. Whatever is passed reaches `BadgeColors`
     * unchanged.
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
}

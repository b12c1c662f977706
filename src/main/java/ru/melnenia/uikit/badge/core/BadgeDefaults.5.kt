/*
 * Produces BadgeColors sets for four badge variants: fill and border styles, each in two gray
 * shades. Each builder takes fifteen colors, one for each of five parts (container, border, text,
 * left icon, right icon) in three states (resting, hover, pressed). Each parameter defaults to the
 * same-named constant in the matching token object, so a caller names only the colors to change
 * and gets the token value for the rest. The builders compute nothing and pass every value
 * straight to the BadgeColors constructor. No state is kept between calls and the builders can be
 * called in any order.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeBorderGrayExtra4Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra3Tokens
import ru.melnenia.uikit.badge.core.tokens.BadgeColorSchemeFillGrayExtra4Tokens

// Builds the color sets for the badge variants, where each color
// falls back to its token value when it is not given.
object BadgeDefaults {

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
        // Every argument is passed by name because all fifteen have the same Color type. Passed by
        // position, two colors such as hoverBorderColor and pressedBorderColor could be swapped
        // with no compile error if the constructor's parameter order changed. Each value is passed
        // through unchanged, so a default here is the token constant itself.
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
     * Builds the colors for the border variant in the Extra3 gray shade, with defaults from
     * BadgeColorSchemeBorderGrayExtra3Tokens. It differs from fillGrayExtra3Colors only in which
     * token object supplies the defaults, so the two return the same set when a caller passes all
     * fifteen colors. A new color slot has to be added to all four builders and to this token
     * object, or the variants fall out of step.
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
        // The arguments map one to one to the parameters above, with nothing merged or derived, so
        // a caller's override shows up in only the one BadgeColors field of the same name.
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
     * Builds the colors for the fill variant in the Extra4 gray shade, with defaults from
     * BadgeColorSchemeFillGrayExtra4Tokens. Its parameters have the same names and order as the
     * Extra3 builders, so a call that uses named overrides still compiles when switched between
     * variants. Only the defaults of the colors left out change.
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
        // A new BadgeColors is built on each call. A composable that calls this while it
        // recomposes gets a fresh instance each time, with the same colors as long as the
        // arguments stay the same.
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
     * Builds the colors for the border variant in the Extra4 gray shade, with defaults from
     * BadgeColorSchemeBorderGrayExtra4Tokens. It is the last of the four builders, each tied to
     * one token object, and the variant a badge gets depends only on which builder the caller
     * picks. To match the look of one state across all states, a caller must pass the hover and
     * pressed colors as well, for example containerColor, hoverContainerColor and
     * pressedContainerColor together.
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
        // This pass-through matches the other three builders. A change to how one builder maps its
        // arguments has to be made in all four, or the variants will build their BadgeColors
        // differently.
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
}

/*
 * Holds an input field's colors and maps its enabled, focused and error flags to Compose
 * State<Color>. Caption and border colors animate toward each new target via animateColorAsState,
 * while the background switches at once through rememberUpdatedState. Instances can only be
 * created inside this module, and equal color sets compare equal.
 */
package ru.melnenia.uikit.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

public class InputColors internal constructor(
    public val captionContentColor: Color,
    public val errorCaptionContentColor: Color,
    public val borderColor: Color,
    public val focusedBorderColor: Color,
    public val disabledBorderColor: Color,
    public val errorBorderColor: Color,
    public val backgroundColor: Color,
    public val disabledBackgroundColor: Color,
    public val leftRightContentColor: Color,
) {

    @Composable
    public fun captionContentColor(
        isFocused: Boolean,
        isError: Boolean,
    ): State<Color> {
        // The error caption shows only when the field is both focused and in error, so isFocused =
        // false with isError = true still yields captionContentColor.
        return animateColorAsState(
            targetValue = if (isFocused && isError) {
                errorCaptionContentColor
            } else {
                captionContentColor
            }
        )
    }

    @Composable
    public fun borderColor(
        isEnabled: Boolean,
        isFocused: Boolean,
        isError: Boolean,
    ): State<Color> {
        return animateColorAsState(
            targetValue = when {
                !isEnabled -> disabledBorderColor
                isError -> errorBorderColor
                isFocused -> focusedBorderColor
                else -> borderColor
            }
        )
    }

    @Composable
    public fun backgroundColor(
        isEnabled: Boolean,
    ): State<Color> {
        // The returned State takes the new value on recomposition with no transition.
        return rememberUpdatedState(
            if (isEnabled) backgroundColor else disabledBackgroundColor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or non-InputColors argument fails this check.
        if (other !is InputColors) return false

        if (captionContentColor != other.captionContentColor) return false
        if (errorCaptionContentColor != other.errorCaptionContentColor) return false
        if (borderColor != other.borderColor) return false
        if (focusedBorderColor != other.focusedBorderColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false
        if (errorBorderColor != other.errorBorderColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (leftRightContentColor != other.leftRightContentColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same nine colors as equals, so equal instances hash equal; each color after the
        // first is multiplied by 31 and added.
        var result = captionContentColor.hashCode()
        result += errorCaptionContentColor.hashCode() * 31
        result += borderColor.hashCode() * 31
        result += focusedBorderColor.hashCode() * 31
        result += disabledBorderColor.hashCode() * 31
        result += errorBorderColor.hashCode() * 31
        result += backgroundColor.hashCode() * 31
        result += disabledBackgroundColor.hashCode() * 31
        result += leftRightContentColor.hashCode() * 31
        return result
    }
}

/*
 * Maps an input field's InputNumberState to the border, background and text colors it draws with.
 * A caller builds one instance holding thirteen colors, then calls backgroundColor, borderColor
 * and textColor during composition whenever the state may change. The first two animate toward the
 * new color, while the text color switches at once. Equality and hashing cover every color, so two
 * instances built from the same colors compare equal.
 */
package ru.melnenia.uikit.input.numbers

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class InputNumbersColors(
    val emptyBorderColor: Color,
    val emptyBackgroundColor: Color,
    val focusedBorderColor: Color,
    val focusedBackgroundColor: Color,
    val filledBorderColor: Color,
    val filledBackgroundColor: Color,
    val filledErrorBorderColor: Color,
    val filledErrorBackgroundColor: Color,
    val filledDisabledBorderColor: Color,
    val filledDisabledBackgroundColor: Color,
    val textColor: Color,
    val filledDisabledTextColor: Color,
    val cursorColor: Color,
) {
    @Composable
    fun backgroundColor(state: InputNumberState): State<Color> {
        // The when has no else branch, so the compiler requires it to cover every
        // InputNumberState. Both error states share one background, for example FocusError yields
        // filledErrorBackgroundColor just as FilledError does.
        val backgroundColor = when (state) {
            InputNumberState.Default -> emptyBackgroundColor
            InputNumberState.Focus -> focusedBackgroundColor
            InputNumberState.Filled -> filledBackgroundColor
            InputNumberState.FilledError,
            InputNumberState.FocusError -> filledErrorBackgroundColor
            InputNumberState.FilledDisabled -> filledDisabledBackgroundColor
        }

        // animateColorAsState keeps its animation across recompositions and returns a State that
        // moves frame by frame from the previous target to this one, so a change from Focus to
        // Filled fades rather than jumps.
        return animateColorAsState(backgroundColor)
    }

    @Composable
    fun borderColor(state: InputNumberState): State<Color> {
        // Uses the same exhaustive state mapping as backgroundColor, but over the border colors,
        // and both error states again share filledErrorBorderColor.
        val borderColor = when (state) {
            InputNumberState.Default -> emptyBorderColor
            InputNumberState.Focus -> focusedBorderColor
            InputNumberState.Filled -> filledBorderColor
            InputNumberState.FilledError,
            InputNumberState.FocusError -> filledErrorBorderColor
            InputNumberState.FilledDisabled -> filledDisabledBorderColor
        }
        return animateColorAsState(borderColor)
    }

    @Composable
    fun textColor(state: InputNumberState): State<Color> {
        val textColor = when (state) {
            // Only FilledDisabled gets its own text color; every other state, the error states
            // included, uses textColor.
            InputNumberState.FilledDisabled -> filledDisabledTextColor
            else -> textColor
        }
        // rememberUpdatedState holds the latest value without animation, so the text color changes
        // in the same frame as the state.
        return rememberUpdatedState(textColor)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InputNumbersColors) return false

        // Compares all thirteen colors in turn and returns false at the first mismatch.
        if (emptyBorderColor != other.emptyBorderColor) return false
        if (emptyBackgroundColor != other.emptyBackgroundColor) return false
        if (focusedBorderColor != other.focusedBorderColor) return false
        if (focusedBackgroundColor != other.focusedBackgroundColor) return false
        if (filledBorderColor != other.filledBorderColor) return false
        if (filledBackgroundColor != other.filledBackgroundColor) return false
        if (filledErrorBorderColor != other.filledErrorBorderColor) return false
        if (filledErrorBackgroundColor != other.filledErrorBackgroundColor) return false
        if (filledDisabledBorderColor != other.filledDisabledBorderColor) return false
        if (filledDisabledBackgroundColor != other.filledDisabledBackgroundColor) return false
        if (textColor != other.textColor) return false
        if (filledDisabledTextColor != other.filledDisabledTextColor) return false
        if (cursorColor != other.cursorColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Adds 31 times the hash of each remaining color to the first color's hash, so instances
        // equal under equals always get the same hash code.
        var result = emptyBorderColor.hashCode()
        result += 31 * emptyBackgroundColor.hashCode()
        result += 31 * focusedBorderColor.hashCode()
        result += 31 * focusedBackgroundColor.hashCode()
        result += 31 * filledBorderColor.hashCode()
        result += 31 * filledBackgroundColor.hashCode()
        result += 31 * filledErrorBorderColor.hashCode()
        result += 31 * filledErrorBackgroundColor.hashCode()
        result += 31 * filledDisabledBorderColor.hashCode()
        result += 31 * filledDisabledBackgroundColor.hashCode()
        result += 31 * textColor.hashCode()
        result += 31 * filledDisabledTextColor.hashCode()
        result += 31 * cursorColor.hashCode()
        return result
    }
}

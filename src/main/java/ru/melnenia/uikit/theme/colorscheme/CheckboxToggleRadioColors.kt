/*
 * Holds sixteen named colors, each in its own Compose snapshot state, so a composable that reads a
 * field recomposes when that field changes. Every field is public to read, but only code in the
 * same module can assign it. copy builds a separate instance with new state holders and leaves
 * this one untouched. toString prints every field.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class CheckboxToggleRadioColors(
    ctrBgWhite: Color,
    ctrBgLight: Color,
    ctrBgMid: Color,
    ctrBgDark: Color,
    ctrBgGloom: Color,
    ctrBgActive: Color,
    ctrBgActiveDark: Color,
    ctrBgActiveLight: Color,
    ctrBgActive1: Color,
    ctrBgActiveDark1: Color,
    ctrBgActiveLight1: Color,
    ctrBgNegative: Color,
    ctrTextMain: Color,
    ctrTextSecondary: Color,
    ctrTextLink: Color,
    ctrIconWhite: Color
) {
    /**
     * Each field uses structural equality, so assigning a color equal to the current one does not
     * invalidate readers. The internal setter lets module code update a live scheme in place
     * without replacing the object.
     */
    var ctrBgWhite by mutableStateOf(ctrBgWhite, structuralEqualityPolicy())
        internal set
    var ctrBgLight by mutableStateOf(ctrBgLight, structuralEqualityPolicy())
        internal set
    var ctrBgMid by mutableStateOf(ctrBgMid, structuralEqualityPolicy())
        internal set
    var ctrBgDark by mutableStateOf(ctrBgDark, structuralEqualityPolicy())
        internal set
    var ctrBgGloom by mutableStateOf(ctrBgGloom, structuralEqualityPolicy())
        internal set
    var ctrBgActive by mutableStateOf(ctrBgActive, structuralEqualityPolicy())
        internal set
    var ctrBgActiveDark by mutableStateOf(ctrBgActiveDark, structuralEqualityPolicy())
        internal set
    var ctrBgActiveLight by mutableStateOf(ctrBgActiveLight, structuralEqualityPolicy())
        internal set
    var ctrBgActive1 by mutableStateOf(ctrBgActive1, structuralEqualityPolicy())
        internal set
    var ctrBgActiveDark1 by mutableStateOf(ctrBgActiveDark1, structuralEqualityPolicy())
        internal set
    var ctrBgActiveLight1 by mutableStateOf(ctrBgActiveLight1, structuralEqualityPolicy())
        internal set
    var ctrBgNegative by mutableStateOf(ctrBgNegative, structuralEqualityPolicy())
        internal set
    var ctrTextMain by mutableStateOf(ctrTextMain, structuralEqualityPolicy())
        internal set
    var ctrTextSecondary by mutableStateOf(ctrTextSecondary, structuralEqualityPolicy())
        internal set
    var ctrTextLink by mutableStateOf(ctrTextLink, structuralEqualityPolicy())
        internal set
    var ctrIconWhite by mutableStateOf(ctrIconWhite, structuralEqualityPolicy())
        internal set

    /**
     * Every parameter defaults to the field's current value, read at call time. For example,
     * copy(ctrBgActive = x) returns a new object with x and the other fifteen current colors.
     * Later internal assignments on either object never affect the other, because each has its own
     * state holders.
     */
    fun copy(
        ctrBgWhite: Color = this.ctrBgWhite,
        ctrBgLight: Color = this.ctrBgLight,
        ctrBgMid: Color = this.ctrBgMid,
        ctrBgDark: Color = this.ctrBgDark,
        ctrBgGloom: Color = this.ctrBgGloom,
        ctrBgActive: Color = this.ctrBgActive,
        ctrBgActiveDark: Color = this.ctrBgActiveDark,
        ctrBgActiveLight: Color = this.ctrBgActiveLight,
        ctrBgActive1: Color = this.ctrBgActive1,
        ctrBgActiveDark1: Color = this.ctrBgActiveDark1,
        ctrBgActiveLight1: Color = this.ctrBgActiveLight1,
        ctrBgNegative: Color = this.ctrBgNegative,
        ctrTextMain: Color = this.ctrTextMain,
        ctrTextSecondary: Color = this.ctrTextSecondary,
        ctrTextLink: Color = this.ctrTextLink,
        ctrIconWhite: Color = this.ctrIconWhite
    ): CheckboxToggleRadioColors = CheckboxToggleRadioColors(
        ctrBgWhite,
        ctrBgLight,
        ctrBgMid,
        ctrBgDark,
        ctrBgGloom,
        ctrBgActive,
        ctrBgActiveDark,
        ctrBgActiveLight,
        ctrBgActive1,
        ctrBgActiveDark1,
        ctrBgActiveLight1,
        ctrBgNegative,
        ctrTextMain,
        ctrTextSecondary,
        ctrTextLink,
        ctrIconWhite
    )

    /**
     * The string reads every field, so calling it inside composition or a snapshot observer
     * subscribes the caller to all sixteen values.
     */
    override fun toString(): String =
        "CheckboxToggleRadioColors(" +
                "ctrBgWhite=${ctrBgWhite.toString()},ctrBgLight=${ctrBgLight.toString()},ctrBgMid=${ctrBgMid.toString()},ctrBgDark=${ctrBgDark.toString()},ctrBgGloom=${ctrBgGloom.toString()},ctrBgActive=${ctrBgActive.toString()},ctrBgActiveDark=${ctrBgActiveDark.toString()},ctrBgActiveLight=${ctrBgActiveLight.toString()},ctrBgActive1=${ctrBgActive1.toString()},ctrBgActiveDark1=${ctrBgActiveDark1.toString()},ctrBgActiveLight1=${ctrBgActiveLight1.toString()},ctrBgNegative=${ctrBgNegative.toString()},ctrTextMain=${ctrTextMain.toString()},ctrTextSecondary=${ctrTextSecondary.toString()},ctrTextLink=${ctrTextLink.toString()},ctrIconWhite=$ctrIconWhite" +
                ")"
}

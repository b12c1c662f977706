/*
 * Holds the three separator colours as Compose snapshot state, so readers recompose when code in
 * this module reassigns one through the internal setters. Outside the module, variants come from
 * copy. defaultSeparatorColors seeds all three from SeparatorPaletteTokens.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Цвета SeparatorPalette.
 */
class SeparatorColors(
    separatorLight: Color,
    separatorMid: Color,
    separatorDark: Color,
) {
    /**
     * The structural policy ignores writes of an equal Color, so such writes cause no
     * recomposition.
     */
    var separatorLight by mutableStateOf(separatorLight, structuralEqualityPolicy())
        internal set
    var separatorMid by mutableStateOf(separatorMid, structuralEqualityPolicy())
        internal set
    var separatorDark by mutableStateOf(separatorDark, structuralEqualityPolicy())
        internal set

    /**
     * Creates a new instance with its own state, so changing it leaves this one untouched.
     */
    fun copy(
        separatorLight: Color = this.separatorLight,
        separatorMid: Color = this.separatorMid,
        separatorDark: Color = this.separatorDark,
    ) = SeparatorColors(
        separatorLight = separatorLight,
        separatorMid = separatorMid,
        separatorDark = separatorDark,
    )

    override fun toString(): String =
        "SeparatorColors(separatorLight=$separatorLight,separatorMid=$separatorMid," +
            "separatorDark=$separatorDark)"
}

/**
 * Returns a fresh instance on each call, built from the token defaults.
 */
fun defaultSeparatorColors() = SeparatorColors(
    separatorLight = SeparatorPaletteTokens.SeparatorLight,
    separatorMid = SeparatorPaletteTokens.SeparatorMid,
    separatorDark = SeparatorPaletteTokens.SeparatorDark,
)

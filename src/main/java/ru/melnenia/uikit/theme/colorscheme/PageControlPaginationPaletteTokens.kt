/*
 * Fixed pagination colors; PpMain, which has no L suffix, uses Color's Int overload.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object PageControlPaginationPaletteTokens {
    val PpMain: Color = Color(0x332D3548)
    val PpActive: Color = Color(0xFF2559DDL)
}

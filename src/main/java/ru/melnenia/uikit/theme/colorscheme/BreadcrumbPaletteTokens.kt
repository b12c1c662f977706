/*
 * Constant breadcrumb colors that defaultBreadcrumbColors copies into each new BreadcrumbColors
 * instance.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

object BreadcrumbPaletteTokens {
    val BreadcrumbMain: Color = Color(0xA62A2E3F)
    val BreadcrumbMainDark: Color = Color(0xFF2A2E3F)
    val BreadcrumbActive: Color = Color(0xFF2559DD)
}

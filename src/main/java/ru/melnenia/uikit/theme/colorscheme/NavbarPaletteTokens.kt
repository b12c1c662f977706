/*
 * Holds the fixed navbar colors as ARGB constants that defaultNavbarColors reads; the object and
 * its values are created once, on first access.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object NavbarPaletteTokens {
    val NavbarBgLight: Color = Color(0xFFFFFFFFL)
    val NavbarTextMain: Color = Color(0xFF2A2E3FL)
    /**
     * Written without the L suffix, so this calls Color's Int overload; the value fits a signed
     * Int because its top byte, 0x73, is below 0x80.
     */
    val NavbarTextSecondary: Color = Color(0x732A2E3F)
    val NavbarIconMain: Color = Color(0x992A2E3FL)
    val NavbarIconSecondary: Color = Color(0xCC2A2E3FL)
    val NavbarIconActive: Color = Color(0xFF2559DDL)
    val NavbarIconActiveDark: Color = Color(0xFF0C3AAFL)
    val NavbarIconSuccess: Color = Color(0xFF26CE87L)
    val NavbarIconSuccessDark: Color = Color(0xFF14AB6BL)
    val NavbarIconNegative: Color = Color(0xFFDA2B22L)
    val NavbarIconNegativeDark: Color = Color(0xFFA5150DL)
    val NavbarIconWarning: Color = Color(0xFFEDA943L)
    val NavbarIconWarningDark: Color = Color(0xFFB1761CL)
}

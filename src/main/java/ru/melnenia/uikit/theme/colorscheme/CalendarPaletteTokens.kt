/*
 * Fixed default values that defaultCalendarColors passes into CalendarColors; each Color is built
 * from a packed ARGB Long.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

public object CalendarPaletteTokens {
    public val CalendarBgActive: Color = Color(0xFF2559DD)
    public val CalendarBgActiveDark: Color = Color(0xFF0C3AAF)
    /**
     * Has the same RGB digits as CalendarBgActive but a smaller leading alpha byte, so it draws as
     * a translucent tint of that color.
     */
    public val CalendarBgActiveLight: Color = Color(0x1A2559DD)
    public val CalendarBgWhite: Color = Color(0xFFFFFFFF)
    public val CalendarTextMain: Color = Color(0xFF2A2E3F)
    public val CalendarTextMainInverted: Color = Color(0xF2FFFFFF)
    public val CalendarTextSecondaryDark: Color = Color(0x802A2E3F)
    public val CalendarTextSecondaryLight: Color = Color(0x262A2E3F)
    public val CalendarTextHolidayMain: Color = Color(0xFFE96C65)
    public val CalendarTextHolidayLight: Color = Color(0x80E96C65)
}

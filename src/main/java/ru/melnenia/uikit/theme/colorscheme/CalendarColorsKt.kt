@file:JvmName("CalendarColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Creates default calendar colors based on the palette tokens.
 */
public fun defaultCalendarColors(): CalendarColors = CalendarColors(
    calendarBgActive = CalendarPaletteTokens.CalendarBgActive,
    calendarBgActiveDark = CalendarPaletteTokens.CalendarBgActiveDark,
    calendarBgActiveLight = CalendarPaletteTokens.CalendarBgActiveLight,
    calendarBgWhite = CalendarPaletteTokens.CalendarBgWhite,
    calendarTextMain = CalendarPaletteTokens.CalendarTextMain,
    calendarTextMainInverted = CalendarPaletteTokens.CalendarTextMainInverted,
    calendarTextSecondaryDark = CalendarPaletteTokens.CalendarTextSecondaryDark,
    calendarTextSecondaryLight = CalendarPaletteTokens.CalendarTextSecondaryLight,
    calendarTextHolidayMain = CalendarPaletteTokens.CalendarTextHolidayMain,
    calendarTextHolidayLight = CalendarPaletteTokens.CalendarTextHolidayLight,
)

/*
 * Converts the ten raw calendar strings into a CalendarColors by passing each through Color, and
 * pairs every source property with the argument of the same name.
 */
@file:JvmName("CalendarSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.CalendarColors

internal fun CalendarSchemeValues.toCalendarSchemeValues(): CalendarColors {
    // Named arguments keep each string tied to its own slot even if CalendarColors reorders its
    // parameters. No check runs before Color, so whatever Color does with a malformed string
    // happens here.
    return CalendarColors(
        calendarBgActive = Color(calendarBgActive),
        calendarBgActiveDark = Color(calendarBgActiveDark),
        calendarBgActiveLight = Color(calendarBgActiveLight),
        calendarBgWhite = Color(calendarBgWhite),
        calendarTextMain = Color(calendarTextMain),
        calendarTextMainInverted = Color(calendarTextMainInverted),
        calendarTextSecondaryDark = Color(calendarTextSecondaryDark),
        calendarTextSecondaryLight = Color(calendarTextSecondaryLight),
        calendarTextHolidayMain = Color(calendarTextHolidayMain),
        calendarTextHolidayLight = Color(calendarTextHolidayLight),
    )
}

@file:JvmName("CalendarSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.CalendarColors

/**
 * Copies each string into the CalendarColors slot of the same name without the calendar prefix.
 * Every slot is filled here from a field, with no defaults.
 */
internal fun CalendarSchemeValues.toCalendarSchemeValues(): CalendarColors {
    return CalendarColors(
        bgActive = Color(calendarBgActive),
        bgActiveDark = Color(calendarBgActiveDark),
        bgActiveLight = Color(calendarBgActiveLight),
        bgWhite = Color(calendarBgWhite),
        textMain = Color(calendarTextMain),
        textMainInverted = Color(calendarTextMainInverted),
        textSecondaryDark = Color(calendarTextSecondaryDark),
        textSecondaryLight = Color(calendarTextSecondaryLight),
        textHolidayMain = Color(calendarTextHolidayMain),
        textHolidayLight = Color(calendarTextHolidayLight),
    )
}

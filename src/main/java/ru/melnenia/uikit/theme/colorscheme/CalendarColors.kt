/*
 * Holds the ten calendar color tokens as separate Compose snapshot states, so a composable that
 * reads one color is invalidated only when that color changes. Values arrive through the
 * constructor, and later changes go through the internal setters, so only code in the same module
 * can update an existing instance in place. Other callers derive variants with copy, which builds
 * a fresh instance, and toString renders all ten current values.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Color tokens for calendar components.
 *
 * Each color is held in snapshot state, so reads are observed by composition.
 */
class CalendarColors(
    calendarBgActive: Color,
    calendarBgActiveDark: Color,
    calendarBgActiveLight: Color,
    calendarBgWhite: Color,
    calendarTextMain: Color,
    calendarTextMainInverted: Color,
    calendarTextSecondaryDark: Color,
    calendarTextSecondaryLight: Color,
    calendarTextHolidayMain: Color,
    calendarTextHolidayLight: Color,
) {
    /**
     * structuralEqualityPolicy compares values with equals, so assigning a Color equal to the
     * current one, such as the same token again, records no change and triggers no recomposition
     * of readers.
     */
    var calendarBgActive by mutableStateOf(calendarBgActive, structuralEqualityPolicy())
        /**
         * The getter is public and the setter internal, and the same pattern repeats for all ten
         * properties.
         */
        internal set
    var calendarBgActiveDark by mutableStateOf(calendarBgActiveDark, structuralEqualityPolicy())
        internal set
    var calendarBgActiveLight by mutableStateOf(calendarBgActiveLight, structuralEqualityPolicy())
        internal set
    var calendarBgWhite by mutableStateOf(calendarBgWhite, structuralEqualityPolicy())
        internal set
    var calendarTextMain by mutableStateOf(calendarTextMain, structuralEqualityPolicy())
        internal set
    var calendarTextMainInverted by mutableStateOf(calendarTextMainInverted, structuralEqualityPolicy())
        internal set
    var calendarTextSecondaryDark by mutableStateOf(calendarTextSecondaryDark, structuralEqualityPolicy())
        internal set
    var calendarTextSecondaryLight by mutableStateOf(calendarTextSecondaryLight, structuralEqualityPolicy())
        internal set
    var calendarTextHolidayMain by mutableStateOf(calendarTextHolidayMain, structuralEqualityPolicy())
        internal set
    var calendarTextHolidayLight by mutableStateOf(calendarTextHolidayLight, structuralEqualityPolicy())
        internal set

    /**
     * Each default reads this instance's current state at call time, so copy(calendarTextMain = x)
     * keeps nine colors unchanged and swaps in x; the result owns new state objects, so a later
     * internal update to either instance does not reach the other.
     */
    fun copy(
        calendarBgActive: Color = this.calendarBgActive,
        calendarBgActiveDark: Color = this.calendarBgActiveDark,
        calendarBgActiveLight: Color = this.calendarBgActiveLight,
        calendarBgWhite: Color = this.calendarBgWhite,
        calendarTextMain: Color = this.calendarTextMain,
        calendarTextMainInverted: Color = this.calendarTextMainInverted,
        calendarTextSecondaryDark: Color = this.calendarTextSecondaryDark,
        calendarTextSecondaryLight: Color = this.calendarTextSecondaryLight,
        calendarTextHolidayMain: Color = this.calendarTextHolidayMain,
        calendarTextHolidayLight: Color = this.calendarTextHolidayLight,
    ): CalendarColors = CalendarColors(
        calendarBgActive = calendarBgActive,
        calendarBgActiveDark = calendarBgActiveDark,
        calendarBgActiveLight = calendarBgActiveLight,
        calendarBgWhite = calendarBgWhite,
        calendarTextMain = calendarTextMain,
        calendarTextMainInverted = calendarTextMainInverted,
        calendarTextSecondaryDark = calendarTextSecondaryDark,
        calendarTextSecondaryLight = calendarTextSecondaryLight,
        calendarTextHolidayMain = calendarTextHolidayMain,
        calendarTextHolidayLight = calendarTextHolidayLight,
    )

    /**
     * Reading every property here means a call made during composition subscribes to all ten
     * states; entries are joined by commas with no spaces.
     */
    override fun toString(): String =
        "CalendarColors(" +
            "calendarBgActive=$calendarBgActive," +
            "calendarBgActiveDark=$calendarBgActiveDark," +
            "calendarBgActiveLight=$calendarBgActiveLight," +
            "calendarBgWhite=$calendarBgWhite," +
            "calendarTextMain=$calendarTextMain," +
            "calendarTextMainInverted=$calendarTextMainInverted," +
            "calendarTextSecondaryDark=$calendarTextSecondaryDark," +
            "calendarTextSecondaryLight=$calendarTextSecondaryLight," +
            "calendarTextHolidayMain=$calendarTextHolidayMain," +
            "calendarTextHolidayLight=$calendarTextHolidayLight)"
}

/*
 * Holds the calendar colour tokens read from JSON as raw strings, each property bound to its
 * dotted key by Gson's SerializedName. The extension in CalendarSchemeValuesKt.kt turns every one
 * of them into a Color.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * Keys such as calendar.bg.active-dark contain dots and hyphens, so the annotation, not the
 * property name, decides which JSON entry fills each field.
 */
internal class CalendarSchemeValues(
    @SerializedName("calendar.bg.active")
    val calendarBgActive: String,
    @SerializedName("calendar.bg.active-dark")
    val calendarBgActiveDark: String,
    @SerializedName("calendar.bg.active-light")
    val calendarBgActiveLight: String,
    @SerializedName("calendar.bg.white")
    val calendarBgWhite: String,
    @SerializedName("calendar.text.main")
    val calendarTextMain: String,
    @SerializedName("calendar.text.main-inverted")
    val calendarTextMainInverted: String,
    @SerializedName("calendar.text.secondary-dark")
    val calendarTextSecondaryDark: String,
    @SerializedName("calendar.text.secondary-light")
    val calendarTextSecondaryLight: String,
    @SerializedName("calendar.text.holiday-main")
    val calendarTextHolidayMain: String,
    @SerializedName("calendar.text.holiday-light")
    val calendarTextHolidayLight: String,
)

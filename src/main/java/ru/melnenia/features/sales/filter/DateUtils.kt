/*
 * Converts sale filter dates between dd.MM.yyyy text and OffsetDateTime. Input text is first
 * normalized by getDateDDMMYYYY, and both the validity check and the parser call it, so they
 * accept the same strings.
 */
package ru.melnenia.features.sales.filter

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

object DateUtils {

    private const val DD_MM_YYYY = "dd.MM.yyyy"

    /**
     * Empty text counts as valid. Otherwise the text is valid only if getDateDDMMYYYY throws
     * nothing, and any error it throws becomes false.
     */
    fun String.isDateValidOrEmpty(): Boolean {
        return runCatching {
            if (this.isNotEmpty()) {
                getDateDDMMYYYY()
            }
        }.isSuccess
    }

    /**
     * OffsetDateTime -> dd.MM.yyyy
     */
    fun parseDate(date: OffsetDateTime): String {
        return date.format(DateTimeFormatter.ofPattern(DD_MM_YYYY))
    }

    /**
     * dd.MM.yyyy / ddMMyyyy -> OffsetDateTime at midnight UTC
     */
    fun parseStringToOffsetDateTime(date: String): OffsetDateTime {
        return OffsetDateTime.of(
            LocalDate.parse(date.getDateDDMMYYYY(), DateTimeFormatter.ofPattern(DD_MM_YYYY)),
            LocalTime.MIDNIGHT, ZoneOffset.UTC
        )
    }

    /**
     * DDMMYYYY -> DD.MM.YYYY
     */
    internal fun String.getDateDDMMYYYY(): String {
        // Dots are removed wherever they stand, so dotted and undotted input reduce to the same
        // eight characters.
        val date = this.replace(".", "")
        if (date.length != 8) error("Date must have exactly 8 digits in DDMMYYYY format")
        return try {
            LocalDate.parse(date, DateTimeFormatter.ofPattern("ddMMyyyy"))
                .format(DateTimeFormatter.ofPattern(DD_MM_YYYY))
        } catch (e: DateTimeParseException) {
            // A parse failure becomes an IllegalStateException, the same type that the length
            // check throws.
            error("Invalid date format")
        }
    }
}

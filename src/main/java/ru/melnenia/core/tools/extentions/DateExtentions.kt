/*
 * Date helpers on ThreeTen backport types. They parse ISO strings, format day and month in the
 * device's default zone, and compare calendar dates.
 */
package ru.melnenia.core.tools.extentions

import java.util.Locale

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME.withLocale(Locale.ENGLISH)

fun String.toOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse(this, DATE_TIME_FORMATTER)

fun OffsetDateTime.toDayAndMonth(): String = applyZone().format(DateTimeFormatter.ofPattern("dd MMMM"))

fun OffsetDateTime.toDayMonthYear(): String = applyZone().format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))

/**
 * Compares local dates in each value's own offset. For example, 23:00 and 01:00 the next day gives
 * 1.
 */
fun OffsetDateTime.daysUntil(end: OffsetDateTime) = end.toLocalDate().toEpochDay() - this.toLocalDate().toEpochDay()

/**
 * Keeps the same instant and shifts it to the system zone, so formatting shows device-local dates.
 */
fun OffsetDateTime.applyZone(): ZonedDateTime = toZonedDateTime().withZoneSameInstant(ZoneId.systemDefault())

fun utcNow(): OffsetDateTime = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC)

fun ZonedDateTime.isToday(now: ZonedDateTime = ZonedDateTime.now()) = toLocalDate() == now.toLocalDate()

fun ZonedDateTime.isYesterday(now: ZonedDateTime = ZonedDateTime.now()) =
    toLocalDate() == now.minusDays(1).toLocalDate()

fun ZonedDateTime.isThisYear(now: ZonedDateTime = ZonedDateTime.now()) = year == now.year

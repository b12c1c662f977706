/*
 * Formats elapsed milliseconds as a clock string and measures the time from a past moment until
 * now.
 */
package ru.melnenia.features.utils

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

fun formatTime(elapsedMillis: Long): String {
    val duration = Duration.ofMillis(elapsedMillis)
    val h = duration.toHours()
    // Hours are taken off first so that minutes and seconds stay within 0–59, e.g. 3725000 ms
    // gives 01:02:05.
    val m = duration.minusHours(h).toMinutes()
    val s = duration.minusHours(h).minusMinutes(m).seconds
    return String.format("%02d:%02d:%02d", h, m, s)
}

fun calcDurationFromOffsetTime(offsetTime: OffsetDateTime): Long {
    // Duration.between compares instants, so the UTC offset does not change the result, which is
    // positive for past times.
    val nowTime = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC)
    val duration = Duration.between(offsetTime, nowTime)
    return duration.toMillis()
}

/*
 * Extension that converts a count of epoch milliseconds to an OffsetDateTime.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * The offset is fixed at UTC, whatever the device time zone. For example, 0L gives
 * 1970-01-01T00:00Z.
 */
internal fun Long.toOffsetDateTimeFromMillis(): OffsetDateTime {
    return OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
}

/*
 * Returns the current instant, shifted to carry a UTC offset of zero.
 */
package ru.melnenia.periphery.lifepayfakeperiphery

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

fun utcNow(): OffsetDateTime {
    return OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC)
}

/*
 * Gives how long a fiscal shift has been open, in milliseconds, or null when no opening time is
 * set.
 */
package ru.melnenia.features.utils

import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalShiftStatus

fun FiscalShiftStatus.getFiscalShiftOpenedTimeMillis(): Long? {
    // Read once into a local so the null check can narrow its type for the call below.
    val openedTime = openedAt
    return if (openedTime != null) {
        calcDurationFromOffsetTime(openedTime)
    } else {
        null
    }
}

/*
 * Converts a double to a long count of 10^-scale units, rounding half-up: 0.125 at scale 2 gives
 * 13.
 */
package ru.melnenia.sharedfiscalizationservice.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

fun Double.convertToLong(scale: Int) = BigDecimal.valueOf(this * 10.0.pow(scale)).setScale(2, RoundingMode.HALF_UP)
    .setScale(0, RoundingMode.HALF_UP).longValueExact()

/*
 * Compares doubles with a tolerance of 1e-7, so tiny rounding differences do not count.
 */
package ru.melnenia.core.tools.extentions

import kotlin.math.abs

private const val QUANTITY_DELTA = .0000001

fun Double.isEqualsTo(d: Double?): Boolean {
    if (d == null) return false
    return abs(this - d) < QUANTITY_DELTA
}

/**
 * For example, 0.99999995 plus the delta is about 1.00000005, so isLessThan(1) is false.
 */
fun Double.isLessThan(value: Int) = this + QUANTITY_DELTA < value

fun Double.isMoreThan(value: Double) = this - value > QUANTITY_DELTA

fun Double.isMoreThan(value: Int) = this - value > QUANTITY_DELTA

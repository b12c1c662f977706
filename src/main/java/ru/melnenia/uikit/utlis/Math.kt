/*
 * Linear interpolation between start and stop; the Int overload rounds, e.g. lerp(0, 10, 0.26f)
 * gives 3.
 */
package ru.melnenia.uikit.utlis

import kotlin.math.roundToInt

internal fun lerp(start: Int, stop: Int, fraction: Float): Int = (start + (stop - start) * fraction).roundToInt()

internal fun lerp(start: Float, stop: Float, fraction: Float): Float = (start + (stop - start) * fraction)

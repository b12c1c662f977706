/*
 * Builds a square DpSize whose width and height both equal size.
 */
package ru.melnenia.uikit.utlis

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

fun DpSize(size: Dp): DpSize = DpSize(size, size)

/*
 * Builds a CounterColors from the nine counter strings, wrapping each in Color and passing it
 * under the argument of the same name.
 */
@file:JvmName("CounterSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.CounterColors

internal fun CounterSchemeValues.toCounterColors(): CounterColors {
    // Each call constructs a new CounterColors and leaves the receiver's strings unchanged.
    return CounterColors(
        counterBgMain = Color(counterBgMain),
        counterBgMainPastel = Color(counterBgMainPastel),
        counterBgSecondary = Color(counterBgSecondary),
        counterBgExtra1 = Color(counterBgExtra1),
        counterBgExtra1Pastel = Color(counterBgExtra1Pastel),
        counterTextZero = Color(counterTextZero),
        counterTextMain = Color(counterTextMain),
        counterTextSecondary = Color(counterTextSecondary),
        counterTextExtra1 = Color(counterTextExtra1),
    )
}

@file:JvmName("CounterSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.CounterColors

/**
 * One Color call per field, with no fallback, so each of the nine counter slots takes its value
 * straight from the JSON string.
 */
internal fun CounterSchemeValues.toCounterColors(): CounterColors {
    return CounterColors(
        bgMain = Color(counterBgMain),
        bgMainPastel = Color(counterBgMainPastel),
        bgSecondary = Color(counterBgSecondary),
        bgExtra1 = Color(counterBgExtra1),
        bgExtra1Pastel = Color(counterBgExtra1Pastel),
        textZero = Color(counterTextZero),
        textMain = Color(counterTextMain),
        textSecondary = Color(counterTextSecondary),
        textExtra1 = Color(counterTextExtra1),
    )
}

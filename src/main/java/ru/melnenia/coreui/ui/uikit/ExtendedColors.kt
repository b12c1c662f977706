/*
 * Holds a single fixed colour in one shared object.
 */
package ru.melnenia.coreui.ui.uikit

import androidx.compose.ui.graphics.Color
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ExtendedColors {
    val dragBoxColor = Color(0xFFEFF1F1)
}

/*
 * Holds the 8 dp gap that the page row puts between neighboring dots.
 */
package ru.melnenia.uikit.pagecontrol

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Отступ между индикаторами страниц
 */
internal object PageControlTokens {

    val contentBetweenPadding: Dp = 8.dp
}

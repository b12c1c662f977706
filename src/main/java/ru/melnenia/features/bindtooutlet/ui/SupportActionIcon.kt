package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.runtime.Composable

/**
 * Иконка помощи в панели навигации; открывает поддержку.
 */
@Composable
internal fun SupportActionIcon() {
    bindToOutletUiLambda()
}

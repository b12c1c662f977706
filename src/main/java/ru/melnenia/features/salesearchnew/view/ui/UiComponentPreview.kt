package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Превью отдельного элемента экрана поиска продаж.
 */
@Preview(name = "Component", showBackground = true)
annotation class UiComponentPreview

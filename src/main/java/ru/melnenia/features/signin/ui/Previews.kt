package ru.melnenia.features.signin.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Превью экрана входа с фоном.
 */
@Preview(name = "Default", showBackground = true)
annotation class DefaultPreviews

/**
 * Пин-код из шести цифр для превью.
 */
internal const val SimpleDigitCode = "123456"

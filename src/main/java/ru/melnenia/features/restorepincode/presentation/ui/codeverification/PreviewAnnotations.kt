package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Превью в светлой и тёмной теме.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class LightDarkPreview

/**
 * Превью на весь экран телефона, с системными панелями.
 */
@Preview(name = "Full screen", showBackground = true, showSystemUi = true)
annotation class PreviewMelneNiaAllFullScreen

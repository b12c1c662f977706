package ru.melnenia.features.sales.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Превью в светлой и тёмной теме.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews

package ru.melnenia.uikit.utlis.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    widthDp = 1280,
    heightDp = 800,
    showBackground = true,
)
/**
 * Included in PreviewPhoneAndTablet together with PreviewPhone.
 */
annotation class PreviewTabletPortrait

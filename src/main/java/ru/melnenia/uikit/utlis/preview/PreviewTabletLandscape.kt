package ru.melnenia.uikit.utlis.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Width and height are given in landscape order.
 */
@Preview(
    widthDp = 1280,
    heightDp = 800,
    showBackground = true,
)
/**
 * Included in PreviewPhoneAndTabletLandscapePortrait.
 */
annotation class PreviewTabletLandscape

package ru.melnenia.uikit.utlis.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Width and height are given in portrait order.
 */
@Preview(
    widthDp = 800,
    heightDp = 1280,
    showBackground = true,
)
/**
 * Included in PreviewPhoneAndTabletLandscapePortrait.
 */
annotation class PreviewTabletLandscape

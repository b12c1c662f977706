/*
 * Preview annotation at an 800 by 1280 dp portrait tablet size.
 */
package ru.melnenia.uikit.utlis.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    widthDp = 800,
    heightDp = 1280,
    showBackground = true,
)
annotation class PreviewTabletPortrait

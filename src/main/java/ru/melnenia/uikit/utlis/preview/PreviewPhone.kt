/*
 * Preview annotation rendering at a 360 by 640 dp phone size, with background.
 */
package ru.melnenia.uikit.utlis.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    widthDp = 360,
    heightDp = 640,
    showBackground = true,
)
annotation class PreviewPhone

package ru.melnenia.features.connecteddevices.ui.devicelist

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a single list item on a plain background.
 */
@Preview(showBackground = true)
annotation class LPDroidPreview

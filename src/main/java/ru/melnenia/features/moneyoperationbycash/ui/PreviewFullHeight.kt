package ru.melnenia.features.moneyoperationbycash.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a whole device screen, so the keyboard pinned to the bottom shows as on the device.
 */
@Preview(showBackground = true, showSystemUi = true)
internal annotation class PreviewFullHeight

package ru.melnenia.uikit.theme.size

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed dp scale. Steps are 1dp up to 16dp, then 2dp up to 36dp, then irregular (40, 44, 48, 50,
 * 52...). A size missing here has no token, so a new one belongs both here and in
 * LPSizesKeyTokens.
 */
object LPSizesTokens {
    val Size0dp: Dp = 0.0.dp
    val Size1dp: Dp = 1.0.dp
    val Size2dp: Dp = 2.0.dp
    val Size3dp: Dp = 3.0.dp
    val Size4dp: Dp = 4.0.dp
    val Size5dp: Dp = 5.0.dp
    val Size6dp: Dp = 6.0.dp
    val Size7dp: Dp = 7.0.dp
    val Size8dp: Dp = 8.0.dp
    val Size9dp: Dp = 9.0.dp
    val Size10dp: Dp = 10.0.dp
    val Size11dp: Dp = 11.0.dp
    val Size12dp: Dp = 12.0.dp
    val Size13dp: Dp = 13.0.dp
    val Size14dp: Dp = 14.0.dp
    val Size15dp: Dp = 15.0.dp
    val Size16dp: Dp = 16.0.dp
    val Size18dp: Dp = 18.0.dp
    val Size20dp: Dp = 20.0.dp
    val Size22dp: Dp = 22.0.dp
    val Size24dp: Dp = 24.0.dp
    val Size26dp: Dp = 26.0.dp
    val Size28dp: Dp = 28.0.dp
    val Size30dp: Dp = 30.0.dp
    val Size32dp: Dp = 32.0.dp
    val Size34dp: Dp = 34.0.dp
    val Size36dp: Dp = 36.0.dp
    val Size40dp: Dp = 40.0.dp
    val Size44dp: Dp = 44.0.dp
    val Size48dp: Dp = 48.0.dp
    val Size50dp: Dp = 50.0.dp
    val Size52dp: Dp = 52.0.dp
    val Size54dp: Dp = 54.0.dp
    val Size56dp: Dp = 56.0.dp
    val Size60dp: Dp = 60.0.dp
    val Size64dp: Dp = 64.0.dp
    val Size72dp: Dp = 72.0.dp
    val Size80dp: Dp = 80.0.dp
    val Size92dp: Dp = 92.0.dp
    val Size96dp: Dp = 96.0.dp
    val Size112dp: Dp = 112.0.dp
    val Size114dp: Dp = 114.0.dp
    val Size120dp: Dp = 120.0.dp
    val Size128dp: Dp = 128.0.dp
    val Size140dp: Dp = 140.0.dp
    val Size180dp: Dp = 180.0.dp
    val Size216dp: Dp = 216.0.dp
    val Size280dp: Dp = 280.0.dp
    val Size300dp: Dp = 300.0.dp
    val Size340dp: Dp = 340.0.dp
    val Size400dp: Dp = 400.0.dp
}

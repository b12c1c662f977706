/*
 * Holds fixed Dp constants from 0 to 400 dp for sizing UI, each value matching the number in its
 * name.
 */
package ru.melnenia.uikit.theme.size

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A single object, so every caller reads the same shared values. There is no lookup by number, and
 * sizes not listed, such as 17dp or 100dp, have no constant.
 */
object LPSizesTokens {
    val size0dp: Dp = 0.0.dp
    val size1dp: Dp = 1.0.dp
    val size2dp: Dp = 2.0.dp
    val size3dp: Dp = 3.0.dp
    val size4dp: Dp = 4.0.dp
    val size5dp: Dp = 5.0.dp
    val size6dp: Dp = 6.0.dp
    val size7dp: Dp = 7.0.dp
    val size8dp: Dp = 8.0.dp
    val size9dp: Dp = 9.0.dp
    val size10dp: Dp = 10.0.dp
    val size11dp: Dp = 11.0.dp
    val size12dp: Dp = 12.0.dp
    val size13dp: Dp = 13.0.dp
    val size14dp: Dp = 14.0.dp
    val size15dp: Dp = 15.0.dp
    val size16dp: Dp = 16.0.dp
    /**
     * Above 16 dp the step grows to 2 dp and later to wider gaps, so neighbouring constants are
     * not evenly spaced.
     */
    val size18dp: Dp = 18.0.dp
    val size20dp: Dp = 20.0.dp
    val size22dp: Dp = 22.0.dp
    val size24dp: Dp = 24.0.dp
    val size26dp: Dp = 26.0.dp
    val size28dp: Dp = 28.0.dp
    val size30dp: Dp = 30.0.dp
    val size32dp: Dp = 32.0.dp
    val size34dp: Dp = 34.0.dp
    val size36dp: Dp = 36.0.dp
    val size40dp: Dp = 40.0.dp
    val size44dp: Dp = 44.0.dp
    val size48dp: Dp = 48.0.dp
    val size50dp: Dp = 50.0.dp
    val size52dp: Dp = 52.0.dp
    val size54dp: Dp = 54.0.dp
    val size56dp: Dp = 56.0.dp
    val size60dp: Dp = 60.0.dp
    val size64dp: Dp = 64.0.dp
    val size72dp: Dp = 72.0.dp
    val size80dp: Dp = 80.0.dp
    val size92dp: Dp = 92.0.dp
    val size96dp: Dp = 96.0.dp
    val size112dp: Dp = 112.0.dp
    val size114dp: Dp = 114.0.dp
    val size120dp: Dp = 120.0.dp
    val size128dp: Dp = 128.0.dp
    val size140dp: Dp = 140.0.dp
    val size180dp: Dp = 180.0.dp
    val size216dp: Dp = 216.0.dp
    val size280dp: Dp = 280.0.dp
    val size300dp: Dp = 300.0.dp
    val size340dp: Dp = 340.0.dp
    val size400dp: Dp = 400.0.dp
}

package ru.melnenia.uikit.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.size.LPSizesTokens

@Stable
data class LPSizes(
    val size0dp: Dp = LPSizesTokens.size0dp,
    val size1dp: Dp = LPSizesTokens.size1dp,
    val size2dp: Dp = LPSizesTokens.size2dp,
    val size3dp: Dp = LPSizesTokens.size3dp,
    val size4dp: Dp = LPSizesTokens.size4dp,
    val size5dp: Dp = LPSizesTokens.size5dp,
    val size6dp: Dp = LPSizesTokens.size6dp,
    val size7dp: Dp = LPSizesTokens.size7dp,
    val size8dp: Dp = LPSizesTokens.size8dp,
    val size9dp: Dp = LPSizesTokens.size9dp,
    val size10dp: Dp = LPSizesTokens.size10dp,
    val size11dp: Dp = LPSizesTokens.size11dp,
    val size12dp: Dp = LPSizesTokens.size12dp,
    val size13dp: Dp = LPSizesTokens.size13dp,
    val size14dp: Dp = LPSizesTokens.size14dp,
    val size15dp: Dp = LPSizesTokens.size15dp,
    val size16dp: Dp = LPSizesTokens.size16dp,
    val size18dp: Dp = LPSizesTokens.size18dp,
    val size20dp: Dp = LPSizesTokens.size20dp,
    val size22dp: Dp = LPSizesTokens.size22dp,
    val size24dp: Dp = LPSizesTokens.size24dp,
    val size26dp: Dp = LPSizesTokens.size26dp,
    val size28dp: Dp = LPSizesTokens.size28dp,
    val size30dp: Dp = LPSizesTokens.size30dp,
    val size32dp: Dp = LPSizesTokens.size32dp,
    val size34dp: Dp = LPSizesTokens.size34dp,
    val size36dp: Dp = LPSizesTokens.size36dp,
    val size40dp: Dp = LPSizesTokens.size40dp,
    val size44dp: Dp = LPSizesTokens.size44dp,
    val size48dp: Dp = LPSizesTokens.size48dp,
    val size50dp: Dp = LPSizesTokens.size50dp,
    val size52dp: Dp = LPSizesTokens.size52dp,
    val size54dp: Dp = LPSizesTokens.size54dp,
    val size56dp: Dp = LPSizesTokens.size56dp,
    val size60dp: Dp = LPSizesTokens.size60dp,
    val size64dp: Dp = LPSizesTokens.size64dp,
    val size72dp: Dp = LPSizesTokens.size72dp,
    val size80dp: Dp = LPSizesTokens.size80dp,
    val size92dp: Dp = LPSizesTokens.size92dp,
    val size96dp: Dp = LPSizesTokens.size96dp,
    val size112dp: Dp = LPSizesTokens.size112dp,
    val size114dp: Dp = LPSizesTokens.size114dp,
    val size120dp: Dp = LPSizesTokens.size120dp,
    val size128dp: Dp = LPSizesTokens.size128dp,
    val size140dp: Dp = LPSizesTokens.size140dp,
    val size180dp: Dp = LPSizesTokens.size180dp,
    val size216dp: Dp = LPSizesTokens.size216dp,
    val size280dp: Dp = LPSizesTokens.size280dp,
    val size300dp: Dp = LPSizesTokens.size300dp,
    val size340dp: Dp = LPSizesTokens.size340dp,
    val size400dp: Dp = LPSizesTokens.size400dp

) {
    // Sum of weighted size hashes; size0dp is counted twice
    override fun hashCode() =
        size0dp.hashCode() + size0dp.hashCode() * 31 + size1dp.hashCode() * 31 +
                size2dp.hashCode() * 31 + size3dp.hashCode() * 31 + size4dp.hashCode() * 31 +
                size5dp.hashCode() * 31 + size6dp.hashCode() * 31 + size7dp.hashCode() * 31 +
                size8dp.hashCode() * 31 + size9dp.hashCode() * 31 + size10dp.hashCode() * 31 +
                size11dp.hashCode() * 31 + size12dp.hashCode() * 31 + size13dp.hashCode() * 31 +
                size14dp.hashCode() * 31 + size15dp.hashCode() * 31 + size16dp.hashCode() * 31 +
                size18dp.hashCode() * 31 + size20dp.hashCode() * 31 + size22dp.hashCode() * 31 +
                size24dp.hashCode() * 31 + size26dp.hashCode() * 31 + size28dp.hashCode() * 31 +
                size30dp.hashCode() * 31 + size32dp.hashCode() * 31 + size34dp.hashCode() * 31 +
                size36dp.hashCode() * 31 + size40dp.hashCode() * 31 + size44dp.hashCode() * 31 +
                size48dp.hashCode() * 31 + size50dp.hashCode() * 31 + size52dp.hashCode() * 31 +
                size54dp.hashCode() * 31 + size56dp.hashCode() * 31 + size60dp.hashCode() * 31 +
                size64dp.hashCode() * 31 + size72dp.hashCode() * 31 + size80dp.hashCode() * 31 +
                size92dp.hashCode() * 31 + size96dp.hashCode() * 31 + size112dp.hashCode() * 31 +
                size120dp.hashCode() * 31 + size114dp.hashCode() * 31 + size140dp.hashCode() * 31 +
                size180dp.hashCode() * 31 + size128dp.hashCode() * 31 + size216dp.hashCode() * 31 +
                size280dp.hashCode() * 31 + size300dp.hashCode() * 31 + size340dp.hashCode() * 31 +
                size400dp.hashCode() * 31

    // Output starts with "LPSize(" and lists each property as name=value, separated by commas with
    // no spaces. The list is typed by hand, so its order follows this string rather than the
    // constructor.
    override fun toString() =
        "LPSize(" +
                "size0dp=$size0dp,size1dp=$size1dp,size2dp=$size2dp,size3dp=$size3dp," +
                "size4dp=$size4dp,size5dp=$size5dp,size6dp=$size6dp,size7dp=$size7dp,size8dp=$size8dp," +
                "size9dp=$size9dp,size10dp=$size10dp,size11dp=$size11dp,size12dp=$size12dp,size13dp=$size13dp," +
                "size14dp=$size14dp,size15dp=$size15dp,size16dp=$size16dp," +
                "size18dp=$size18dp,size20dp=$size20dp,size22dp=$size22dp," +
                "size24dp=$size24dp,size26dp=$size26dp,size28dp=$size28dp,size30dp=$size30dp," +
                "size32dp=$size32dp,size34dp=$size34dp,size36dp=$size36dp," +
                "size40dp=$size40dp,size44dp=$size44dp,size48dp=$size48dp,size50dp=$size50dp,size52dp=$size52dp," +
                "size54dp=$size54dp,size56dp=$size56dp,size60dp=$size60dp," +
                "size64dp=$size64dp,size72dp=$size72dp,size80dp=$size80dp," +
                "size92dp=$size92dp,size96dp=$size96dp," +
                "size112dp=$size112dp,size120dp=$size120dp,size114dp=$size114dp,size128dp=$size128dp,size140dp=$size140dp," +
                "size180dp=$size180dp," +
                "size280dp=$size280dp,size216dp=$size216dp,size300dp=$size300dp,size340dp=$size340dp," +
                "size400dp=$size400dp)"
}

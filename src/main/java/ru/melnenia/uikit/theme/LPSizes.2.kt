/*
 * Provides the theme's set of LPSizes dimensions for Compose. A static composition local falls
 * back to an unscaled set built from LPSizesTokens. fromToken maps each LPSizesKeyTokens key to
 * the matching LPSizes field. toSize resolves a key against the sizes that LPTheme currently
 * exposes. defaultLPSizes copies the token values as they are, and defaultScaledLPSizes multiplies
 * every value except size0dp by one factor.
 */
package ru.melnenia.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.size.LPSizesKeyTokens
import ru.melnenia.uikit.theme.size.LPSizesTokens

/**
 * Because this is a static composition local, providing a different LPSizes recomposes everything
 * under the provider rather than tracking individual readers. That cost is paid only when the
 * whole size set is swapped, such as switching to a scaled set.
 */
val LocalSizes: ProvidableCompositionLocal<LPSizes> =
    staticCompositionLocalOf {
        // Used only when no provider supplies a value, so reads outside a provider get the
        // unscaled token values.
        defaultLPSizes()
    }

/**
 * Resolves a key to the Dp stored in this particular LPSizes instance, so the result follows
 * whichever set the receiver is (plain or scaled). For example, if LPSizesTokens.size24dp were
 * 24.dp and the receiver came from defaultScaledLPSizes(1.5f), then Size24dp would return 36.dp.
 * The when has no else branch, so every LPSizesKeyTokens value needs its own branch here. A new
 * key will not compile until a branch is added.
 */
fun LPSizes.fromToken(value: LPSizesKeyTokens): Dp =
    when (value) {
        // Size0dp resolves to size0dp, which defaultScaledLPSizes never scales, so it stays at the
        // token value for any scale.
        LPSizesKeyTokens.Size0dp -> size0dp
        LPSizesKeyTokens.Size1dp -> size1dp
        LPSizesKeyTokens.Size2dp -> size2dp
        LPSizesKeyTokens.Size3dp -> size3dp
        LPSizesKeyTokens.Size4dp -> size4dp
        LPSizesKeyTokens.Size5dp -> size5dp
        LPSizesKeyTokens.Size6dp -> size6dp
        LPSizesKeyTokens.Size7dp -> size7dp
        LPSizesKeyTokens.Size8dp -> size8dp
        LPSizesKeyTokens.Size9dp -> size9dp
        LPSizesKeyTokens.Size10dp -> size10dp
        LPSizesKeyTokens.Size11dp -> size11dp
        LPSizesKeyTokens.Size12dp -> size12dp
        LPSizesKeyTokens.Size13dp -> size13dp
        LPSizesKeyTokens.Size14dp -> size14dp
        LPSizesKeyTokens.Size15dp -> size15dp
        LPSizesKeyTokens.Size16dp -> size16dp
        LPSizesKeyTokens.Size18dp -> size18dp
        LPSizesKeyTokens.Size20dp -> size20dp
        LPSizesKeyTokens.Size22dp -> size22dp
        LPSizesKeyTokens.Size24dp -> size24dp
        LPSizesKeyTokens.Size26dp -> size26dp
        LPSizesKeyTokens.Size28dp -> size28dp
        LPSizesKeyTokens.Size30dp -> size30dp
        LPSizesKeyTokens.Size32dp -> size32dp
        LPSizesKeyTokens.Size34dp -> size34dp
        LPSizesKeyTokens.Size36dp -> size36dp
        LPSizesKeyTokens.Size40dp -> size40dp
        LPSizesKeyTokens.Size44dp -> size44dp
        LPSizesKeyTokens.Size48dp -> size48dp
        LPSizesKeyTokens.Size50dp -> size50dp
        LPSizesKeyTokens.Size52dp -> size52dp
        LPSizesKeyTokens.Size54dp -> size54dp
        LPSizesKeyTokens.Size56dp -> size56dp
        LPSizesKeyTokens.Size60dp -> size60dp
        LPSizesKeyTokens.Size64dp -> size64dp
        LPSizesKeyTokens.Size72dp -> size72dp
        LPSizesKeyTokens.Size80dp -> size80dp
        LPSizesKeyTokens.Size92dp -> size92dp
        LPSizesKeyTokens.Size96dp -> size96dp
        LPSizesKeyTokens.Size112dp -> size112dp
        LPSizesKeyTokens.Size120dp -> size120dp
        // Each branch matches one distinct key by equality, so listing Size114dp after Size120dp
        // does not change which field is returned.
        LPSizesKeyTokens.Size114dp -> size114dp
        LPSizesKeyTokens.Size128dp -> size128dp
        LPSizesKeyTokens.Size140dp -> size140dp
        LPSizesKeyTokens.Size180dp -> size180dp
        LPSizesKeyTokens.Size216dp -> size216dp
        LPSizesKeyTokens.Size280dp -> size280dp
        LPSizesKeyTokens.Size300dp -> size300dp
        LPSizesKeyTokens.Size340dp -> size340dp
        LPSizesKeyTokens.Size400dp -> size400dp
    }

/**
 * Must be called from composition, because the lookup goes through LPTheme.sizes rather than
 * defaultLPSizes(). A scaled or custom set exposed by the theme is therefore what the key resolves
 * against.
 */
@Composable
fun LPSizesKeyTokens.toSize(): Dp = LPTheme.sizes.fromToken(this)

/**
 * Builds the reference set in which every field equals its LPSizesTokens counterpart. It gives the
 * same values as defaultScaledLPSizes(1f), and it is the fallback for LocalSizes.
 */
fun defaultLPSizes() =
    LPSizes(
        size0dp = LPSizesTokens.size0dp,
        size1dp = LPSizesTokens.size1dp,
        size2dp = LPSizesTokens.size2dp,
        size3dp = LPSizesTokens.size3dp,
        size4dp = LPSizesTokens.size4dp,
        size5dp = LPSizesTokens.size5dp,
        size6dp = LPSizesTokens.size6dp,
        size7dp = LPSizesTokens.size7dp,
        size8dp = LPSizesTokens.size8dp,
        size9dp = LPSizesTokens.size9dp,
        size10dp = LPSizesTokens.size10dp,
        size11dp = LPSizesTokens.size11dp,
        size12dp = LPSizesTokens.size12dp,
        size13dp = LPSizesTokens.size13dp,
        size14dp = LPSizesTokens.size14dp,
        size15dp = LPSizesTokens.size15dp,
        size16dp = LPSizesTokens.size16dp,
        size18dp = LPSizesTokens.size18dp,
        size20dp = LPSizesTokens.size20dp,
        size22dp = LPSizesTokens.size22dp,
        size24dp = LPSizesTokens.size24dp,
        size26dp = LPSizesTokens.size26dp,
        size28dp = LPSizesTokens.size28dp,
        size30dp = LPSizesTokens.size30dp,
        size32dp = LPSizesTokens.size32dp,
        size34dp = LPSizesTokens.size34dp,
        size36dp = LPSizesTokens.size36dp,
        size40dp = LPSizesTokens.size40dp,
        size44dp = LPSizesTokens.size44dp,
        size48dp = LPSizesTokens.size48dp,
        size50dp = LPSizesTokens.size50dp,
        size52dp = LPSizesTokens.size52dp,
        size54dp = LPSizesTokens.size54dp,
        size56dp = LPSizesTokens.size56dp,
        size60dp = LPSizesTokens.size60dp,
        size64dp = LPSizesTokens.size64dp,
        size72dp = LPSizesTokens.size72dp,
        size80dp = LPSizesTokens.size80dp,
        size92dp = LPSizesTokens.size92dp,
        size96dp = LPSizesTokens.size96dp,
        size112dp = LPSizesTokens.size112dp,
        size114dp = LPSizesTokens.size114dp,
        size120dp = LPSizesTokens.size120dp,
        size128dp = LPSizesTokens.size128dp,
        size140dp = LPSizesTokens.size140dp,
        size180dp = LPSizesTokens.size180dp,
        size216dp = LPSizesTokens.size216dp,
        size280dp = LPSizesTokens.size280dp,
        size300dp = LPSizesTokens.size300dp,
        size340dp = LPSizesTokens.size340dp,
        size400dp = LPSizesTokens.size400dp,
    )

/** Размеры, умноженные на [scale]; [size0dp] не масштабируется. */
fun defaultScaledLPSizes(scale: Float): LPSizes {
    // Each Dp * Float multiplies the dp value by scale. For example, with scale 2f a token of 8.dp
    // becomes 16.dp. A scale of 0f turns every size except size0dp into zero, and a negative scale
    // yields negative Dp values, since nothing here checks the range. A NaN scale makes every
    // value except size0dp NaN. Fields are passed by name, so the size114dp/size120dp order here
    // does not swap them.
    return LPSizes(
        size0dp = LPSizesTokens.size0dp,
        size1dp = LPSizesTokens.size1dp * scale,
        size2dp = LPSizesTokens.size2dp * scale,
        size3dp = LPSizesTokens.size3dp * scale,
        size4dp = LPSizesTokens.size4dp * scale,
        size5dp = LPSizesTokens.size5dp * scale,
        size6dp = LPSizesTokens.size6dp * scale,
        size7dp = LPSizesTokens.size7dp * scale,
        size8dp = LPSizesTokens.size8dp * scale,
        size9dp = LPSizesTokens.size9dp * scale,
        size10dp = LPSizesTokens.size10dp * scale,
        size11dp = LPSizesTokens.size11dp * scale,
        size12dp = LPSizesTokens.size12dp * scale,
        size13dp = LPSizesTokens.size13dp * scale,
        size14dp = LPSizesTokens.size14dp * scale,
        size15dp = LPSizesTokens.size15dp * scale,
        size16dp = LPSizesTokens.size16dp * scale,
        size18dp = LPSizesTokens.size18dp * scale,
        size20dp = LPSizesTokens.size20dp * scale,
        size22dp = LPSizesTokens.size22dp * scale,
        size24dp = LPSizesTokens.size24dp * scale,
        size26dp = LPSizesTokens.size26dp * scale,
        size28dp = LPSizesTokens.size28dp * scale,
        size30dp = LPSizesTokens.size30dp * scale,
        size32dp = LPSizesTokens.size32dp * scale,
        size34dp = LPSizesTokens.size34dp * scale,
        size36dp = LPSizesTokens.size36dp * scale,
        size40dp = LPSizesTokens.size40dp * scale,
        size44dp = LPSizesTokens.size44dp * scale,
        size48dp = LPSizesTokens.size48dp * scale,
        size50dp = LPSizesTokens.size50dp * scale,
        size52dp = LPSizesTokens.size52dp * scale,
        size54dp = LPSizesTokens.size54dp * scale,
        size56dp = LPSizesTokens.size56dp * scale,
        size60dp = LPSizesTokens.size60dp * scale,
        size64dp = LPSizesTokens.size64dp * scale,
        size72dp = LPSizesTokens.size72dp * scale,
        size80dp = LPSizesTokens.size80dp * scale,
        size92dp = LPSizesTokens.size92dp * scale,
        size96dp = LPSizesTokens.size96dp * scale,
        size112dp = LPSizesTokens.size112dp * scale,
        size120dp = LPSizesTokens.size120dp * scale,
        size114dp = LPSizesTokens.size114dp * scale,
        size128dp = LPSizesTokens.size128dp * scale,
        size140dp = LPSizesTokens.size140dp * scale,
        size180dp = LPSizesTokens.size180dp * scale,
        size216dp = LPSizesTokens.size216dp * scale,
        size280dp = LPSizesTokens.size280dp * scale,
        size300dp = LPSizesTokens.size300dp * scale,
        size340dp = LPSizesTokens.size340dp * scale,
        size400dp = LPSizesTokens.size400dp * scale,
    )
}

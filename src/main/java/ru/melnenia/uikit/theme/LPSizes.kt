/*
 * Holds the UI kit's theme set of named Dp steps and hands it to composables through a composition
 * local. LPSizes carries one Dp per step, and each one defaults to the matching LPSizesTokens
 * constant. defaultLPSizes builds the plain set, and defaultScaledLPSizes builds one whose steps
 * are multiplied by a factor. LocalSizes supplies a set to the composition, and
 * LPSizesKeyTokens.toSize turns a key into a Dp: it reads LPTheme.sizes and maps the key with
 * fromToken. Lookups go through an instance rather than the raw tokens, so providing a different
 * LPSizes changes every size read this way without touching the call sites.
 */
package ru.melnenia.uikit.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.size.LPSizesTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import ru.melnenia.uikit.theme.size.LPSizesKeyTokens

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

    // Each property is printed as name=value, using Dp's own text form. Entries are not strictly
    // in constructor order: size120dp comes before size114dp, and size280dp before size216dp. Any
    // code that reads this text should match entries by name, not by position.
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

/**
 * A static local does not track individual reads. Reads are cheap, but providing a different
 * LPSizes recomposes the whole subtree under that provider instead of only the composables that
 * read it.
 */
val LocalSizes: ProvidableCompositionLocal<LPSizes> =
    staticCompositionLocalOf {
        // This is the fallback when no provider higher in the tree sets LocalSizes. Reads outside
        // a theme still get the unscaled token values instead of failing.
        defaultLPSizes()
    }

/**
 * Maps a key to the matching property of this instance rather than to the raw token, so a scaled
 * or customised LPSizes is honoured. The when has no else branch, so it must cover every
 * LPSizesKeyTokens value. A key added without a branch here stops compilation instead of failing
 * at run time.
 */
internal fun LPSizes.fromToken(value: LPSizesKeyTokens): Dp =
    when (value) {
        // Each branch matches one distinct key to the property with the same step, so branch order
        // has no effect. For example, Size120dp listed before Size114dp still resolves to
        // size120dp.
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
        LPSizesKeyTokens.Size114dp -> size114dp
        LPSizesKeyTokens.Size128dp -> size128dp
        LPSizesKeyTokens.Size140dp -> size140dp
        LPSizesKeyTokens.Size180dp -> size180dp
        LPSizesKeyTokens.Size216dp -> size216dp
        LPSizesKeyTokens.Size280dp -> size280dp
        LPSizesKeyTokens.Size300dp -> size300dp
        LPSizesKeyTokens.Size340dp -> size340dp
        // Keys and properties share one step list. A new step needs a constructor property, a
        // branch here, and matching entries in defaultLPSizes, defaultScaledLPSizes, hashCode and
        // toString.
        LPSizesKeyTokens.Size400dp -> size400dp
    }

/**
 * This must be called from composition because it reads LPTheme.sizes, so its result follows
 * whichever LPSizes the theme currently exposes. Example: if LPTheme.sizes returns a set built by
 * defaultScaledLPSizes(1.5f) and the size16dp token is 16.dp, Size16dp.toSize() gives 16 × 1.5 =
 * 24.dp.
 */
@Composable
internal fun LPSizesKeyTokens.toSize(): Dp = LPTheme.sizes.fromToken(this)

/**
 * Every token is passed explicitly, with the same values as the constructor defaults, so the
 * result equals LPSizes() under the data-class equals. It is also the value LocalSizes falls back
 * to when nothing is provided.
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
    // Dp times Float multiplies the underlying value, so a size10dp token of 10.dp with scale 1.2f
    // becomes 12.dp. Scale 1f reproduces defaultLPSizes exactly, and 0f turns every scaled step
    // into zero. Nothing here clamps scale, so a negative factor gives negative sizes. The new set
    // is built on every call, so callers that need a stable instance across recompositions have to
    // keep it themselves.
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

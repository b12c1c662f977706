/*
 * Names the theme's corner-shape keys as enum constants, visible only inside this module.
 */
package ru.melnenia.uikit.theme.shape

internal enum class LPShapeKeyTokens {
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall
}

/*
 * Builds the default badge color set from BadgePaletteTokens, passing every token to the
 * BadgeColors constructor by parameter name so the argument order cannot mix colors up.
 */
@file:JvmName("BadgeColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Each call constructs a new BadgeColors, so holders returned to different callers are separate
 * objects. The thirty-four named arguments cover backgrounds (black and gray with Dark variants,
 * and a base, Dark, Pastel and PastelDark variant for each Extra group), then text and icon
 * colors; if the constructor gains a parameter without a default, or a parameter is renamed, this
 * call stops compiling until a matching token is passed.
 */
fun defaultBadgeColors(): BadgeColors = BadgeColors(
    badgeBgBlack = BadgePaletteTokens.BadgeBgBlack,
    badgeBgBlackDark = BadgePaletteTokens.BadgeBgBlackDark,
    badgeBgGray = BadgePaletteTokens.BadgeBgGray,
    badgeBgGrayDark = BadgePaletteTokens.BadgeBgGrayDark,
    badgeBgExtra1 = BadgePaletteTokens.BadgeBgExtra1,
    badgeBgExtra1Dark = BadgePaletteTokens.BadgeBgExtra1Dark,
    badgeBgExtra1Pastel = BadgePaletteTokens.BadgeBgExtra1Pastel,
    badgeBgExtra1PastelDark = BadgePaletteTokens.BadgeBgExtra1PastelDark,
    badgeBgExtra2 = BadgePaletteTokens.BadgeBgExtra2,
    badgeBgExtra2Dark = BadgePaletteTokens.BadgeBgExtra2Dark,
    badgeBgExtra2Pastel = BadgePaletteTokens.BadgeBgExtra2Pastel,
    badgeBgExtra2PastelDark = BadgePaletteTokens.BadgeBgExtra2PastelDark,
    badgeBgExtra3 = BadgePaletteTokens.BadgeBgExtra3,
    badgeBgExtra3Dark = BadgePaletteTokens.BadgeBgExtra3Dark,
    badgeBgExtra3Pastel = BadgePaletteTokens.BadgeBgExtra3Pastel,
    badgeBgExtra3PastelDark = BadgePaletteTokens.BadgeBgExtra3PastelDark,
    badgeBgExtra4 = BadgePaletteTokens.BadgeBgExtra4,
    badgeBgExtra4Dark = BadgePaletteTokens.BadgeBgExtra4Dark,
    badgeBgExtra4Pastel = BadgePaletteTokens.BadgeBgExtra4Pastel,
    badgeBgExtra4PastelDark = BadgePaletteTokens.BadgeBgExtra4PastelDark,
    badgeTextWhite = BadgePaletteTokens.BadgeTextWhite,
    badgeTextBlack = BadgePaletteTokens.BadgeTextBlack,
    badgeTextGray = BadgePaletteTokens.BadgeTextGray,
    badgeTextExtra1 = BadgePaletteTokens.BadgeTextExtra1,
    badgeTextExtra2 = BadgePaletteTokens.BadgeTextExtra2,
    badgeTextExtra3 = BadgePaletteTokens.BadgeTextExtra3,
    badgeTextExtra4 = BadgePaletteTokens.BadgeTextExtra4,
    badgeIconWhite = BadgePaletteTokens.BadgeIconWhite,
    badgeIconBlack = BadgePaletteTokens.BadgeIconBlack,
    badgeIconGray = BadgePaletteTokens.BadgeIconGray,
    badgeIconExtra1 = BadgePaletteTokens.BadgeIconExtra1,
    badgeIconExtra2 = BadgePaletteTokens.BadgeIconExtra2,
    badgeIconExtra3 = BadgePaletteTokens.BadgeIconExtra3,
    badgeIconExtra4 = BadgePaletteTokens.BadgeIconExtra4,
)

@file:JvmName("IconColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Define the default values for icon colors.
 */
fun defaultIconColors() = IconColors(
    iconMain = IconPaletteTokens.IconMain,
    iconMainInverted = IconPaletteTokens.IconMainInverted,
    iconSecondary = IconPaletteTokens.IconSecondary,
    iconSecondaryInverted = IconPaletteTokens.IconSecondaryInverted,

    iconActive = IconPaletteTokens.IconActive,
    iconActiveDark = IconPaletteTokens.IconActiveDark,
    iconActiveLight = IconPaletteTokens.IconActiveLight,

    iconSuccess = IconPaletteTokens.IconSuccess,
    iconSuccessDark = IconPaletteTokens.IconSuccessDark,
    iconSuccessLight = IconPaletteTokens.IconSuccessLight,

    iconNegative = IconPaletteTokens.IconNegative,
    iconNegativeDark = IconPaletteTokens.IconNegativeDark,
    iconNegativeLight = IconPaletteTokens.IconNegativeLight,

    iconWarning = IconPaletteTokens.IconWarning,
    iconWarningDark = IconPaletteTokens.IconWarningDark,
    iconWarningLight = IconPaletteTokens.IconWarningLight,

    iconBlack = IconPaletteTokens.IconBlack,
)

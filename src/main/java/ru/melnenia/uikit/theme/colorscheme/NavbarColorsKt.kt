/*
 * Builds the default navbar color set by passing each NavbarPaletteTokens constant into the
 * NavbarColors parameter of the same name.
 */
package ru.melnenia.uikit.theme.colorscheme

/**
 * Each call creates a new NavbarColors object, and because the tokens are fixed vals, every result
 * starts with the same thirteen colors.
 */
internal fun defaultNavbarColors() = NavbarColors(
    navbarBgLight = NavbarPaletteTokens.NavbarBgLight,
    navbarTextMain = NavbarPaletteTokens.NavbarTextMain,
    navbarTextSecondary = NavbarPaletteTokens.NavbarTextSecondary,
    navbarIconMain = NavbarPaletteTokens.NavbarIconMain,
    navbarIconSecondary = NavbarPaletteTokens.NavbarIconSecondary,
    navbarIconActive = NavbarPaletteTokens.NavbarIconActive,
    navbarIconActiveDark = NavbarPaletteTokens.NavbarIconActiveDark,
    navbarIconSuccess = NavbarPaletteTokens.NavbarIconSuccess,
    navbarIconSuccessDark = NavbarPaletteTokens.NavbarIconSuccessDark,
    navbarIconNegative = NavbarPaletteTokens.NavbarIconNegative,
    navbarIconNegativeDark = NavbarPaletteTokens.NavbarIconNegativeDark,
    navbarIconWarning = NavbarPaletteTokens.NavbarIconWarning,
    navbarIconWarningDark = NavbarPaletteTokens.NavbarIconWarningDark,
)

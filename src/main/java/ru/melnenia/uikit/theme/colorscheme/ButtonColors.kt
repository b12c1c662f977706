package ru.melnenia.uikit.theme.colorscheme

/**
 * Дефолтные button-token моки.
 *
 * Default mock tokens for the Button component.
 */
fun defaultButtonColors(): ButtonColors {
    // Every argument is passed by name, so reordering the constructor's parameters cannot silently
    // swap two Color values. Text and icon entries come from separate tokens even where the values
    // match, so either group can be changed alone. ButtonIconExtra sits at 60% alpha while
    // ButtonTextExtra sits at 65%.
    return ButtonColors(
        buttonBgPrimaryMain = ButtonPaletteTokens.ButtonBgPrimaryMain,
        buttonBgPrimaryMainDark = ButtonPaletteTokens.ButtonBgPrimaryMainDark,
        buttonBgPrimaryMainBorder = ButtonPaletteTokens.ButtonBgPrimaryMainBorder,
        buttonBgPrimaryMainBorderDark = ButtonPaletteTokens.ButtonBgPrimaryMainBorderDark,
        buttonBgPrimaryExtra1 = ButtonPaletteTokens.ButtonBgPrimaryExtra1,
        buttonBgPrimaryExtra1Dark = ButtonPaletteTokens.ButtonBgPrimaryExtra1Dark,
        buttonBgPrimaryExtra2 = ButtonPaletteTokens.ButtonBgPrimaryExtra2,
        buttonBgPrimaryExtra2Dark = ButtonPaletteTokens.ButtonBgPrimaryExtra2Dark,
        buttonBgPrimaryExtra3 = ButtonPaletteTokens.ButtonBgPrimaryExtra3,
        buttonBgPrimaryExtra3Dark = ButtonPaletteTokens.ButtonBgPrimaryExtra3Dark,
        buttonBgSecondary = ButtonPaletteTokens.ButtonBgSecondary,
        buttonBgSecondaryDark = ButtonPaletteTokens.ButtonBgSecondaryDark,
        buttonBgNegative = ButtonPaletteTokens.ButtonBgNegative,
        buttonBgNegativeDark = ButtonPaletteTokens.ButtonBgNegativeDark,
        buttonTextMain = ButtonPaletteTokens.ButtonTextMain,
        buttonTextMainDark = ButtonPaletteTokens.ButtonTextMainDark,
        buttonTextExtra = ButtonPaletteTokens.ButtonTextExtra,
        buttonTextExtraLight = ButtonPaletteTokens.ButtonTextExtraLight,
        buttonTextDark = ButtonPaletteTokens.ButtonTextDark,
        buttonTextActive = ButtonPaletteTokens.ButtonTextActive,
        buttonTextActiveDark = ButtonPaletteTokens.ButtonTextActiveDark,
        buttonTextNegative = ButtonPaletteTokens.ButtonTextNegative,
        buttonTextNegativeDark = ButtonPaletteTokens.ButtonTextNegativeDark,
        buttonIconMain = ButtonPaletteTokens.ButtonIconMain,
        buttonIconMainDark = ButtonPaletteTokens.ButtonIconMainDark,
        buttonIconExtra = ButtonPaletteTokens.ButtonIconExtra,
        buttonIconExtraLight = ButtonPaletteTokens.ButtonIconExtraLight,
        buttonIconDark = ButtonPaletteTokens.ButtonIconDark,
        buttonIconActive = ButtonPaletteTokens.ButtonIconActive,
        buttonIconActiveDark = ButtonPaletteTokens.ButtonIconActiveDark,
        buttonIconNegative = ButtonPaletteTokens.ButtonIconNegative,
        buttonIconNegativeDark = ButtonPaletteTokens.ButtonIconNegativeDark)
}

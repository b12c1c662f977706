package ru.melnenia.uikit.button.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.button.ButtonColors
import ru.melnenia.uikit.theme.LPTheme

/**
 * Фабрика цветов кнопки с границей.
 * */
internal object CoreBorderButtonDefaults {

    /**
     * Возвращает набор цветов по умолчанию для основной кнопки с границей.
     * */
    @Composable
    internal fun borderColors(
        containerColor: Color = Color.Unspecified,
        borderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryMainBorder,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextActive,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconActive,
        pressedContainerColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonBgSecondary),
        pressedBorderColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonBgPrimaryMainBorderDark),
        pressedContentColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonTextActiveDark),
        pressedIconColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonIconActiveDark),
        hoveredContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        hoveredBorderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryMainBorderDark,
        hoveredContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextActiveDark,
        hoveredIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconActiveDark,
        disabledContainerColor: Color = Color.Unspecified,
        disabledBorderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark,
        disabledContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        disabledIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundColor: Color = LPTheme.colorScheme.loaderColors.loaderBgMainLight,
        loaderColor: Color = LPTheme.colorScheme.loaderColors.loaderBgMain,
    ) = ButtonColors(
        containerColor,
        borderColor,
        contentColor,
        iconColor,
        hoveredContainerColor,
        hoveredBorderColor,
        hoveredContentColor,
        hoveredIconColor,
        pressedContainerColor,
        pressedBorderColor,
        pressedContentColor,
        pressedIconColor,
        disabledContainerColor,
        disabledBorderColor,
        disabledContentColor,
        disabledIconColor,
        loaderColor,
        loaderBackgroundColor,
    )

    /**
     * Возвращает набор цветов по умолчанию для негативной кнопки с границей.
     * */
    @Composable
    internal fun borderNegativeColors(
        containerColor: Color = Color.Unspecified,
        borderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgNegative,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextNegative,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconNegative,
        pressedContainerColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonBgSecondary),
        pressedBorderColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonBgNegativeDark),
        pressedContentColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonTextNegativeDark),
        pressedIconColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonIconNegativeDark),
        hoveredContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        hoveredBorderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgNegativeDark,
        hoveredContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextNegativeDark,
        hoveredIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconNegativeDark,
        disabledContainerColor: Color = Color.Unspecified,
        disabledBorderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark,
        disabledContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        disabledIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundColor: Color = LPTheme.colorScheme.loaderColors.loaderBgRedLight,
        loaderColor: Color = LPTheme.colorScheme.loaderColors.loaderBgRed,
    ) = ButtonColors(
        containerColor,
        borderColor,
        contentColor,
        iconColor,
        hoveredContainerColor,
        hoveredBorderColor,
        hoveredContentColor,
        hoveredIconColor,
        pressedContainerColor,
        pressedBorderColor,
        pressedContentColor,
        pressedIconColor,
        disabledContainerColor,
        disabledBorderColor,
        disabledContentColor,
        disabledIconColor,
        loaderColor,
        loaderBackgroundColor,
    )

    /**
     * Возвращает набор цветов по умолчанию для монохромной кнопки с границей.
     * */
    @Composable
    internal fun borderMonochromeColors(
        containerColor: Color = Color.Unspecified,
        borderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtra,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtra,
        pressedContainerColor: Color = CoreButtonDefaults.asPressedColor(
            LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        ),
        pressedBorderColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark),
        pressedContentColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonTextDark),
        pressedIconColor: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonIconDark),
        hoveredContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        hoveredBorderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark,
        hoveredContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextDark,
        hoveredIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconDark,
        disabledContainerColor: Color = Color.Unspecified,
        disabledBorderColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        disabledContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        disabledIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundColor: Color = LPTheme.colorScheme.loaderColors.loaderBgGrayLight,
        loaderColor: Color = LPTheme.colorScheme.loaderColors.loaderBgGray,
    ) = ButtonColors(
        containerColor,
        borderColor,
        contentColor,
        iconColor,
        hoveredContainerColor,
        hoveredBorderColor,
        hoveredContentColor,
        hoveredIconColor,
        pressedContainerColor,
        pressedBorderColor,
        pressedContentColor,
        pressedIconColor,
        disabledContainerColor,
        disabledBorderColor,
        disabledContentColor,
        disabledIconColor,
        loaderColor,
        loaderBackgroundColor,
    )
}

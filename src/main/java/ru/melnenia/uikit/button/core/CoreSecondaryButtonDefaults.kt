package ru.melnenia.uikit.button.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.button.ButtonColors
import ru.melnenia.uikit.button.core.CoreButtonDefaults.asPressedColor
import ru.melnenia.uikit.theme.LPTheme

/**
 * CoreSecondaryButtonDefaults - объект с методами для создания различных типов цвета Button
 * */
internal object CoreSecondaryButtonDefaults {

    /** secondary */
    @Composable
    internal fun secondaryColors(
        containerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        disabledContainerColor: Color = Color.Unspecified,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextActive,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconActive,
        pressedContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark.asPressedColor(),
        pressedDisabledContainerColor: Color = Color.Unspecified,
        pressedContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextActiveDark.asPressedColor(),
        pressedIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconActiveDark.asPressedColor(),
        darkContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark,
        darkDisabledContainerColor: Color = Color.Unspecified,
        darkContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextActiveDark,
        darkIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconActiveDark,
        secondaryContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledContainerColor: Color = Color.Unspecified,
        extraLightContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        extraLightIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderLightColor: Color = LPTheme.colorScheme.loaderColors.loaderBgMainLight,
        loaderContainerColor: Color = LPTheme.colorScheme.loaderColors.loaderBgMain,

    ): ButtonColors = ButtonColors(
        containerColor = containerColor,
        borderColor = disabledContainerColor,
        contentColor = contentColor,
        iconColor = iconColor,
        hoverContainerColor = darkContainerColor,
        hoverBorderColor = darkDisabledContainerColor,
        hoverContentColor = darkContentColor,
        hoverIconColor = darkIconColor,
        pressedContainerColor = pressedContainerColor,
        pressedBorderColor = pressedDisabledContainerColor,
        pressedContentColor = pressedContentColor,
        pressedIconColor = pressedIconColor,
        disabledContainerColor = secondaryContainerColor,
        disabledBorderColor = secondaryDisabledContainerColor,
        disabledContentColor = extraLightContentColor,
        disabledIconColor = extraLightIconColor,
        loaderColor = loaderContainerColor,
        loaderBackgroundColor = loaderLightColor
    )

    /** secondaryNegative */
    @Composable
    internal fun secondaryNegativeColors(
        containerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        disabledContainerColor: Color = Color.Unspecified,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextNegative,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconNegative,
        pressedContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark.asPressedColor(),
        pressedDisabledContainerColor: Color = Color.Unspecified,
        pressedContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextNegativeDark.asPressedColor(),
        pressedIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconNegativeDark.asPressedColor(),
        darkContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark,
        darkDisabledContainerColor: Color = Color.Unspecified,
        darkContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextNegativeDark,
        darkIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconNegativeDark,
        secondaryContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledContainerColor: Color = Color.Unspecified,
        extraLightContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        extraLightIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderLightColor: Color = LPTheme.colorScheme.loaderColors.loaderBgRedLight,
        loaderContainerColor: Color = LPTheme.colorScheme.loaderColors.loaderBgRed,

    ): ButtonColors = ButtonColors(
        containerColor = containerColor,
        borderColor = disabledContainerColor,
        contentColor = contentColor,
        iconColor = iconColor,
        hoverContainerColor = darkContainerColor,
        hoverBorderColor = darkDisabledContainerColor,
        hoverContentColor = darkContentColor,
        hoverIconColor = darkIconColor,
        pressedContainerColor = pressedContainerColor,
        pressedBorderColor = pressedDisabledContainerColor,
        pressedContentColor = pressedContentColor,
        pressedIconColor = pressedIconColor,
        disabledContainerColor = secondaryContainerColor,
        disabledBorderColor = secondaryDisabledContainerColor,
        disabledContentColor = extraLightContentColor,
        disabledIconColor = extraLightIconColor,
        loaderColor = loaderContainerColor,
        loaderBackgroundColor = loaderLightColor
    )

}

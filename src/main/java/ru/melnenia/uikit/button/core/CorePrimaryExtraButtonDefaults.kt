package ru.melnenia.uikit.button.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.button.ButtonColors
import ru.melnenia.uikit.button.core.CoreButtonDefaults.asPressedColor
import ru.melnenia.uikit.theme.LPTheme

/**
 * CorePrimaryExtraButtonDefaults - объект с методами для создания различных типов цвета Button
 * */
internal object CorePrimaryExtraButtonDefaults {

    /** 1 */
    @Composable
    internal fun primaryExtra1Colors(
        containerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra1,
        disabledContainerColor: Color = Color.Unspecified,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextMain,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconMain,
        pressedContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra1Dark.asPressedColor(),
        pressedDisabledContainerColor: Color = Color.Unspecified,
        pressedContentColor: Color = contentColor.asPressedColor(),
        pressedIconColor: Color = iconColor.asPressedColor(),
        darkContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra1Dark,
        darkDisabledContainerColor: Color = disabledContainerColor,
        darkContentColor: Color = contentColor,
        darkIconColor: Color = iconColor,
        secondaryContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledContainerColor: Color = Color.Unspecified,
        extraLightContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        extraLightIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderLightColor: Color = LPTheme.colorScheme.loaderColors.loaderBgWhiteLight,
        loaderContainerColor: Color = LPTheme.colorScheme.loaderColors.loaderBgWhite,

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

    /** 2 */
    @Composable
    internal fun primaryExtra2Colors(
        containerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra2,
        disabledContainerColor: Color = Color.Unspecified,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextMain,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconMain,
        pressedContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra2Dark.asPressedColor(),
        pressedDisabledContainerColor: Color = Color.Unspecified,
        pressedContentColor: Color = contentColor.asPressedColor(),
        pressedIconColor: Color = iconColor.asPressedColor(),
        darkContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra2Dark,
        darkDisabledContainerColor: Color = disabledContainerColor,
        darkContentColor: Color = contentColor,
        darkIconColor: Color = iconColor,
        secondaryContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledContainerColor: Color = Color.Unspecified,
        extraLightContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        extraLightIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderLightColor: Color = LPTheme.colorScheme.loaderColors.loaderBgWhiteLight,
        loaderContainerColor: Color = LPTheme.colorScheme.loaderColors.loaderBgWhite,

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

    /** 3 */
    @Composable
    internal fun primaryExtra3Colors(
        containerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra3,
        disabledContainerColor: Color = Color.Unspecified,
        contentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextMain,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconMain,
        pressedContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra3Dark.asPressedColor(),
        pressedDisabledContainerColor: Color = Color.Unspecified,
        pressedContentColor: Color = contentColor.asPressedColor(),
        pressedIconColor: Color = iconColor.asPressedColor(),
        darkContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryExtra3Dark,
        darkDisabledContainerColor: Color = disabledContainerColor,
        darkContentColor: Color = contentColor,
        darkIconColor: Color = iconColor,
        secondaryContainerColor: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledContainerColor: Color = Color.Unspecified,
        extraLightContentColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        extraLightIconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderLightColor: Color = LPTheme.colorScheme.loaderColors.loaderBgWhiteLight,
        loaderContainerColor: Color = LPTheme.colorScheme.loaderColors.loaderBgWhite,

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

/*
 * Builds ButtonColors sets for the primary button variant in three kinds: default, negative-action
 * and monochrome. Every color is a parameter whose default is a token from LPTheme.colorScheme, so
 * callers override only what differs. Because the functions are @Composable, they must be called
 * from composition. Pressed colors default to asPressedColor of the matching base parameter. Dark
 * content, icon and border default to their light counterparts. So overriding a base color carries
 * into those derived slots unless they are overridden too. All three functions fill ButtonColors
 * with the same slot mapping and differ only in default tokens.
 */
package ru.melnenia.uikit.button.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.button.ButtonColors
import ru.melnenia.uikit.button.core.CoreButtonDefaults.asPressedColor
import ru.melnenia.uikit.theme.LPTheme

/**
 * Внутренний класс для конфигурации кнопки с вариантом макета `primary`
 * */
internal object CorePrimaryButtonDefaults {

    /**
     * Возвращает набор цветов кнопки варианта `primary`
     * */
    @Composable
    internal fun primaryColors(
        background: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryMain,
        disabledBackground: Color = Color.Unspecified,
        content: Color = LPTheme.colorScheme.buttonColors.buttonTextMain,
        icon: Color = LPTheme.colorScheme.buttonColors.buttonIconMain,
        pressedBackground: Color = background.asPressedColor(),
        pressedDisabledBackground: Color = Color.Unspecified,
        pressedContent: Color = content.asPressedColor(),
        pressedIcon: Color = icon.asPressedColor(),
        darkBackground: Color = LPTheme.colorScheme.buttonColors.buttonBgPrimaryMainDark,
        darkDisabledBackground: Color = disabledBackground,
        darkContent: Color = content,
        darkIcon: Color = icon,
        secondaryBackground: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledBackground: Color = Color.Unspecified,
        secondaryContent: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        secondaryIcon: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundLight: Color = LPTheme.colorScheme.loaderColors.loaderBgWhiteLight,
        loaderBackground: Color = LPTheme.colorScheme.loaderColors.loaderBgWhite,
    ): ButtonColors {
        // Parameters land in ButtonColors slots whose names differ from theirs. Dark-theme values
        // fill the hover slots, the secondary-background set fills the disabled slots, and
        // disabledBackground fills borderColor. loaderBackground becomes loaderColor and
        // loaderBackgroundLight becomes loaderBackgroundColor. Kotlin evaluates defaults left to
        // right, so passing only background = X yields pressedContainerColor = X.asPressedColor().
        // hoverContainerColor still stays buttonBgPrimaryMainDark, because darkBackground reads
        // its own token rather than background. Border slots stay Color.Unspecified unless
        // disabledBackground, pressedDisabledBackground or secondaryDisabledBackground is passed.
        return ButtonColors(
            // for light theme
            containerColor = background,
            borderColor = disabledBackground,
            contentColor = content,
            iconColor = icon,
            // for dark theme
            hoverContainerColor = darkBackground,
            hoverContentColor = darkContent,
            hoverBorderColor = darkDisabledBackground,
            hoverIconColor = darkIcon,
            // for pressed state
            pressedContainerColor = pressedBackground,
            pressedBorderColor = pressedDisabledBackground,
            pressedContentColor = pressedContent,
            pressedIconColor = pressedIcon,
            // for secondary background
            disabledContainerColor = secondaryBackground,
            disabledBorderColor = secondaryDisabledBackground,
            // for icons and text content onto a secondary background
            disabledContentColor = secondaryContent,
            disabledIconColor = secondaryIcon,
            // for loader
            loaderColor = loaderBackground,
            loaderBackgroundColor = loaderBackgroundLight
        )
    }

    /**
     * Возвращает набор цветов кнопки варианта `primary` для негативного действия
     * */
    @Composable
    internal fun primaryNegativeColors(
        background: Color = LPTheme.colorScheme.buttonColors.buttonBgNegative,
        disabledBackground: Color = Color.Unspecified,
        content: Color = LPTheme.colorScheme.buttonColors.buttonTextMain,
        icon: Color = LPTheme.colorScheme.buttonColors.buttonIconMain,
        pressedBackground: Color = background.asPressedColor(),
        pressedDisabledBackground: Color = Color.Unspecified,
        pressedContent: Color = content.asPressedColor(),
        pressedIcon: Color = icon.asPressedColor(),
        darkBackground: Color = LPTheme.colorScheme.buttonColors.buttonBgNegativeDark,
        darkDisabledBackground: Color = disabledBackground,
        darkContent: Color = content,
        darkIcon: Color = icon,
        secondaryBackground: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledBackground: Color = Color.Unspecified,
        secondaryContent: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        secondaryIcon: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundLight: Color = LPTheme.colorScheme.loaderColors.loaderBgWhiteLight,
        loaderBackground: Color = LPTheme.colorScheme.loaderColors.loaderBgWhite,
    ): ButtonColors {
        // Same slot mapping as primaryColors. Only the container defaults change: buttonBgNegative
        // for the light and pressed slots and buttonBgNegativeDark for the hover slot. Text, icon,
        // secondary and white loader defaults match primaryColors. The mapping is written out
        // again here rather than shared, so a change to one function's routing does not reach the
        // others.
        return ButtonColors(
            // for light theme
            containerColor = background,
            borderColor = disabledBackground,
            contentColor = content,
            iconColor = icon,
            // for dark theme
            hoverContainerColor = darkBackground,
            hoverContentColor = darkContent,
            hoverBorderColor = darkDisabledBackground,
            hoverIconColor = darkIcon,
            // for pressed state
            pressedContainerColor = pressedBackground,
            pressedBorderColor = pressedDisabledBackground,
            pressedContentColor = pressedContent,
            pressedIconColor = pressedIcon,
            // for secondary background
            disabledContainerColor = secondaryBackground,
            disabledBorderColor = secondaryDisabledBackground,
            // for icons and text content onto a secondary background
            disabledContentColor = secondaryContent,
            disabledIconColor = secondaryIcon,
            // for loader
            loaderColor = loaderBackground,
            loaderBackgroundColor = loaderBackgroundLight
        )
    }

    /**
     * Возвращает набор цветов кнопки варианта `primary` в монохромном исполнении
     * */
    @Composable
    internal fun primaryMonochromeColors(
        background: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        disabledBackground: Color = Color.Unspecified,
        content: Color = LPTheme.colorScheme.buttonColors.buttonTextExtra,
        icon: Color = LPTheme.colorScheme.buttonColors.buttonIconExtra,
        pressedBackground: Color = background.asPressedColor(),
        pressedDisabledBackground: Color = Color.Unspecified,
        pressedContent: Color = content.asPressedColor(),
        pressedIcon: Color = icon.asPressedColor(),
        darkBackground: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondaryDark,
        darkDisabledBackground: Color = disabledBackground,
        darkContent: Color = content,
        darkIcon: Color = icon,
        secondaryBackground: Color = LPTheme.colorScheme.buttonColors.buttonBgSecondary,
        secondaryDisabledBackground: Color = Color.Unspecified,
        secondaryContent: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        secondaryIcon: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundLight: Color = LPTheme.colorScheme.loaderColors.loaderBgGrayLight,
        loaderBackground: Color = LPTheme.colorScheme.loaderColors.loaderBgGray,
    ): ButtonColors {
        // With no overrides, buttonBgSecondary fills both containerColor and
        // disabledContainerColor, so the normal and disabled-slot containers get the same color.
        // They diverge only if background or secondaryBackground is passed. Content and icon use
        // the Extra tokens instead of Main, the hover container uses buttonBgSecondaryDark, and
        // the loader slots take the gray tokens rather than white. Example:
        // primaryMonochromeColors(content = C) gives contentColor = C, pressedContentColor =
        // C.asPressedColor() and hoverContentColor = C, while disabledContentColor stays
        // buttonTextExtraLight.
        return ButtonColors(
            // for light theme
            containerColor = background,
            borderColor = disabledBackground,
            contentColor = content,
            iconColor = icon,
            // for dark theme
            hoverContainerColor = darkBackground,
            hoverContentColor = darkContent,
            hoverBorderColor = darkDisabledBackground,
            hoverIconColor = darkIcon,
            // for pressed state
            pressedContainerColor = pressedBackground,
            pressedBorderColor = pressedDisabledBackground,
            pressedContentColor = pressedContent,
            pressedIconColor = pressedIcon,
            // for secondary background
            disabledContainerColor = secondaryBackground,
            disabledBorderColor = secondaryDisabledBackground,
            // for icons and text content onto a secondary background
            disabledContentColor = secondaryContent,
            disabledIconColor = secondaryIcon,
            // for loader
            loaderColor = loaderBackground,
            loaderBackgroundColor = loaderBackgroundLight
        )
    }
}

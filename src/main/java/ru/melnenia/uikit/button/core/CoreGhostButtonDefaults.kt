/*
 * Builds the colour sets for the ghost button style in three tones: the theme's active tone, a
 * negative tone and a monochrome tone. Each factory reads its default tokens from
 * LPTheme.colorScheme during composition and passes its parameters by name into one ButtonColors.
 * In all three, every background and border colour defaults to Color.Unspecified in every state,
 * so only text, icon and loader colours come from the theme. Pressed text and icon colours are
 * derived by running the matching "Dark" token through CoreButtonDefaults.asPressedColor.
 */
package ru.melnenia.uikit.button.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.button.ButtonColors
import ru.melnenia.uikit.theme.LPTheme

/**
 * The object is public but its factories are internal, so only code in this module can build ghost
 * colours through it. The three factories share the same parameter list and the same mapping onto
 * ButtonColors, and differ only in their default tokens.
 */
object CoreGhostButtonDefaults {

    /**
     * Uses the Active button tokens and the main loader tokens. Parameters suffixed "Dark" fill
     * the hover fields of ButtonColors, and the "ExtraLight" text and icon colours fill the
     * disabled fields. The loader parameters cross over: loaderBackground becomes loaderColor, and
     * loaderBackgroundLight becomes loaderBackgroundColor. Defaults are read inside composition,
     * so a change of LPTheme shows up on the next recomposition. The pressed parameters come
     * before the "Dark" ones in the signature, while the constructor call lists hover before
     * pressed. Because arguments are passed by name, either order can change without breaking the
     * mapping, but reordering the signature breaks positional callers.
     */
    @Composable
    internal fun ghostColors(
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        textColor: Color = LPTheme.colorScheme.buttonColors.buttonTextActive,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconActive,
        backgroundColorPressed: Color = Color.Unspecified,
        borderColorPressed: Color = Color.Unspecified,
        textColorPressed: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonTextActiveDark),
        iconColorPressed: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonIconActiveDark),

        backgroundColorDark: Color = Color.Unspecified,
        borderColorDark: Color = Color.Unspecified,
        textColorDark: Color = LPTheme.colorScheme.buttonColors.buttonTextActiveDark,
        iconColorDark: Color = LPTheme.colorScheme.buttonColors.buttonIconActiveDark,
        backgroundColorDisabled: Color = Color.Unspecified,
        borderColorDisabled: Color = Color.Unspecified,
        textColorExtraLight: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        iconColorExtraLight: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundLight: Color = LPTheme.colorScheme.loaderColors.loaderBgMainLight,
        loaderBackground: Color = LPTheme.colorScheme.loaderColors.loaderBgMain,
    ): ButtonColors = ButtonColors(
        // Primary color parameters
        containerColor = backgroundColor,
        borderColor = borderColor,
        contentColor = textColor,
        iconColor = iconColor,
        // Dark color parameters
        hoverContainerColor = backgroundColorDark,
        hoverBorderColor = borderColorDark,
        hoverContentColor = textColorDark,
        hoverIconColor = iconColorDark,
        // Pressed color parameters
        pressedContainerColor = backgroundColorPressed,
        pressedBorderColor = borderColorPressed,
        pressedContentColor = textColorPressed,
        pressedIconColor = iconColorPressed,
        // Disabled color parameters
        disabledContainerColor = backgroundColorDisabled,
        disabledBorderColor = borderColorDisabled,
        disabledContentColor = textColorExtraLight,
        disabledIconColor = iconColorExtraLight,
        // Loader Primary color parameters,
        loaderColor = loaderBackground,
        loaderBackgroundColor = loaderBackgroundLight,
    )

    /**
     * Keeps the same shape as ghostColors but uses the Negative tokens for text and icon, and the
     * red loader tokens. Pressed text becomes asPressedColor(buttonTextNegativeDark), the token
     * that also serves as the hover text default. Disabled text and icon still use the shared
     * ExtraLight tokens, so a disabled negative button looks the same as a disabled standard ghost
     * button unless the caller overrides them.
     */
    @Composable
    internal fun ghostNegativeColors(
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        textColor: Color = LPTheme.colorScheme.buttonColors.buttonTextNegative,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconNegative,
        backgroundColorPressed: Color = Color.Unspecified,
        borderColorPressed: Color = Color.Unspecified,
        textColorPressed: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonTextNegativeDark),
        iconColorPressed: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonIconNegativeDark),

        backgroundColorDark: Color = Color.Unspecified,
        borderColorDark: Color = Color.Unspecified,
        textColorDark: Color = LPTheme.colorScheme.buttonColors.buttonTextNegativeDark,
        iconColorDark: Color = LPTheme.colorScheme.buttonColors.buttonIconNegativeDark,
        backgroundColorDisabled: Color = Color.Unspecified,
        borderColorDisabled: Color = Color.Unspecified,
        textColorExtraLight: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        iconColorExtraLight: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundLight: Color = LPTheme.colorScheme.loaderColors.loaderBgRedLight,
        loaderBackground: Color = LPTheme.colorScheme.loaderColors.loaderBgRed,
    ): ButtonColors = ButtonColors(
        // Primary color parameters
        containerColor = backgroundColor,
        borderColor = borderColor,
        contentColor = textColor,
        iconColor = iconColor,
        // Dark color parameters
        hoverContainerColor = backgroundColorDark,
        hoverBorderColor = borderColorDark,
        hoverContentColor = textColorDark,
        hoverIconColor = iconColorDark,
        // Pressed color parameters
        pressedContainerColor = backgroundColorPressed,
        pressedBorderColor = borderColorPressed,
        pressedContentColor = textColorPressed,
        pressedIconColor = iconColorPressed,
        // Disabled color parameters
        disabledContainerColor = backgroundColorDisabled,
        disabledBorderColor = borderColorDisabled,
        disabledContentColor = textColorExtraLight,
        disabledIconColor = iconColorExtraLight,
        // Loader color parameters
        loaderColor = loaderBackground,
        loaderBackgroundColor = loaderBackgroundLight,
    )

    /**
     * Uses the Extra tokens for normal text and icon but the plain Dark tokens for hover, and as
     * the input to asPressedColor for pressed. The normal and hover defaults therefore come from
     * different token families, not from an Extra and ExtraDark pair. The loader uses the gray
     * tokens, while disabled content again falls back to the shared ExtraLight tokens.
     */
    @Composable
    internal fun ghostMonochromeColors(
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        textColor: Color = LPTheme.colorScheme.buttonColors.buttonTextExtra,
        iconColor: Color = LPTheme.colorScheme.buttonColors.buttonIconExtra,
        backgroundColorPressed: Color = Color.Unspecified,
        borderColorPressed: Color = Color.Unspecified,
        textColorPressed: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonTextDark),
        iconColorPressed: Color = CoreButtonDefaults.asPressedColor(LPTheme.colorScheme.buttonColors.buttonIconDark),

        backgroundColorDark: Color = Color.Unspecified,
        borderColorDark: Color = Color.Unspecified,
        textColorDark: Color = LPTheme.colorScheme.buttonColors.buttonTextDark,
        iconColorDark: Color = LPTheme.colorScheme.buttonColors.buttonIconDark,
        backgroundColorDisabled: Color = Color.Unspecified,
        borderColorDisabled: Color = Color.Unspecified,
        textColorExtraLight: Color = LPTheme.colorScheme.buttonColors.buttonTextExtraLight,
        iconColorExtraLight: Color = LPTheme.colorScheme.buttonColors.buttonIconExtraLight,
        loaderBackgroundLight: Color = LPTheme.colorScheme.loaderColors.loaderBgGrayLight,
        loaderBackground: Color = LPTheme.colorScheme.loaderColors.loaderBgGray,
    ): ButtonColors = ButtonColors(
        // Primary color parameters
        containerColor = backgroundColor,
        borderColor = borderColor,
        contentColor = textColor,
        iconColor = iconColor,
        // Dark color parameters
        hoverContainerColor = backgroundColorDark,
        hoverBorderColor = borderColorDark,
        hoverContentColor = textColorDark,
        hoverIconColor = iconColorDark,
        // Pressed color parameters
        pressedContainerColor = backgroundColorPressed,
        pressedBorderColor = borderColorPressed,
        pressedContentColor = textColorPressed,
        pressedIconColor = iconColorPressed,
        // Disabled color parameters
        disabledContainerColor = backgroundColorDisabled,
        disabledBorderColor = borderColorDisabled,
        disabledContentColor = textColorExtraLight,
        disabledIconColor = iconColorExtraLight,
        // Loader color parameters
        loaderColor = loaderBackground,
        loaderBackgroundColor = loaderBackgroundLight,
    )
}

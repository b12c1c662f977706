package ru.melnenia.uikit.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: without a provider, reads get the default typography.
 */
val LocalTypography: ProvidableCompositionLocal<LPTypography> =
    staticCompositionLocalOf { defaultLPTypography() }

/**
 * Типографика по умолчанию: все стили из LPTypographyTokens.
 */
fun defaultLPTypography(): LPTypography = LPTypography()

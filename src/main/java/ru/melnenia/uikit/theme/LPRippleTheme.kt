package ru.melnenia.uikit.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import ru.melnenia.uikit.theme.ripple.RippleAlpha
import ru.melnenia.uikit.theme.ripple.RippleTheme

/**
 * Ripple темы: цвет контента в месте нажатия (чёрный, если он не задан) и [DefaultRippleAlpha].
 */
@Immutable
object LPRippleTheme : RippleTheme {

    override fun defaultColor(contentColor: Color): Color = contentColor.takeOrElse { Color.Black }

    override fun rippleAlpha(): RippleAlpha = DefaultRippleAlpha
}

package ru.melnenia.uikit.theme.ripple

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Тема ripple: цвет по умолчанию и прозрачность для состояний взаимодействия. Значения
 * читаются узлом ripple в месте использования, поэтому методы не composable.
 */
@Immutable
interface RippleTheme {

    /**
     * Цвет ripple, когда цвет не задан явно.
     * @param contentColor текущий цвет контента в месте использования
     */
    fun defaultColor(contentColor: Color): Color

    /**
     * Прозрачность ripple для состояний взаимодействия.
     */
    fun rippleAlpha(): RippleAlpha
}

/**
 * Ripple без темы окрашивается цветом контента (чёрным, если он не задан).
 */
private object DefaultRippleTheme : RippleTheme {
    override fun defaultColor(contentColor: Color): Color = contentColor.takeOrElse { Color.Black }

    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = 0.12f,
        hoveredAlpha = 0.08f,
        pressedAlpha = 0.12f
    )
}

val LocalRippleTheme: ProvidableCompositionLocal<RippleTheme> =
    staticCompositionLocalOf { DefaultRippleTheme }

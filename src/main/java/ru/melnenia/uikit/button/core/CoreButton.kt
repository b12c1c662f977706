package ru.melnenia.uikit.button.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

import ru.melnenia.uikit.button.ButtonColors
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.surface.Surface
import ru.melnenia.uikit.theme.LocalContentColor
import ru.melnenia.uikit.theme.LocalTextStyle

/**
 * Базовый UI-компонент кнопки. Используется подкомпонентами для настройки визуальных характеристик
 * в зависимости от состояния компонента.
 * @param onClick колбек по нажатию на кнопку;
 * @param modifier модификатор для применения на контейнере кнопки;
 * @param size модификатор для применения на изменения размера кнопки;
 * @param shape [Shape] формы кнопки;
 * @param enabled признак активности компонента;
 * @param colors цвета компонента;
 * @param borderStroke линия границы;
 * @param interactionSource набор состояний взаимодействия компонента. Новый экземпляр создаётся автоматически;
 * @param content содержимое.
 */
@Composable
fun CoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Big,
    enabled: Boolean = true,
    shape: Shape = CoreButtonTokens.DefaultShape,
    colors: ButtonColors = CorePrimaryButtonDefaults.primaryColors(),
    borderStroke: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // Both flags come from the same source that is handed to Surface, so the colours follow the
    // Surface's own press and hover events.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // The same value bounds both width and height, so a button with no incoming minimum is at
    // least a square of this side.
    val minSize by CoreButtonDefaults.minSize(size)
    val textStyle by CoreButtonDefaults.textStyle(size)

    // Colours are read through State delegates, so a change of enabled, hover or press updates
    // them on recomposition.
    val containerColor by colors.containerColor(enabled, isHovered, isPressed)
    val contentColor by colors.contentColor(enabled, isHovered, isPressed)
    val borderColor by colors.borderColor(enabled, isHovered, isPressed)
    val iconColor by colors.iconColor(enabled, isHovered, isPressed)

    // A null borderStroke draws no border; otherwise its width is kept and its brush is replaced
    // by the state colour.
    val stroke = borderStroke?.copy(brush = SolidColor(borderColor))

    // The content takes its icon tint from LocalContentColor and its text colour from the provided
    // text style.
    Surface(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minSize, minSize),
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = containerColor,
        tonalElevation = Dp.Hairline,
        shadowElevation = CoreButtonTokens.Elevation,
        border = stroke,
        interactionSource = interactionSource,
        content = {
            CompositionLocalProvider(
                LocalContentColor provides iconColor,
                LocalTextStyle provides textStyle.copy(color = contentColor),
                content = content,
            )
        },
    )
}

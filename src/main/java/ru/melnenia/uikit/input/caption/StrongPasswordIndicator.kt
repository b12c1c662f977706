/*
 * Draws a password-strength row with one small box per StrongPasswordLevel value, followed by an
 * optional caption. The public composable wraps a label string in a Text slot and hands off to the
 * private implementation. That implementation asks the color scheme for the active color of the
 * current level. Each box is then padded and filled with that color when the current level's
 * weight reaches the box level's weight, or with the scheme's default box color otherwise.
 */
package ru.melnenia.uikit.input.caption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.theme.LocalTextStyle

/**
 * Индикатор сложности пароля.
 *
 * @param modifier Модификатор для компонента.
 * @param level Текущий уровень сложности пароля. Если null, все индикаторы будут неактивны.
 * @param label Опциональный текстовый лейбл с описанием сложности пароля.
 */
@Composable
fun StrongPasswordIndicator(
    modifier: Modifier = Modifier,
    level: StrongPasswordLevel? = null,
    label: String? = null
) {
    // A null label stays null, so no caption Box is emitted. A non-null string becomes a slot
    // lambda that renders Text.
    InternalStrongPasswordIndicator(
        modifier = modifier,
        level = level,
        label = label?.let { { Text(it) } }
    )
}

/**
 * Внутренняя реализация строки с индикатором силы пароля.
 *
 * @param modifier Модификатор для компонента.
 * @param level Текущий уровень сложности пароля. Если null, все индикаторы будут неактивны.
 * @param colors Цветовая схема индикаторов.
 * @param label Опциональный лейбл рядом с индикаторами.
 */
@Composable
private fun InternalStrongPasswordIndicator(
    modifier: Modifier = Modifier,
    level: StrongPasswordLevel? = null,
    colors: StrongPasswordIndicatorColors = StrongPasswordIndicatorDefaults.strongIndicatorColors(),
    label: (@Composable () -> Unit)? = null
) {
    // The number of enum values never changes, so this index is computed once and kept across
    // recompositions.
    val blocksLastIndex = remember { derivedStateOf { StrongPasswordLevel.values().size - 1 } }

    // Its value fills every active box, so all filled boxes share one color chosen by the current
    // level.
    val boxColorState = colors.boxColor(level)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Counts down from the last enum index, so the leftmost box stands for the last-declared
        // level. With three levels the boxes are drawn for indices 2, 1 and 0.
        for (i in blocksLastIndex.value downTo 0) {
            Box(
                modifier = Modifier
                    .applyBoxPadding(
                        lastBox = i > 0
                    )
                    .size(StrongPasswordIndicatorTokens.boxSize)
                    .applyBoxBackground(
                        level = StrongPasswordLevel.values()[i],
                        currentLevel = level,
                        activeColor = boxColorState.value,
                        defaultColor = colors.boxColor
                    )
            )
        }

        label?.let {
            Box(
                modifier = Modifier.padding(start = StrongPasswordIndicatorTokens.paddingBetweenBoxesAndLabel)
            ) {
                // Label content that reads LocalTextStyle gets bodyMicro here, without the public
                // API passing a style.
                CompositionLocalProvider(
                    LocalTextStyle provides LPTheme.typography.bodyMicro
                ) {
                    it()
                }
            }
        }
    }
}

private fun Modifier.applyBoxPadding(
    lastBox: Boolean
): Modifier {
    // Every box with index above zero gets the gap on its end side. Index 0 is drawn last, at the
    // right edge, and gets zero end padding.
    return padding(
        top = StrongPasswordIndicatorTokens.boxesVerticalPadding,
        end = if (lastBox) StrongPasswordIndicatorTokens.paddingBetweenBoxes else Dp.Hairline,
        bottom = StrongPasswordIndicatorTokens.boxesVerticalPadding,
    )
}

private fun Modifier.applyBoxBackground(
    level: StrongPasswordLevel,
    currentLevel: StrongPasswordLevel?,
    activeColor: Color,
    defaultColor: Color
): Modifier {
    return composed {
        // Comparison is by weight, not by enum order: a box lights up when the current level's
        // weight is at least its own level's weight.
        background(
            color = if (currentLevel != null && currentLevel.weight >= level.weight) activeColor else defaultColor,
            shape = StrongPasswordIndicatorTokens.boxShape
        )
    }
}

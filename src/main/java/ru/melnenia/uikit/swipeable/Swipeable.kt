@file:Suppress("DEPRECATION")

package ru.melnenia.uikit.swipeable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.FixedThreshold
import androidx.compose.material.rememberSwipeableState as materialRememberSwipeableState
import androidx.compose.material.swipeable as materialSwipeable

/*
 * Swipe gestures of the kit (drawer, bottom sheet, notifications). They are the swipeable API of
 * Compose material: the state, thresholds and resistance are its types under the kit's names.
 */

typealias SwipeableState<T> = androidx.compose.material.SwipeableState<T>

typealias ThresholdConfig = androidx.compose.material.ThresholdConfig

typealias FractionalThreshold = androidx.compose.material.FractionalThreshold

typealias ResistanceConfig = androidx.compose.material.ResistanceConfig

typealias SwipeableDefaults = androidx.compose.material.SwipeableDefaults

/**
 * Создаёт и запоминает [SwipeableState], который переживает пересоздание.
 *
 * @param initialValue начальное значение
 * @param animationSpec анимация перехода между якорями
 * @param confirmStateChange подтверждает или отклоняет переход к новому значению
 */
@Composable
fun <T : Any> rememberSwipeableState(
    initialValue: T,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (newValue: T) -> Boolean = { true },
): SwipeableState<T> = materialRememberSwipeableState(initialValue, animationSpec, confirmStateChange)

/**
 * Позволяет перетаскивать компонент между якорями [anchors] (смещение в пикселях -> значение).
 *
 * @param state состояние перетаскивания
 * @param anchors якоря: смещение в пикселях и значение состояния в нём
 * @param orientation направление перетаскивания
 * @param enabled включено ли перетаскивание
 * @param reverseDirection обращает направление перетаскивания
 * @param interactionSource источник событий перетаскивания
 * @param thresholds порог перехода между двумя соседними якорями
 * @param resistance сопротивление при выходе за крайние якоря; null — без выхода за них
 * @param velocityThreshold скорость, начиная с которой переход идёт к следующему якорю
 */
fun <T> Modifier.swipeable(
    state: SwipeableState<T>,
    anchors: Map<Float, T>,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    thresholds: (from: T, to: T) -> ThresholdConfig = { _, _ -> FixedThreshold(56.dp) },
    resistance: ResistanceConfig? = SwipeableDefaults.resistanceConfig(anchors.keys),
    velocityThreshold: Dp = SwipeableDefaults.VelocityThreshold,
): Modifier = materialSwipeable(
    state = state,
    anchors = anchors,
    orientation = orientation,
    enabled = enabled,
    reverseDirection = reverseDirection,
    interactionSource = interactionSource,
    thresholds = thresholds,
    resistance = resistance,
    velocityThreshold = velocityThreshold,
)

/*
 * Builds a BottomSheetState kept across recreation by its Saver. Because animationSpec is the
 * remember key, a new spec drops the saved state and starts over from initialValue.
 */
@file:JvmName("BottomSheetStateKt")

package ru.melnenia.uikit.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

import ru.melnenia.uikit.swipeable.SwipeableDefaults

@Composable
internal fun rememberBottomSheetState(
  initialValue: BottomSheetValue,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
  confirmStateChange: (BottomSheetValue) -> Boolean = { true },
): BottomSheetState = rememberSaveable(animationSpec, saver = BottomSheetState
    .Saver(animationSpec = animationSpec, confirmStateChange = confirmStateChange)
) {
  // Runs only when nothing was restored, so initialValue is ignored once a saved value exists.
  BottomSheetState(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange,
  )
}

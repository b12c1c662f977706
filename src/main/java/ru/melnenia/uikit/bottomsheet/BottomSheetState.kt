package ru.melnenia.uikit.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import ru.melnenia.uikit.swipeable.SwipeableDefaults
import ru.melnenia.uikit.swipeable.SwipeableState

/**
 * Состояние нижнего листа [BottomSheetScaffold].
 *
 * @param initialValue начальное положение листа
 * @param animationSpec анимация перехода между положениями
 * @param confirmStateChange подтверждает или отклоняет переход в новое положение
 */
class BottomSheetState(
    initialValue: BottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (BottomSheetValue) -> Boolean = { true },
) : SwipeableState<BottomSheetValue>(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange,
) {

    /**
     * Развёрнут ли лист.
     */
    val isExpanded: Boolean
        get() = currentValue == BottomSheetValue.Expanded

    /**
     * Свёрнут ли лист.
     */
    val isCollapsed: Boolean
        get() = currentValue == BottomSheetValue.Collapsed

    /**
     * Разворачивает лист с анимацией и ждёт её окончания.
     */
    suspend fun expand() = animateTo(BottomSheetValue.Expanded)

    /**
     * Сворачивает лист с анимацией и ждёт её окончания.
     */
    suspend fun collapse() = animateTo(BottomSheetValue.Collapsed)

    /**
     * Передаёт листу прокрутку вложенного содержимого: вверх лист забирает её до прокрутки
     * содержимого, вниз — после.
     */
    internal val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val delta = available.y
            return if (delta < 0 && source == NestedScrollSource.UserInput) {
                performDrag(delta).toOffset()
            } else {
                Offset.Zero
            }
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (source == NestedScrollSource.UserInput) {
                performDrag(available.y).toOffset()
            } else {
                Offset.Zero
            }

        override suspend fun onPreFling(available: Velocity): Velocity {
            val toFling = available.y
            // Only an upward fling of a sheet that is not fully expanded is taken before the content
            return if (toFling < 0 && !isExpanded) {
                performFling(velocity = toFling)
                available
            } else {
                Velocity.Zero
            }
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            performFling(velocity = available.y)
            return available
        }

        private fun Float.toOffset(): Offset = Offset(0f, this)
    }

    companion object {
        /**
         * [Saver] для [BottomSheetState]: сохраняет положение листа.
         */
        fun Saver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (BottomSheetValue) -> Boolean,
        ): Saver<BottomSheetState, *> = Saver(
            save = { it.currentValue },
            restore = {
                BottomSheetState(
                    initialValue = it,
                    animationSpec = animationSpec,
                    confirmStateChange = confirmStateChange,
                )
            },
        )
    }
}

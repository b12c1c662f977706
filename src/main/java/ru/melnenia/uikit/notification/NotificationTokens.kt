package ru.melnenia.uikit.notification

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Every token is a getter rather than a stored value because it reads LPTheme, which is only
 * available during composition, so values follow the current theme.
 */
internal object NotificationTokens {

    /**
     * Форма нотификации
     */
    val containerShape: RoundedCornerShape
        /**
         * ReadOnlyComposable fits because these getters only read theme values and emit nothing.
         */
        @Composable
        @ReadOnlyComposable
        get() = RoundedCornerShape(LPTheme.sizes.size16dp)

    /**
     * Отступы содержимого контейнера нотификации
     */
    val containerPadding: PaddingValues
        /**
         * Padding is asymmetric: 12dp at the start, 8dp at the top and end, 16dp at the bottom.
         */
        @Composable
        @ReadOnlyComposable
        get() = PaddingValues(
            start = LPTheme.sizes.size12dp,
            top = LPTheme.sizes.size8dp,
            end = LPTheme.sizes.size8dp,
            bottom = LPTheme.sizes.size16dp
        )

    /**
     * Значение высоты тени
     */
    val containerElevation: Dp
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.sizes.size8dp

    /**
     * Минимальное значение высоты нотификации
     */
    val notificationMinHeight: Dp
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.sizes.size72dp

    /**
     * Ширина рамки
     */
    val borderWidth: Dp
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.sizes.size4dp

    /**
     * Отступы контейнера в [Scaffold]
     */
    val scaffoldPadding: Dp
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.sizes.size16dp

    /**
     * Цвет фона нотификации
     */
    val containerColor: Color
        /**
         * The background has no per-purpose variant; only the border colors below differ by
         * purpose.
         */
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgDark

    /**
     * Цвет границ нотификации для [Info]
     */
    val borderColorInfo: Color
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgInfo

    /**
     * Цвет границ нотификации для [Warning]
     */
    val borderColorWarning: Color
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgWarning

    /**
     * Цвет границ нотификации для [Error]
     */
    val borderColorError: Color
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgError

    /**
     * Цвет границ нотификации для [Success]
     */
    val borderColorSuccess: Color
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgSuccess

    /**
     * Цвет текста
     */
    val textColor: Color
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextWhite

    /**
     * Цвет кнопки закрытия
     */
    val closeButtonColor: Color
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconWhite

    /**
     * Состояния отображения нотификации
     */
    internal const val NotificationStateDisplay = 1
    /**
     * Display and hidden are plain Ints, 1 and 0. Below, hiding takes 75 ms, half of the 150 ms
     * for showing. A swipe threshold of 0.5 means half the swipe distance.
     */
    internal const val NotificationStateHidden = 0

    /**
     * Задержка перед обработкой анимации нотификации
     */
    internal const val NotificationAnimationAwaitDelay = 10L

    /**
     * Длительность анимации появления нотификации
     */
    internal const val NotificationAnimInDurationInMillis = 150

    /**
     * Длительность анимации скрытия нотификации
     */
    internal const val NotificationAnimOutDurationInMillis = 75

    /**
     * Пороговая величина для [SwipeToDismiss] реализация по умолчанию
     */
    internal const val SwipeableFractionalThresholdValue = .5f
}

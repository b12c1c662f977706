package ru.melnenia.uikit.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Информация для отображения нотификации
 *
 * @param title заголовок
 * @param message сообщение
 * @param purpose цель отображения информационной нотификации [NotificationPurpose]
 * @param titleTextAlign выравнивание заголовка по ширине доступного пространства
 * @param messageTextAlign выравнивание сообщения по ширине доступного пространства
 * @param controls дополнительные действия для нотификации
 * @param customContent слот для передачи дополнительного контента в расположенной над всеми элементами
 * @param displayDismiss отображение кнопки для ручного закрытия нотификации
 * @param duration продолжительность, в течение которой нотификация видна
 */
class NotificationVisibleInfo(
    val title: String,
    val message: String?,
    val purpose: NotificationPurpose = NotificationPurpose.Info,
    val titleTextAlign: TextAlign = TextAlign.Start,
    val messageTextAlign: TextAlign = TextAlign.Start,
    val controls: (@Composable RowScope.() -> Unit)? = null,
    val customContent: (@Composable () -> Unit)? = null,
    val displayDismiss: Boolean = false,
    val duration: Duration = Duration.ShortDuration
) {

    /**
     * Продолжительность в милисекундах.
     *
     * [ShortDuration]/[MediumDuration]/[LongDuration] - стандартные диапазоны продолжительности
     */
    sealed class Duration(
        val durationMillis: Long
    ) {

        /**
         *  Короткая продолжительность 1,5 секунды
         */
        object ShortDuration : Duration(1500)
        /**
         *  Средняя продолжительность 2 секунды
         */
        object MediumDuration : Duration(2000)
        /**
         *  Долгая продолжительность 3 секунды
         */
        object LongDuration : Duration(3000)
        /**
         *  Пользовательская продолжительность в милисекундах
         */
        class CustomDuration(durationInMillis: Long) : Duration(durationInMillis)
    }
}

package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

/**
 * Обработчик локальных уведомлений
 */
@PublicApi
interface INotificationsHandler {

    /**
     * Создаёт локальное уведомление
     *
     * @param notification модель уведомления
     * @param onDismiss    callback, выполняющийся при закрытии уведомления
     */
    fun makeNotification(notification: LocalNotification, onDismiss: (() -> Unit))
}

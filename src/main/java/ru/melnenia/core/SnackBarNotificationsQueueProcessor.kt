/*
 * Shows in-app notifications one at a time through the current activity and keeps a FIFO queue of
 * those that arrive while one is on screen. The activity's completion callback pulls the next item
 * from the queue. _hasActiveNotification records whether such a chain is running.
 */
package ru.melnenia.core

import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor

class SnackBarNotificationsQueueProcessor @Inject constructor(
    private val _getCurrentActivityInteractor: GetCurrentActivityInteractor
) {
    private val _queue = ArrayDeque<LocalNotification>()
    private var _hasActiveNotification = false

    /**
     * Clearing does not remove a notification already on screen. Its callback later finds the
     * queue empty and only resets the flag.
     */
    fun clear() {
        _queue.clear()
        _hasActiveNotification = false
    }

    fun process(localNotification: LocalNotification) {
        if (_hasActiveNotification) {
            _queue.addLast(localNotification)
        } else {
            _hasActiveNotification = true
            // If no current activity implements INotificationsHandler, the notification is dropped
            // instead of queued. The flag is reset so the next call tries again.
            when (val activity = _getCurrentActivityInteractor.execute()) {
                is INotificationsHandler -> handleNotificationAndShowNext(localNotification, activity)
                else -> _hasActiveNotification = false
            }
        }
    }

    private fun handleNotificationAndShowNext(localNotification: LocalNotification, activity: INotificationsHandler) {
        // Example: with A shown and B and C queued, A's callback shows B, then B's shows C. C's
        // callback finds the queue empty and clears the flag. The chain stays on this activity.
        activity.makeNotification(localNotification) {
            val nextNotification = _queue.removeFirstOrNull()
            if (nextNotification !== null) {
                handleNotificationAndShowNext(nextNotification, activity)
            } else {
                _hasActiveNotification = false
            }
        }
    }
}

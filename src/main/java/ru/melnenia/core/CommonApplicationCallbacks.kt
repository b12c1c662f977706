/*
 * On background transitions, clears snackbar notifications from NotificationsCenter, but only when
 * the last stopped activity is finishing. Foreground transitions do nothing.
 */
package ru.melnenia.core

import javax.inject.Inject

class CommonApplicationCallbacks @Inject constructor(
    private val _notificationsCenter: NotificationsCenter
) : ApplicationCallbacks {
    override fun onApplicationWentForeground() {}

    override fun onApplicationWentBackground(isUiDestroying: Boolean) {
        if (isUiDestroying)
            _notificationsCenter.clearSnackBarNotifications()
    }
}

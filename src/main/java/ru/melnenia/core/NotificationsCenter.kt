/*
 * Routes app notifications either to the in-app snack bar queue or to the system notification
 * tray, depending on whether CoreApp reports the app in the foreground. sendNotification posts the
 * decision to the main thread, so the foreground check, the snack bar queue and the push id
 * counter are used only from there. Push notifications go through one channel, created on demand
 * on API level O and above. Each push gets a new id, so earlier pushes stay in the tray.
 */
package ru.melnenia.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsCenter @Inject constructor(
    private val _context: Context,
    private val _snackBarNotificationsQueueProcessor: SnackBarNotificationsQueueProcessor
) {
    companion object {
        private const val NOTIFICATIONS_CHANNEL_TAG = "NotificationsCenter"
        /**
         * This counter lives in the companion, so every instance shares it for the life of the
         * process. The first push posts id 10000 and the second 10001, so a new push never
         * replaces an earlier one.
         */
        private var pushNotificationId = 10000
    }

    private val _mainThreadHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun sendNotification(notification: LocalNotification) {
        // The foreground check runs when the posted block runs, not when sendNotification is
        // called. A notification sent just before the app goes to the background therefore becomes
        // a push.
        _mainThreadHandler.post {
            if (CoreApp.inForeground)
                makeSnackBarNotification(notification)
            else
                makePushNotification(notification)
        }
    }

    fun clearSnackBarNotifications() {
        _snackBarNotificationsQueueProcessor.clear()
    }


    private fun makeSnackBarNotification(notification: LocalNotification) {
        _snackBarNotificationsQueueProcessor.process(notification)
    }

    private fun makePushNotification(localNotification: LocalNotification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before notify on API level O and above. Registering the same
            // channel id again on every push keeps the existing channel and the user's settings
            // for it.
            createNotificationChannel()
        }
        // This channel id must match the one registered in createNotificationChannel, or the
        // notification is not shown on API level O and above.
        val builder = NotificationCompat.Builder(_context, NOTIFICATIONS_CHANNEL_TAG)
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification = builder
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentTitle(localNotification.title)
            .setContentText(localNotification.message)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.BigTextStyle().bigText(localNotification.message))
            .setSound(alarmSound)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .build()

        val manager = _context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(pushNotificationId, notification)
        pushNotificationId++
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The same tag serves as both the channel id and the channel name shown to the user.
        val mChannel = NotificationChannel(NOTIFICATIONS_CHANNEL_TAG, NOTIFICATIONS_CHANNEL_TAG, importance)

        mChannel.lightColor = Color.BLUE
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val notificationManager = _context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }
}

/*
 * Drives the one status notification of a synchronization Service.
 * startForegroundAndShowDownloadNotification puts the service in the foreground with an ongoing
 * notification. The progress and completion methods then replace that notification in place, and
 * stopForegroundAndCancelNotificationsIfNeeded takes the service out of the foreground. Every
 * notification is posted under NOTIFICATION_ID, so each new one overwrites the last. Every builder
 * goes through notificationBuilder, which first registers the channel.
 */
package ru.melnenia.core.services.synchronization

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ru.melnenia.core.R

class NotificationHelper(val service: Service) {
    private val _context = service.applicationContext
    private val _notificationManager = NotificationManagerCompat.from(_context)
    private var _isForegroundService = false

    private fun startForeground(notification: Notification) {
        _isForegroundService = true
        service.startForeground(NOTIFICATION_ID, notification)
    }

    fun startForegroundAndShowDownloadNotification() {
        val notification = buildDownloadingNotification()
        startForeground(notification)
    }

    private fun buildDownloadingNotification(): Notification {
        return notificationBuilder().setOngoing(true).build()
    }

    fun showSynchronizationProgressNotification(event: SynchronizationEvent.ProgressUpdated) {
        val notification = buildSynchronizationProgressNotification(event)
        _notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun buildSynchronizationProgressNotification(event: SynchronizationEvent.ProgressUpdated): Notification {
        // The when is an expression with no else, so it must cover every ProgressStage. The number
        // becomes the "(n/3)" prefix in the text.
        val currentNumberOfStage = when(event.progressStage) {
            SynchronizationEvent.ProgressStage.UPLOAD -> 1
            SynchronizationEvent.ProgressStage.DOWNLOAD -> 2
            SynchronizationEvent.ProgressStage.COMMIT -> 3
        }
        // Integer percent of entity types handled. Multiplying before dividing keeps precision,
        // e.g. 3 of 8 gives 300 / 8 = 37. overallNumberOfEntityTypes must not be zero, or the
        // division throws ArithmeticException.
        val progress = (event.currentNumberOfEntityTypes * MAX_PROGRESS / event.overallNumberOfEntityTypes).toLong()

        val notification = notificationBuilder()
                .setProgress(MAX_PROGRESS, progress.toInt(), false)
                .setContentText("($currentNumberOfStage/3) ${event.entityName} $progress%")
                .setSubText("($currentNumberOfStage/3) $progress%")
                .setOngoing(true)
                .build()
        return notification
    }

    fun showDownloadCompleted() {
        val notification = buildDownloadCompletedNotification()
        _notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * Unlike the download and progress versions, this one is not marked ongoing, so the user can
     * swipe the completion notice away.
     */
    private fun buildDownloadCompletedNotification(): Notification {
        val notification = notificationBuilder()
                .setProgress(MAX_PROGRESS, MAX_PROGRESS, false)
                .setContentTitle(_context.getString(R.string.sync_completed))
                .setContentText("$MAX_PROGRESS%")
                .setSubText("$MAX_PROGRESS%")
                .build()
        return notification
    }

    private fun notificationBuilder(): NotificationCompat.Builder {
        createNotificationChannel()
        return NotificationCompat.Builder(_context, CHANNEL_ID)
                .setContentTitle(_context.getString(R.string.sync_title))
                .setSmallIcon(R.drawable.ic_cloud_download_black_24dp)
    }

    /**
     * Called before every build. Registering a channel that already exists leaves its importance
     * as it was.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_MIN
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
                description = CHANNEL_DESCRIPTION
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                    _context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun stopForegroundAndCancelNotificationsIfNeeded() {
        // Both branches take the service out of the foreground but leave the last notification
        // showing. cancelAllNotifications is what removes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        } else {
            @Suppress("DEPRECATION")
            service.stopForeground(false)
        }
        _isForegroundService = false
    }

    fun cancelAllNotifications() {
        _notificationManager.cancelAll()
    }

    companion object {
        /**
         * Once a channel with this ID exists, its importance can no longer be changed from code. A
         * different ID creates a separate channel.
         */
        private const val CHANNEL_ID = "Synchronization Service 2"
        private const val CHANNEL_NAME = "My Synchronization Service"
        private const val CHANNEL_DESCRIPTION = "My Synchronization Service Description"
        /**
         * Must be nonzero, because startForeground rejects an ID of 0. All notifications of this
         * helper share it.
         */
        private const val NOTIFICATION_ID = 203
        private const val MAX_PROGRESS = 100
    }
}

/*
 * Base for services that promote themselves to the foreground as soon as they are created.
 * Subclasses supply the notification id and a tag, and the tag serves as both channel id and
 * channel name. On Android O and above a channel is registered first, and then an ongoing,
 * minimum-priority service notification is shown.
 */
package ru.melnenia.core.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

abstract class ForegroundService : Service() {

    protected abstract val id: Int

    protected abstract val tag: String

    private fun startForeground() {
        // Below Android O no channel is created, so the builder keeps this initial value.
        var channelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel()
        }

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        startForeground(id, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channel = NotificationChannel(
            tag,
            tag,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.lightColor = Color.BLUE
        // This replaces the importance passed to the constructor before the channel is registered.
        channel.importance = NotificationManager.IMPORTANCE_NONE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            channel
        )
        return tag
    }

    override fun onCreate() {
        super.onCreate()
        // This runs on every creation, so subclasses must provide id and tag by then.
        startForeground()
    }
}

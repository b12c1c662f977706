/*
 * Runs one synchronization pass as a started, unbound service that keeps a foreground
 * notification. onCreate shows the notification and injects session. onStartCommand launches one
 * IO coroutine that starts relaying session events to notifications, runs session.synchronize,
 * then stops the service. onDestroy cancels the session and the event collection and removes the
 * notification.
 */
package ru.melnenia.core.services.synchronization

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.melnenia.core.CoreApp
import ru.melnenia.lint.annotations.PublicApi
import timber.log.Timber

@PublicApi
class SynchronizationService : Service() {

    @Inject
    internal lateinit var session: SynchronizationSession

    private val _notificationHelper: NotificationHelper by lazy { NotificationHelper(this) }
    private val _scope = CoroutineScope(Dispatchers.IO)
    private val _subscriptionScope = CoroutineScope(Dispatchers.IO)
    /**
     * Set on the first accepted start and never cleared, so each service instance calls
     * synchronize at most once and later start commands are ignored.
     */
    private var _launched = false

    override fun onCreate() {
        super.onCreate()

        _notificationHelper.startForegroundAndShowDownloadNotification()
        _notificationHelper.cancelAllNotifications()

        // Injection comes after the notification calls, so those calls must not use session, but
        // it still happens before onStartCommand reads it.
        CoreApp.component.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A session that reports itself busy also turns this start into a no-op.
        if (_launched || session.isBusy.get())
            return super.onStartCommand(intent, flags, startId)

        _launched = true
        _scope.launch {
            subscribeToStatus()

            session.synchronize()

            // Reached only after synchronize returns; stopping the service leads to onDestroy and
            // stopSynchronization.
            stopSelf()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun stopSynchronization() {
        // Any exception is swallowed so that onDestroy still reaches super.onDestroy.
        try {
            session.cancel()

            _subscriptionScope.cancel()

            _notificationHelper.stopForegroundAndCancelNotificationsIfNeeded()
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        stopSynchronization()

        super.onDestroy()
    }

    private fun subscribeToStatus() {
        val eventFlow = session.synchronizationEventFlow
        // Events are handled on Main, the thread onDestroy runs on, so cancelling
        // _subscriptionScope there stops further notification updates before the foreground
        // notification is removed.
        _subscriptionScope.launch(Dispatchers.Main) {
            eventFlow.collect {
                if (it is SynchronizationEvent.ProgressUpdated) {
                    _notificationHelper.showSynchronizationProgressNotification(it)
                } else if (it is SynchronizationEvent.ExceptionallyCompleted || it is SynchronizationEvent.SuccessfullyCompleted) {
                    _notificationHelper.showDownloadCompleted()
                }

                Timber.d("synchronization status = $it")
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val ACTION = "Synchronization"

        fun startIntent(context: Context): Intent {
            return Intent(context, SynchronizationService::class.java).apply { action = ACTION }
        }

        fun stopIntent(context: Context): Intent {
            return Intent(context, SynchronizationService::class.java).apply { action = ACTION }
        }
    }
}

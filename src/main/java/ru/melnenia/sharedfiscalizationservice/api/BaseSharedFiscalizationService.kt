/*
 * An abstract Android foreground service that, on each start command, checks on an IO coroutine
 * whether the subclass's fiscal registrar supports shared fiscalization and has it turned on, then
 * either starts the shared socket service or stops itself. Subclasses supply a
 * SharedFiscalizationContext, which provides the notification id, environment, user id,
 * repository, registrar and telemetry properties. The socket service is held by the
 * SocketServiceHelper singleton, so it persists across service instances: onDestroy stops it, and
 * a later start restarts the same one. Errors reported through ExceptionsHandler stop the service,
 * and warnings are ignored.
 */
package ru.melnenia.sharedfiscalizationservice.api

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsSharedFiscalization
import ru.melnenia.sharedfiscalizationservice.SocketService
import ru.melnenia.sharedfiscalizationservice.fptr.Fptr
import ru.melnenia.sharedfiscalizationservice.interfaces.ExceptionsHandler
import ru.melnenia.telemetry.CommonPropsProvider
import ru.melnenia.telemetry.Telemetry
import ru.melnenia.telemetry.TelemetryContext

import timber.log.Timber

abstract class BaseSharedFiscalizationService : Service(), ExceptionsHandler {

    /**
     * Start-command work runs here, so the registrar status call stays off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Lazy because it reads the abstract sharedFiscalizationContext, which a subclass may not have
     * initialised while this base class is being constructed; it is first built in onStartCommand.
     */
    private val telemetry: Telemetry by lazy {
        Telemetry.Factory.create(
            context = TelemetryContext(
                isTrackingDisabled = false,
                instrumentationKey = getTelemetryKey(),
                userId = sharedFiscalizationContext.userId,
                appName = "SharedFiscalizationService"
            ),
            commonPropsProvider = object : CommonPropsProvider {
                // Copies the subclass's provider output into a new map on every call, so the
                // values are read again each time.
                override suspend fun getCommonProps(): Map<String, String> {
                    val commonProps = mutableMapOf<String, String>()
                    commonProps += sharedFiscalizationContext.commonPropsProvider()
                    return commonProps
                }
            }
        )
    }

    protected abstract val sharedFiscalizationContext: SharedFiscalizationContext

    override fun onCreate() {
        super.onCreate()
        // Called in onCreate, so the service is in the foreground before any start command work
        // begins.
        startForeground()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun startForeground() {
        // Notification channels exist only from API 26 (O); on older versions the empty id is
        // ignored by NotificationCompat.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        } else {
            ""
        }

        val notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        // The notification id comes from the context, and Android rejects an id of 0 here.
        startForeground(sharedFiscalizationContext.id, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channelId = "SharedFiscalizationService"
        val channelName = "SharedFiscalizationService"
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.lightColor = Color.BLUE
        // The channel is built with IMPORTANCE_HIGH but lowered to IMPORTANCE_NONE before it is
        // registered, so it is registered as NONE.
        notificationChannel.importance = NotificationManager.IMPORTANCE_NONE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(notificationChannel)
        return channelId
    }

    private fun getTelemetryKey(): String {
        // QA and TEST share one telemetry key, and PROD has its own.
        return when (sharedFiscalizationContext.environment) {
            Environment.QA, Environment.TEST -> "<telemetry-key-test>"
            Environment.PROD -> "<telemetry-key-prod>"
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The method returns before this finishes, so the start-or-stop decision is made
        // asynchronously.
        scope.launch {
            val fiscalRegistrar = sharedFiscalizationContext.fiscalRegistrar

            // A null registrar also fails this check, so a context without a registrar stops the
            // service.
            if (fiscalRegistrar !is ISupportsSharedFiscalization) {
                stopSelf()
                return@launch
            }

            val status = fiscalRegistrar.getSharedFiscalizationStatus()
            if (status.isTurnedOn) {
                SocketServiceHelper.start(
                    fiscalRegistrar = fiscalRegistrar,
                    sharedFiscalizationRepository = sharedFiscalizationContext.sharedFiscalizationRepository,
                    environment = sharedFiscalizationContext.environment,
                    telemetry = telemetry,
                    exceptionsHandler = this@BaseSharedFiscalizationService
                )
            } else {
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Only stops the socket service; the helper keeps the instance, so the next start restarts
        // it instead of creating a new one.
        SocketServiceHelper.stop()
        super.onDestroy()
    }

    override fun onError(e: Throwable) {
        // stopSelf leads to onDestroy, which also stops the socket service.
        stopSelf()
    }

    override fun onWarning(e: Throwable) {

    }

    object SocketServiceHelper {

        private var socketService: SocketService? = null

        // Each start command checks and sets socketService from its own IO coroutine: one at a time,
        // or two commands in a row could each create a socket service.
        @Synchronized
        fun start(
            fiscalRegistrar: IFiscalRegistrar,
            sharedFiscalizationRepository: ISharedFiscalizationRepository,
            environment: Environment,
            telemetry: Telemetry,
            exceptionsHandler: ExceptionsHandler
        ) {
            Timber.d("Trying to start service...")

            // A new Fptr is built on every start but used only when creating a socket service; a
            // restart keeps the Fptr, repository, environment and telemetry from the first
            // creation.
            val fptr = Fptr(fiscalRegistrar, telemetry)

            // An already created socket service is restarted instead of being recreated
            if (socketService == null) {
                val newTurnClient = SocketService(
                    fptr = fptr,
                    sharedFiscalizationRepository = sharedFiscalizationRepository,
                    environment = environment,
                    telemetry = telemetry
                )
                newTurnClient.start()
                Timber.d("service started")
                socketService = newTurnClient
            } else {
                socketService?.start()
            }

            // Reassigned on every start, so errors reach the most recently started service
            // instance.
            socketService?.exceptionsHandler = exceptionsHandler
        }

        @Synchronized
        fun stop() {
            Timber.d("Trying to stop service...")
            // Does nothing if no socket service was ever created.
            socketService?.let {
                it.stop()
                Timber.d("service stopped")
            }
        }
    }
}

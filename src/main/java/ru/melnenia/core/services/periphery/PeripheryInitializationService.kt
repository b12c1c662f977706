/*
 * Foreground service that runs periphery initialization on an IO coroutine and reports the outcome
 * through its binder. A caller starts it with createLaunchIntent. With awaitBinding false the
 * service stops itself once initialization finishes. Otherwise a bound client reads the completion
 * flag and error from the binder, then ends the service with stopService.
 */
package ru.melnenia.core.services.periphery

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.core.os.bundleOf

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.ForegroundService
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PeripheryInitializationService : ForegroundService() {


    companion object {

        private const val KEY_AWAIT_BINDING = "await_binding"


        fun createLaunchIntent(context: Context, awaitBinding: Boolean): Intent {
            return Intent(context, PeripheryInitializationService::class.java).apply {
                putExtras(bundleOf(KEY_AWAIT_BINDING to awaitBinding))
            }
        }

    }


    override val tag = "PeripheryInitializationService"
    override val id = 202



    @Inject
    internal lateinit var peripheryManager: PeripheryManager


    private val _scope = CoroutineScope(Dispatchers.IO)
    private var isAwaitBindingBeforeStopSelf: Boolean = false


    /**
     * The binder holds only a stop callback, so a bound client can end the service without a
     * reference to it.
     */
    private val _binder = PeripheryInitializationServiceBinder {
        stopSelf()
    }


    override fun onCreate() {
        super.onCreate()
        CoreApp.component.inject(this)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra counts as false, so the service then stops itself after
        // initialization.
        isAwaitBindingBeforeStopSelf = intent?.extras?.getBoolean(KEY_AWAIT_BINDING, false) ?: false

        _scope.launch {
            kotlin.runCatching {

                peripheryManager.initialize()

            }.onFailure { throwable ->

                _binder.peripheryInitializationError = throwable

            }.also {

                // Set after the error, so a client that sees true can then read that error. It is
                // set on success and failure alike.
                _binder.isPeripheryInitializationCompleted = true

                // When a client awaits binding, it stops the service itself through the binder
                if (!isAwaitBindingBeforeStopSelf) {
                    stopSelf()
                }

            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder {
        return _binder
    }


    @PublicApi
    class PeripheryInitializationServiceBinder(
        private val serviceStopper: () -> Unit,
    ) : Binder() {

        @Volatile
        var isPeripheryInitializationCompleted: Boolean = false
            internal set

        /**
         * Stays null when initialization succeeded.
         */
        var peripheryInitializationError: Throwable? = null
            internal set


        fun stopService() {
            serviceStopper.invoke()
        }

    }

}

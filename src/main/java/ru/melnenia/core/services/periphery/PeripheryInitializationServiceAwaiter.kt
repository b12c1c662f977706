/*
 * Starts the periphery initialization service in the foreground, binds to it, and suspends the
 * caller on a shared deferred. When the connection arrives, a coroutine on the IO dispatcher polls
 * the binder until the service reports completion. It then completes the deferred with success or
 * with the reported error, swaps in a new deferred and asks the service to stop. A disconnect
 * fails the current deferred instead.
 */
package ru.melnenia.core.services.periphery

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeripheryInitializationServiceAwaiter @Inject constructor(
    private val context: Context,
) : ServiceConnection {

    private val scope = CoroutineScope(Dispatchers.IO)

    @Volatile
    private var awaiter: CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * Starts the [PeripheryInitializationService], binds to it and suspends until it reports
     * that periphery initialization has finished (or failed).
     */
    suspend fun launchAndAwaitForFinish() {
        val launchIntent = PeripheryInitializationService.createLaunchIntent(context, true)
        ContextCompat.startForegroundService(context, launchIntent)
        // Flags of 0 omit BIND_AUTO_CREATE, so the bind depends on the start request above; a
        // false result throws before any waiting.
        if (!context.bindService(launchIntent, this, 0)) {
            throw IllegalStateException("Cannot bind the PeripheryInitializationService")
        }
        // Completed by the polling coroutine in onServiceConnected or by onServiceDisconnected.
        awaiter.await()
    }

    override fun onServiceConnected(name: ComponentName?, serviceBinder: IBinder?) {
        // Unbinds at once; the binder reference stays usable for the polling below.
        context.unbindService(this)
        // A null or foreign binder throws ClassCastException here.
        val binder = serviceBinder as PeripheryInitializationService.PeripheryInitializationServiceBinder
        scope.launch {
            // poll until the service reports that initialization is done
            while (!binder.isPeripheryInitializationCompleted) {
                // A one-second initialization is noticed after about 20 checks.
                delay(50)
            }
            val initError = binder.peripheryInitializationError
            if (initError == null) awaiter.complete(Unit) else awaiter.completeExceptionally(initError)
            // re-initialize the awaiter
            awaiter = CompletableDeferred()
            binder.stopService()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        context.unbindService(this)
        awaiter.completeExceptionally(IllegalStateException("Service has been disconnected"))
        awaiter = CompletableDeferred()
    }
}

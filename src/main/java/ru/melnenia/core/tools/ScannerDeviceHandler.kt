/*
 * Wraps the default barcode scanner, which is obtained once at construction, and exposes its
 * barcode and attaching-state flows when the scanner supports them. attach() first checks the
 * Bluetooth connect permission on Android 12 and later for Bluetooth scanners. attachInternal then
 * attaches on a shared IO scope under a shared mutex, logs success or error, and starts a job that
 * logs each scanned barcode. detach() cancels that logging job and detaches under the same mutex.
 * The scope and mutex live in the companion, so attach and detach are serialized across every
 * instance.
 */
package ru.melnenia.core.tools

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.melnenia.core.CoreApp
import ru.melnenia.core.exceptions.HasMissingPermissionsException
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.features.barcodescanners.ISupportsScanningOfBarcodes
import ru.melnenia.periphery.drivers.features.common.IAttachableDevice

@PublicApi
class ScannerDeviceHandler @Inject constructor(
    getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor,
    private val logEventInteractor: LogEventInteractor,
) {

    /**
     * Resolved once; when null, both flows are null and isScannerConnected returns false.
     */
    private val scanner = getDefaultBarcodeScannerInteractor.execute()

    val barcodesFlow = (scanner as? ISupportsScanningOfBarcodes)?.barcodesFlow

    val attachingStateFlow = (scanner as? IAttachableDevice)?.attachingStateFlow

    private var eventsLoggingJob: Job? = null

    /**
     * Reports only that a default scanner exists, not whether it is attached.
     */
    fun isScannerConnected() = scanner != null

    /**
     * @throws HasMissingPermissionsException in case when required permissions (for Android version is 12 or higher) are not granted
     */
    fun attach() {
        // The permission is enforced only when the SDK is at least 31 and the scanner is
        // Bluetooth-connectable; the exception is thrown synchronously, before any coroutine
        // starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && scanner is IConnectableByBluetooth) {
            val permission = "android.permission.BLUETOOTH_CONNECT"
            if (ContextCompat.checkSelfPermission(CoreApp.app, permission) != PackageManager.PERMISSION_GRANTED) {
                throw HasMissingPermissionsException(setOf(permission))
            }
            attachInternal()
        } else {
            attachInternal()
        }
    }

    private fun attachInternal(exceptionHandler: ((error: Throwable) -> Unit)? = null) {
        barcodesScope.launch {
            try {
                // The mutex orders this against detach from any instance; a scanner that is not an
                // IAttachableDevice skips attaching, success logging and barcode logging.
                barcodesMutex.withLock {
                    (scanner as? IAttachableDevice)?.let {
                        it.attach()
                        logEventInteractor.execute(ExternalScannerEvents.ExternalScannerAttachingSuccess)
                        setupEventsLogging()
                    }
                }
            } catch (e: Throwable) {
                exceptionHandler?.invoke(e)
                logEventInteractor.execute(ExternalScannerEvents.ExternalScannerAttachingError(e))
            }
        }
    }

    private fun setupEventsLogging() {
        // Cancelling the previous collector keeps repeated attaches from logging each barcode more
        // than once.
        eventsLoggingJob?.cancel()
        eventsLoggingJob = barcodesScope.launch {
            barcodesFlow?.collect { logEventInteractor.execute(ExternalScannerEvents.BarcodeScanningByExternalScannerSuccess) }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun detach(exceptionHandler: ((error: Throwable) -> Unit)? = null) {
        // Logging stops at once, and again under the mutex in case a queued attach started it.
        eventsLoggingJob?.cancel()
        barcodesScope.launch {
            try {
                barcodesMutex.withLock {
                    eventsLoggingJob?.cancel()
                    (scanner as? IAttachableDevice)?.detach()
                }
            } catch (e: Throwable) {
                exceptionHandler?.invoke(e)
            }
        }
    }

    private companion object {
        /**
         * Companion-level, so every instance shares this scope and mutex.
         */
        val barcodesScope = CoroutineScope(Dispatchers.IO)
        val barcodesMutex = Mutex()
    }
}

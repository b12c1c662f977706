/*
 * Exposes the default barcode scanner, looked up once per handler, as a barcode stream plus attach
 * and detach calls that return at once. Each call launches a coroutine on a shared IO scope and
 * runs under one shared mutex, so device calls from every handler instance never overlap, but they
 * may not run in the order they were made. Capabilities are checked by cast, so a scanner without
 * a feature yields null or a no-op.
 */
package ru.melnenia.core.tools

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.features.barcodescanners.ISupportsScanningOfBarcodes
import ru.melnenia.periphery.drivers.features.common.IAttachableDevice

@PublicApi
class BarcodesScannerHandler @Inject constructor(
    getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor,
) {
    /**
     * May be null, in which case barcodesFlow is null and attach and detach do nothing.
     */
    private val scanner: IBarcodeScanner? = getDefaultBarcodeScannerInteractor.execute()

    val barcodesFlow: SharedFlow<String>?
        get() = (scanner as? ISupportsScanningOfBarcodes)?.barcodesFlow

    fun attach() {
        barcodesScope.launch {
            barcodesMutex.withLock {
                (scanner as? IAttachableDevice)?.attach()
            }
        }
    }

    fun detach() {
        barcodesScope.launch {
            barcodesMutex.withLock {
                (scanner as? IAttachableDevice)?.detach()
            }
        }
    }

    private companion object {
        /**
         * Lives in the companion, so every handler shares it, and nothing here ever cancels it.
         */
        private val barcodesScope = CoroutineScope(Dispatchers.IO)
        private val barcodesMutex = Mutex()
    }
}

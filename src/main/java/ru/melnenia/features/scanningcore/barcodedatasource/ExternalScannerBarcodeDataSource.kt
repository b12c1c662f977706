/*
 * Wraps a ScannerDeviceHandler as a barcode source, passing attach and detach straight to it and
 * turning each scanned string into a result that has no crop image.
 */
package ru.melnenia.features.scanningcore.barcodedatasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ru.melnenia.core.tools.ScannerDeviceHandler
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.models.common.AttachingState

@PublicApi
class ExternalScannerBarcodeDataSource(
    private val scannerDeviceHandler: ScannerDeviceHandler
) : BarcodeDataSource() {

    /**
     * When the handler exposes no flow, an empty flow is returned, so collectors complete at once
     * instead of waiting for codes.
     */
    override val barcodesFlow: Flow<CodeScanResult>
        get() = scannerDeviceHandler.barcodesFlow
            ?.map { CodeScanResult(cropArea = null, code = it) }
            ?: flowOf()

    /**
     * Without a handler flow, a new detached state flow is built on every read, and attach never
     * updates it.
     */
    override val attachingStateFlow: StateFlow<AttachingState>
        get() = scannerDeviceHandler.attachingStateFlow
            ?: MutableStateFlow(AttachingState.DETACHED)

    override fun attach() {
        scannerDeviceHandler.attach()
    }

    override fun detach() {
        scannerDeviceHandler.detach()
    }

    override val scanType: ScanType
        get() = ScanType.EXTERNAL
}

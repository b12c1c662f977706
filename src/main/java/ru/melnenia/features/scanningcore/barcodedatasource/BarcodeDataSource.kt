/*
 * Defines the contract every barcode source follows: attach and detach control it, barcodesFlow
 * delivers scan results, attachingStateFlow reports whether it is attached, and scanType names its
 * kind.
 */
package ru.melnenia.features.scanningcore.barcodedatasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.models.common.AttachingState

@PublicApi
abstract class BarcodeDataSource {
    abstract fun attach()
    abstract fun detach()
    abstract val barcodesFlow: Flow<CodeScanResult>
    abstract val attachingStateFlow: StateFlow<AttachingState>
    abstract val scanType: ScanType
}

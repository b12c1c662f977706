/*
 * Builds ScanMarksToRefundViewModel for ViewModelProvider and hands it the four injected
 * dependencies in constructor order.
 */
package ru.melnenia.features.scanmarkstorefund.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.scanmarkstorefund.domain.ScanMarksToRefundResultMapper
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundUiModelMapper
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector

class ScanMarksToRefundViewModelFactory @Inject constructor(
    private val preferredScanTypeDetector: PreferredScanTypeDetector,
    private val scanMarksToRefundResultMapper: ScanMarksToRefundResultMapper,
    private val scanMarksToRefundUiModelMapper: ScanMarksToRefundUiModelMapper,
    private val logEventInteractor: LogEventInteractor,
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(ScanMarksToRefundViewModel::class.java)) {
            return ScanMarksToRefundViewModel(
                preferredScanTypeDetector,
                scanMarksToRefundResultMapper,
                scanMarksToRefundUiModelMapper,
                logEventInteractor,
            ) as T
        }
        // Any other requested class, such as an unrelated ViewModel subclass, ends in this
        // exception rather than a null result.
        throw IllegalStateException("Unknown ViewModel class")
    }
}

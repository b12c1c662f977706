/*
 * Abstract view model base that attaches a barcode source, forwards its attach state and scanned
 * codes to abstract subclass hooks, and tracks the active scan type. Beginning a scan first ends
 * any running session, then attaches the new source and starts two collectors in viewModelScope.
 * Their jobs are kept so that a cancel can stop them and detach the stored source. Scanned codes
 * are throttled by a delay chosen from the scan type, which is set at construction from the
 * detector and can be changed by subclasses. If attaching throws a missing-permissions error, a
 * one-time event with the permission names is posted instead.
 */
package ru.melnenia.features.scanningcore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.melnenia.core.exceptions.HasMissingPermissionsException
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.core.tools.extentions.throttleFirst
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.models.common.AttachingState

@PublicApi
abstract class BaseScanningViewModel<Coordinator : ICoordinator>(
    preferredScanTypeDetector: PreferredScanTypeDetector
) : BaseViewModel<Coordinator>() {

    private var barcodeDataSource: BarcodeDataSource? = null
    /**
     * Throttle window in milliseconds, derived only in changeScanType.
     */
    protected var scanningDelayInMs: Long = 0
        private set

    private val _scanType = MutableLiveData<ScanType?>(null)
    val scanType: LiveData<ScanType?> = _scanType

    private val _requestPermissionsEvent = MutableLiveData<OneTimeEvent<Set<String>>>()
    val requestPermissionsEvent: LiveData<OneTimeEvent<Set<String>>> = _requestPermissionsEvent

    /**
     * Collector jobs of the current session, cancelled and emptied on every cancel.
     */
    private val jobsToCancel = mutableListOf<Job>()

    val beginScanningCommand = ParameterizedCommand(::onBeginScanningCommand)
    internal fun onBeginScanningCommand(barcodeDataSource: BarcodeDataSource) {
        // Ends the previous session first, so two sources never feed the hooks at once.
        onCancelScanningCommand()
        try {
            barcodeDataSource.attach()
            jobsToCancel += listOf(
                viewModelScope.launch {
                    barcodeDataSource.attachingStateFlow.stateIn(scope = this).collect {
                        onScannerAttachingStateChanged(attachingState = it)
                    }
                },
                viewModelScope.launch {
                    // The delay is read when this collector starts, so a later changeScanType only
                    // takes effect at the next begin.
                    barcodeDataSource.barcodesFlow
                        .throttleFirst(windowDuration = scanningDelayInMs)
                        .shareIn(scope = this, started = SharingStarted.Eagerly)
                        .collect { onCodeScanned(codeScanResult = it) }
                }
            )
            // Set only after attach succeeds, so a failed attach is not stored as this source.
            this.barcodeDataSource = barcodeDataSource
        } catch (e: HasMissingPermissionsException) {
            _requestPermissionsEvent.value = OneTimeEvent(e.missingPermissions)
        }
    }

    val cancelScanningCommand = Command(::onCancelScanningCommand)
    internal fun onCancelScanningCommand() {
        jobsToCancel.forEach(Job::cancel)
        jobsToCancel.clear()
        // Detaches only if a source was stored by an earlier successful begin.
        barcodeDataSource?.detach()
    }

    /**
     * Runs after the property initializers above, so _scanType already exists when changeScanType
     * writes to it.
     */
    init {
        changeScanType(scanType = preferredScanTypeDetector.detect())
    }

    protected fun changeScanType(scanType: ScanType) {
        // For example, CAMERA gives 3000, which becomes the throttle window of the next session.
        scanningDelayInMs = when (scanType) {
            ScanType.NONE -> 0L
            ScanType.CAMERA -> Constants.CAMERA_SCANNER_DELAY_TIME
            ScanType.EXTERNAL -> Constants.EXTERNAL_SCANNER_DELAY_TIME
        }
        _scanType.value = scanType
    }

    protected abstract fun onScannerAttachingStateChanged(attachingState: AttachingState)

    protected abstract suspend fun onCodeScanned(codeScanResult: CodeScanResult)
}

/*
 * Drives a screen where the user removes a marked deal position by scanning one of its marking
 * codes. onInitCommand must run first. It loads the position's marks and the indexes offered for
 * deletion, and it publishes the indicator and whether removal without a code is allowed. Each
 * scanned code is checked for a known marking type, then matched against the offered marks. A
 * match shows a success state and asks the coordinator to remove that index. Anything else shows
 * an error state for the scanning delay and then returns to scanning.
 */
package ru.melnenia.features.sales.edit.withcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.features.scanningcore.BaseScanningViewModel
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.periphery.drivers.marking.MarkingCodeTypeDetector
import ru.melnenia.periphery.models.common.AttachingState
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

class SelectMarksWithCodeToBeDeletedViewModel(
    preferredScanTypeDetector: PreferredScanTypeDetector,
) : BaseScanningViewModel<SelectMarksWithCodeToBeDeletedFeature.Coordinator>(
    preferredScanTypeDetector,
) {

    data class CurrentPositionState(
        val indicator: String,
        val canRemoveWithoutMarkingCode: Boolean,
    )

    /**
     * Set in onInitCommand, so any scan handled before init throws, because the property is
     * lateinit.
     */
    private lateinit var marks: List<Mark>
    /**
     * Indexes into marks that a scan may match. A mark outside this list counts as not suggested,
     * even when its code equals the scan.
     */
    private lateinit var marksToOfferToDeleteIndexes: List<Int>

    val initCommand: AsyncParameterizedCommand<SelectMarksWithCodeToBeDeletedFeature.Params> by
    asyncParameterizedCommand(::onInitCommand)

    private val _screenState: MutableLiveData<ScreenState> =
        MutableLiveData(ScreenState.ScanningInProgress)
    val screenState: LiveData<ScreenState> = _screenState

    private val _currentPositionState: MutableLiveData<CurrentPositionState> = MutableLiveData()
    val currentPositionState: LiveData<CurrentPositionState> = _currentPositionState

    private val _canRemoveWithoutMarkingCode = MutableLiveData<Boolean>()
    val canRemoveWithoutMarkingCode: LiveData<Boolean>
        get() = _canRemoveWithoutMarkingCode

    /**
     * Only DETACHED, ATTACHING and ATTACHED change the screen state. Any other attaching state
     * leaves the current one in place.
     */
    override fun onScannerAttachingStateChanged(attachingState: AttachingState) {
        when (attachingState) {
            AttachingState.DETACHED,
            AttachingState.ATTACHING,
            -> _screenState.value = ScreenState.ConnectingToScanner
            AttachingState.ATTACHED -> _screenState.value = ScreenState.ScanningInProgress
            else -> {}
        }
    }

    override suspend fun onCodeScanned(codeScanResult: CodeScanResult) {
        val scannedCode = codeScanResult.code
        val lastCropArea = codeScanResult.cropArea

        // Codes of unidentified type are rejected before the list is searched, so they get
        // NOT_VALID_MARK rather than MARK_IS_NOT_IN_SUGGESTED_LIST.
        if (MarkingCodeTypeDetector.detect(scannedCode) == FEMarkingCodeTypes.UNIDENTIFIED) {
            handleError(ErrorType.NOT_VALID_MARK, lastCropArea)
        } else {
            val indexOfMatchedScannedCode = findIndexOfMatchedScannedCode(scannedCode)
            if (indexOfMatchedScannedCode != null) {
                handleSuccess(indexOfMatchedScannedCode, lastCropArea)
            } else {
                handleError(ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST, lastCropArea)
            }
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    fun onRemovePositionWithoutMarkingCodeClicked() {
        coordinator.goToSelectMarkWithoutCode()
    }

    private fun onInitCommand(params: SelectMarksWithCodeToBeDeletedFeature.Params) {
        _currentPositionState.value = CurrentPositionState(
            indicator = params.deletingIndicator,
            canRemoveWithoutMarkingCode = params.canRemoveWithoutMarkingCode,
        )

        _canRemoveWithoutMarkingCode.value = params.canRemoveWithoutMarkingCode

        // Throws IllegalArgumentException when the position has no marking attributes or no marks,
        // so the params must carry them.
        marks = requireNotNull(params.dealPosition.markingAttributes?.marks)
        marksToOfferToDeleteIndexes = params.marksToOfferToDeleteIndexes
    }

    private suspend fun handleSuccess(
        indexOfMatchedScannedCode: Int,
        lastCropArea: ByteArray?,
    ) {
        _screenState.value = ScreenState.ScanningSuccess(lastCropArea)
        // Keeps the success state visible for scanningDelayInMs before the coordinator removes the
        // matched mark.
        delay(scanningDelayInMs)
        coordinator.remove(indexOfMatchedScannedCode)
    }

    /**
     * Returns the first index that is offered and whose markingCode equals the scan exactly. For
     * example, marks A, B, A with offered indexes [2] give 2 for a scan of A and null for B.
     */
    private fun findIndexOfMatchedScannedCode(
        scannedCode: String,
    ): Int? {
        return marks.withIndex().find { (index, mark) ->
            marksToOfferToDeleteIndexes.contains(index) &&
                    mark.markingCode == scannedCode
        }?.index
    }

    /**
     * After the delay the state returns to ScanningInProgress, so the user can scan again.
     */
    private suspend fun handleError(errorType: ErrorType, lastCropArea: ByteArray?) {
        _screenState.value = ScreenState.ScanningFailure(errorType, lastCropArea)
        delay(scanningDelayInMs)
        _screenState.value = ScreenState.ScanningInProgress
    }
}

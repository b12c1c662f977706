/*
 * Drives a screen that matches scanned marking codes against the positions of a refund.
 * initCommand loads the positions and publishes a UI model of them. Each scanned code then passes
 * a chain of checks. An accepted code is appended to its position's selectedMarks, and every
 * result briefly shows a success or failure state before returning to ScanningInProgress. The
 * cant-scan flow asks the view how many units of the first position to skip, and completeCommand
 * hands the positions to the coordinator as a result. initCommand must run before any scan or
 * other command, because every path reads positions.
 */
package ru.melnenia.features.scanmarkstorefund.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.isMoreThan
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.data.isFullRefund
import ru.melnenia.features.scanmarkstorefund.domain.ScanMarksToRefundResultMapper
import ru.melnenia.features.scanmarkstorefund.domain.ScanMarksToRefundTelemetryEvents
import ru.melnenia.features.scanmarkstorefund.ui.ErrorType
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFeature
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundUiModelMapper
import ru.melnenia.features.scanmarkstorefund.ui.ScreenState
import ru.melnenia.features.scanningcore.BaseScanningViewModel
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.periphery.drivers.marking.MarkingCodeTypeDetector
import ru.melnenia.periphery.models.common.AttachingState
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

class ScanMarksToRefundViewModel(
    preferredScanTypeDetector: PreferredScanTypeDetector,
    private val scanMarksToRefundResultMapper: ScanMarksToRefundResultMapper,
    private val scanMarksToRefundUiModelMapper: ScanMarksToRefundUiModelMapper,
    private val logEventInteractor: LogEventInteractor,
) : BaseScanningViewModel<ScanMarksToRefundFeature.Coordinator>(preferredScanTypeDetector) {

    /**
     * Starts as ScanningInProgress; scanner attach events and scan results replace it later.
     */
    private val _screenState: MutableLiveData<ScreenState> =
        MutableLiveData(ScreenState.ScanningInProgress)
    val screenState: LiveData<ScreenState> = _screenState

    /**
     * Holds no value until onInitCommand publishes the first UI model.
     */
    private val _positionState: MutableLiveData<PositionsState> = MutableLiveData()
    val positionState: LiveData<PositionsState> = _positionState

    val initCommand: AsyncParameterizedCommand<ScanMarksToRefundData> by asyncParameterizedCommand(
        action = ::onInitCommand,
    )

    val completeCommand: AsyncCommand by asyncCommand(
        action = ::onCompleteCommand,
    )

    val cantScanCommand: AsyncCommand by asyncCommand(
        action = ::onCantScanCommand,
    )

    /**
     * Runs synchronously and receives the count the user picked in the dialog raised through
     * onShowDialogRequest.
     */
    val skippedQuantitySelectedCommand: ParameterizedCommand<Int> =
        ParameterizedCommand({ skippedQuantity -> onSkippedQuantitySelectedCommand(skippedQuantity) })

    /**
     * The Int passed to the view is the number of units of the first position still without a
     * selected mark.
     */
    val onShowDialogRequest = InteractionRequest<Int, Unit>()

    /**
     * Set only by onInitCommand, so reading it earlier throws
     * UninitializedPropertyAccessException. Its items are changed in place by scans and skips, and
     * the same list is later mapped into the result.
     */
    private lateinit var positions: List<ScanMarksToRefundData.Position>

    protected override fun onScannerAttachingStateChanged(attachingState: AttachingState) {
        // DETACHED and ATTACHING both show the connecting state; any other attach state leaves the
        // screen state unchanged.
        when (attachingState) {
            AttachingState.DETACHED,
            AttachingState.ATTACHING -> {
                _screenState.value = ScreenState.ConnectingToScanner
            }

            AttachingState.ATTACHED -> {
                _screenState.value = ScreenState.ScanningInProgress
            }

            else -> Unit
        }
    }

    override suspend fun onCodeScanned(codeScanResult: CodeScanResult) {
        val markingCode = codeScanResult.code
        val cropArea = codeScanResult.cropArea

        // The checks run in a fixed order, so a code of unidentified type is reported as invalid
        // even if it appears in some availableMarks.
        if (MarkingCodeTypeDetector.detect(markingCode) == FEMarkingCodeTypes.UNIDENTIFIED) {
            handleError(ErrorType.NOT_VALID_MARK, cropArea)
            return
        }

        // This runs before the lookup because a selected mark is still present in availableMarks
        // and would otherwise be added a second time.
        if (isCodeAlreadyScanned(markingCode)) {
            handleError(ErrorType.MARK_ALREADY_SCANNED, cropArea)
            return
        }

        val indexes = findIndexOfMatchedScannedCode(markingCode)
        if (indexes == null) {
            handleError(ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST, cropArea)
            return
        }

        val (positionIndex, markIndex) = indexes
        if (canScanMoreMarks(positionIndex)) {
            handleSuccess(positionIndex, markIndex, cropArea)
        } else {
            handleError(ErrorType.AVAILABLE_QUANTITY_EXCEEDED, cropArea)
        }
    }

    protected override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private fun isCodeAlreadyScanned(markingCode: String): Boolean = positions.any { position ->
        position.selectedMarks.any { it == markingCode }
    }

    private fun findIndexOfMatchedScannedCode(markingCode: String): Pair<Int, Int>? {
        // If the same code appears in several positions, the first one in list order takes it.
        val positionIndex = positions.indexOfFirst { it.availableMarks.contains(markingCode) }
        return if (positionIndex == -1) {
            null
        } else {
            val markIndex = positions[positionIndex].availableMarks.indexOf(markingCode)
            positionIndex to markIndex
        }
    }

    private fun canScanMoreMarks(positionIndex: Int): Boolean {
        val position = positions[positionIndex]

        return when {
            // Если весь продукт идет на возврат, нельзя добавить к нему больше одного кода
            position.isFullRefund() && position.selectedMarks.isNotEmpty() -> false

            else -> position.run {
                // Skipped units use up capacity just like scanned marks, because isMoreThan
                // compares availableQuantity with selectedMarks.size plus skippedQuantity.
                availableQuantity.isMoreThan(selectedMarks.size + skippedQuantity)
            }
        }
    }

    private fun onCantScanCommand() {
        val position = currentPosition()
        // Example: availableQuantity 5 with 2 selected marks gives 3 dialog options;
        // skippedQuantity is not subtracted here.
        val dialogOptionsList = position.availableQuantity.toInt() - position.selectedMarks.size
        onShowDialogRequest.raise(dialogOptionsList)

        logEventInteractor.execute(ScanMarksToRefundTelemetryEvents.SkipScanningWasSelected)
    }

    internal fun onSkippedQuantitySelectedCommand(skippedQuantity: Int) {
        val position = currentPosition()
        // Replaces any earlier skipped count rather than adding to it, then republishes the UI
        // model so the new count is shown.
        position.skippedQuantity = skippedQuantity

        mapPositionsToUiModel()
    }

    /**
     * Only the first position is used by the skip flow; an empty positions list makes first()
     * throw NoSuchElementException.
     */
    private fun currentPosition() = positions.first()

    private fun onCompleteCommand() {
        // Wraps the mutated positions in a new ScanMarksToRefundData so the result reflects all
        // scans and skips.
        val result =
            scanMarksToRefundResultMapper.mapDataToResult(ScanMarksToRefundData(positions))
        coordinator.completedSuccessfully(result)
    }

    private fun onInitCommand(scanMarksToRefundData: ScanMarksToRefundData) {
        positions = scanMarksToRefundData.positions
        mapPositionsToUiModel()
    }

    private fun mapPositionsToUiModel() {
        _positionState.value = scanMarksToRefundUiModelMapper.mapToUiModel(positions)
    }

    private suspend fun handleSuccess(
        positionIndex: Int,
        markIndex: Int,
        lastCropArea: ByteArray?,
    ) {
        val position = positions[positionIndex]
        // Assigns a new list with the mark appended and leaves availableMarks unchanged, so the
        // duplicate check finds this code on later scans.
        position.selectedMarks = position.selectedMarks + position.availableMarks[markIndex]

        mapPositionsToUiModel()

        // The success state carries the crop image. After scanningDelayInMs the screen always
        // returns to ScanningInProgress, even if the scanner attach state changed during the
        // delay.
        _screenState.value = ScreenState.ScanningSuccess(lastCropArea)
        delay(scanningDelayInMs)
        _screenState.value = ScreenState.ScanningInProgress
    }

    private suspend fun handleError(errorType: ErrorType, lastCropArea: ByteArray?) {
        // Mirrors handleSuccess: the failure state with its error type and crop image is shown for
        // scanningDelayInMs, then scanning resumes.
        _screenState.value = ScreenState.ScanningFailure(errorType, lastCropArea)
        delay(scanningDelayInMs)
        _screenState.value = ScreenState.ScanningInProgress
    }
}

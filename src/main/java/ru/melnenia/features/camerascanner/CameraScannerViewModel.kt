/*
 * Runs a camera scanning screen that turns scanned codes into positions of the single sale
 * identified by saleGuid. Scans arrive through onCodeScanned. Each scan is resolved into a deal
 * position, which is added to the sale and saved, or into a failure that either briefly shows an
 * error, holds a duplicate-mark prompt, or navigates through the coordinator. The screen observes
 * state and saleHolder, and every transient state falls back to ScanningInProgress after
 * scanningDelayInMs. Each operation reads the sale again from readSaleInteractor instead of
 * keeping its own copy.
 */
package ru.melnenia.features.camerascanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.features.scanningcore.BaseScanningViewModel
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.periphery.models.common.AttachingState

class CameraScannerViewModel(
    private val saleGuid: String,
    private val readSaleInteractor: ReadSaleInteractor,
    private val updateSaleInteractor: UpdateSaleInteractor,
    private val createDealPositionByScannedCodeInteractor: CreateDealPositionByScannedCodeInteractor,
    private val addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor,
    private val getCameraIsAvailableInteractor: GetCameraIsAvailableInteractor,
    private val removePositionInSaleInteractor: RemovePositionFromSaleInteractor,
    preferredScanTypeDetector: PreferredScanTypeDetector
) : BaseScanningViewModel<CameraScannerFeature.Coordinator>(preferredScanTypeDetector) {

    /**
     * Starts in ScanningInProgress. Every success, removal and short-lived failure returns here
     * after the delay, while a MarkDuplicate failure stays until a command clears it.
     */
    private val _state = MutableLiveData<State>(State.ScanningInProgress)
    val state: LiveData<State> = _state

    /**
     * Stays null until onInitCommand finds a camera and loads the sale, or until a success or a
     * removal sets it.
     */
    private val _saleHolder = MutableLiveData<Sale?>()
    val saleHolder: LiveData<Sale?> = _saleHolder

    val initCommand by asyncCommand(this::onInitCommand)
    /**
     * Takes a Result that has already been computed. Unlike onCodeScanned, a Success here is
     * neither added to the sale nor saved, and only refreshes saleHolder and shows the success
     * state.
     */
    val codeHandledCommand by asyncParameterizedCommand(this::onCodeHandledCommand)
    /**
     * Runs synchronously and dismisses a held MarkDuplicate failure, which otherwise stays on
     * screen and makes handleFailure drop later failures.
     */
    val skipRemovingDuplicateMarkCommand = Command(this::skipRemovingDuplicateMark)

    val removeDuplicatePositionCommand by asyncParameterizedCommand(this::removeDuplicatePosition)

    private fun skipRemovingDuplicateMark() {
        _state.value = State.ScanningInProgress
    }

    /**
     * The crop of the most recent scan, which is attached to success and failure states. Results
     * handled through codeHandledCommand reuse whatever crop was stored last, or null if nothing
     * has been scanned yet.
     */
    private var lastCropArea: ByteArray? = null

    /**
     * Without a camera, the scan type becomes NONE and the sale is never loaded, so saleHolder
     * stays null. With a camera, requireNotNull throws if the sale cannot be read.
     */
    private suspend fun onInitCommand() {
        if (!getCameraIsAvailableInteractor.execute())
            changeScanType(ScanType.NONE)
        else {
            changeScanType(ScanType.CAMERA)
            _saleHolder.value = requireNotNull(readSaleInteractor.execute(saleGuid))
        }
    }

    private suspend fun onCodeHandledCommand(
        result: CreateDealPositionByScannedCodeInteractor.Result
    ) {
        // Result kinds other than Failure and Success leave the state unchanged.
        when (result) {
            is CreateDealPositionByScannedCodeInteractor.Result.Failure ->
                handleFailure(result.failureReason)
            is CreateDealPositionByScannedCodeInteractor.Result.Success ->
                handleSuccess(result.position)

            else -> {}
        }
    }

    override suspend fun onCodeScanned(codeScanResult: CodeScanResult) {
        val code = codeScanResult.code
        lastCropArea = codeScanResult.cropArea

        // The sale is read fresh for every scan. requireNotNull throws IllegalArgumentException if
        // no sale exists for saleGuid.
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        when (val result = createDealPositionByScannedCodeInteractor.execute(code, sale, null)) {
            is CreateDealPositionByScannedCodeInteractor.Result.Failure ->
                handleFailure(result.failureReason)
            is CreateDealPositionByScannedCodeInteractor.Result.Success -> {
                // The position is applied to the sale and saved before handleSuccess reads the
                // sale again. This order makes saleHolder show the stored sale, including the new
                // position.
                addOrUpdatePositionInSaleInteractor.execute(sale, result.position)
                updateSaleInteractor.execute(sale)
                handleSuccess(result.position)
            }

            else -> {}
        }
    }

    override fun onScannerAttachingStateChanged(attachingState: AttachingState) {}

    override fun onGoBackCommand() = coordinator.goBack()

    private suspend fun handleFailure(reason: CreateDealPositionByScannedCodeInteractor.Result.FailureReason) {
        // While a duplicate-mark failure is shown, further failures are ignored until the user resolves it
        val currentState = _state.value
        // handleSuccess has no such guard, so a successful scan replaces a held duplicate prompt.
        if (currentState is State.ScanningFailure
            && currentState.failureReason is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.MarkDuplicate
        ) {
            return
        }

        // The first four reasons show the failure for scanningDelayInMs and then resume scanning.
        // The other reasons either navigate or hold the prompt.
        when (reason) {
            CreateDealPositionByScannedCodeInteractor.Result.FailureReason.CannotAddNonMarkedGoodAsMarked,
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.GoodWasNotFound,
            CreateDealPositionByScannedCodeInteractor.Result.FailureReason.InvalidMarkingCode,
            CreateDealPositionByScannedCodeInteractor.Result.FailureReason.InvalidNonMarkingCode -> {
                _state.value = State.ScanningFailure(reason, lastCropArea)
                delay(scanningDelayInMs)
                _state.value = State.ScanningInProgress
            }
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.FoundMultipleGoods -> {
                // Only navigation happens here, and state keeps its current value.
                coordinator.goToSelectGood(reason.nonMarkingCode, reason.markingCode)
            }
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.HasMissingFields -> {
                coordinator.goToFillDealPosition(
                    reason.goodGuid,
                    reason.markingCode,
                    reason.nonMarkingCode
                )
            }
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.MarkDuplicate -> {
                // No delay or reset follows. The prompt stays until
                // skipRemovingDuplicateMarkCommand or removeDuplicatePositionCommand changes the
                // state.
                _state.value = State.ScanningFailure(reason, lastCropArea)
            }
        }
    }

    private suspend fun handleSuccess(dealPosition: DealPosition) {
        // Unlike the other reads, this one has no requireNotNull, so saleHolder may become null if
        // the sale is missing.
        _saleHolder.value = readSaleInteractor.execute(saleGuid)
        _state.value = State.ScanningSuccess(dealPosition, lastCropArea)
        delay(scanningDelayInMs)
        _state.value = State.ScanningInProgress
    }

    /**
     * The position is looked up before removal so the state can still carry it. saleHolder then
     * receives the same sale object that was passed to the remove and update interactors, without
     * reading it again.
     */
    private suspend fun removeDuplicatePosition(positionGuid: String) {
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        // Throws if the sale has no position whose guid equals positionGuid.
        val position = requireNotNull(sale.positions.firstOrNull { dealPosition -> dealPosition.guid == positionGuid })
        removePositionInSaleInteractor.execute(sale, positionGuid)
        updateSaleInteractor.execute(sale)
        _saleHolder.value = sale
        _state.value =
            State.ScanningRemovedDuplicatePosition(sale.totalSum, sale.positions.size, position)
        delay(scanningDelayInMs)
        _state.value = State.ScanningInProgress
    }

    /**
     * The screen's display modes. Only ScanningInProgress carries no data.
     */
    sealed class State {
        object ScanningInProgress : State()

        data class ScanningSuccess(
            val dealPosition: DealPosition,
            val cropArea: ByteArray?
        ) : State() {
            /**
             * Overridden because a data class compares ByteArray by reference. Comparing contents
             * makes two successes with the same position and identical crop bytes equal, and a
             * null crop equals only another null crop.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ScanningSuccess

                if (dealPosition != other.dealPosition) return false
                if (cropArea != null) {
                    if (other.cropArea == null) return false
                    if (!cropArea.contentEquals(other.cropArea)) return false
                } else if (other.cropArea != null) return false

                return true
            }

            /**
             * Consistent with equals: the crop is hashed by content, a null crop adds 0, and the
             * result is combined with the position hash using the factor 31.
             */
            override fun hashCode(): Int {
                var result = dealPosition.hashCode()
                result = 31 * result + (cropArea?.contentHashCode() ?: 0)
                return result
            }
        }

        data class ScanningFailure(
            val failureReason: CreateDealPositionByScannedCodeInteractor.Result.FailureReason,
            val cropArea: ByteArray?
        ) : State() {
            /**
             * Compares in the same way as ScanningSuccess, with the crop bytes compared by content
             * rather than by reference.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ScanningFailure

                if (failureReason != other.failureReason) return false
                if (cropArea != null) {
                    if (other.cropArea == null) return false
                    if (!cropArea.contentEquals(other.cropArea)) return false
                } else if (other.cropArea != null) return false

                return true
            }

            /**
             * Built like ScanningSuccess.hashCode, so it stays consistent with content-based crop
             * equality.
             */
            override fun hashCode(): Int {
                var result = failureReason.hashCode()
                result = 31 * result + (cropArea?.contentHashCode() ?: 0)
                return result
            }
        }

        data class ScanningRemovedDuplicatePosition(
            val totalSum: Money,
            val positionsCount: Int,
            val dealPosition: DealPosition
        ) : State() {
            // Equality depends only on the removed position
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ScanningRemovedDuplicatePosition

                return dealPosition == other.dealPosition
            }

            /**
             * totalSum and positionsCount are left out here, matching equals. Two removals of the
             * same position that report different totals therefore compare equal and hash the
             * same.
             */
            override fun hashCode(): Int = dealPosition.hashCode()
        }
    }
}

/*
 * Guides the user through every mark of the shipped markable positions that still lacks a valid
 * marking code, checks each scanned code and writes it into both the sale session and its sale.
 * onInit loads the session, builds a queue of positions with one entry per missing mark, and shows
 * the first. Each scan goes through onCodeScanned's checks; on success, handleSuccess stores the
 * code, saves, advances currentIndex and shows the next entry, or completes at the end.
 * initCommand must run before any scan or command, because saleSession and
 * positionsWithMissingMarkingCode are lateinit and are set only there.
 */
package ru.melnenia.features.marksscanningnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.MarkingAttributes
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.QuantityFormatter
import ru.melnenia.core.tools.extentions.barcodeAbsent
import ru.melnenia.core.tools.extentions.containsMarkingCodeInShippedPositions
import ru.melnenia.core.tools.extentions.findFirstInvalidOrAbsentMarkingCodeInShippedPosition
import ru.melnenia.core.tools.extentions.hasValidMarkingCode
import ru.melnenia.core.tools.extentions.isValidBarcode
import ru.melnenia.core.tools.extentions.removeLeadingZeroes
import ru.melnenia.core.tools.extentions.getShippingActionPurposes
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.features.scanningcore.BaseScanningViewModel
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.periphery.drivers.marking.MarkingCodeGtinReader
import ru.melnenia.periphery.drivers.marking.MarkingCodeTypeDetector
import ru.melnenia.periphery.models.common.AttachingState
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

class MarksScanningViewModel(
        private val saleGuid: String,
        private val sessionGuid: String,
        private val getSaleSessionInteractor: IGetSaleSessionInteractor,
        private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
        private val deleteSaleSessionInteractor: IDeleteSaleSessionInteractor,
        private val updateSaleInteractor: UpdateSaleInteractor,
        private val quantityFormatter: QuantityFormatter,
        preferredScanTypeDetector: PreferredScanTypeDetector
) : BaseScanningViewModel<MarksScanningFeature.Coordinator>(preferredScanTypeDetector) {

    /**
     * Zero-based index into positionsWithMissingMarkingCode. Reaching the list size means every
     * entry was scanned or skipped, and the coordinator completes.
     */
    @Volatile
    private var currentIndex = 0

    /**
     * Crop area of the most recent scan, passed along in ScanningSuccess and ScanningFailure.
     */
    private var lastCropArea: ByteArray? = null

    /**
     * Stays ConnectingToScanner until onScannerAttachingStateChanged reports ATTACHED.
     */
    private val _screenState = MutableLiveData<ScreenState>(ScreenState.ConnectingToScanner)
    val screenState: LiveData<ScreenState> = _screenState

    private val _currentPositionState = MutableLiveData<CurrentPositionState>()
    val currentPositionState: LiveData<CurrentPositionState> = _currentPositionState

    val initCommand = Command({ onInit() })

    val skipCurrentPositionCommand: AsyncCommand by asyncCommand(::onSkipCurrentPositionCommand)

    val skipAllPositionsCommand: AsyncCommand by asyncCommand(::onSkipAllPositionsCommand)

    val changeScanTypeToCameraCommand = Command(::onChangeScanTypeToCameraCommand)

    /**
     * Set only in onInit. Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Volatile
    private lateinit var saleSession: ISaleSession

    /**
     * Entries are mutated in place as codes are scanned. Entries built from the same shipping
     * purpose share one DealPosition instance.
     */
    @Volatile
    private lateinit var positionsWithMissingMarkingCode: List<MarkedPositionModel>

    /**
     * Non-null once a back navigation has started. It is never reset, so the session is deleted at
     * most once.
     */
    private var sessionDeleteJob: Job? = null

    private fun onInit() {
        viewModelScope.launch {
            // Throws inside the coroutine if the interactor finds no session for these guids.
            saleSession = requireNotNull(getSaleSessionInteractor.invoke(sessionGuid, saleGuid))
            positionsWithMissingMarkingCode = getPositionsWithMissingMarkingCode(saleSession)
            showCurrentPositionOrNavigateToNextScreen()
        }
    }

    /**
     * Walks the session's shipping purposes and matches each to the sale position with the same
     * guid; first throws if none matches. Only markable positions with a non-null marks list
     * contribute, one entry per mark without a valid code, each keeping that mark's forQuantity.
     * Example: marks [valid 1.0, invalid 1.0, invalid 2.0] give two entries, with quantities 1.0
     * and 2.0, in purpose-then-mark order.
     */
    private fun getPositionsWithMissingMarkingCode(saleSession: ISaleSession): List<MarkedPositionModel> {
        val positionsWithMissingMarkingCode = mutableListOf<MarkedPositionModel>()
        saleSession.getShippingActionPurposes().forEach { shippingActionPurpose ->
            val dealPosition = (saleSession.sale as Sale)
                    .positions.first { it.guid == shippingActionPurpose.position.guid }

            if (dealPosition.isMarkable && shippingActionPurpose.markingAttributes?.marks != null) {
                val missingPositions = shippingActionPurpose.markingAttributes?.marks
                        .orEmpty()
                        .filter { !it.hasValidMarkingCode() }
                        .map { markedPosition ->
                            MarkedPositionModel(dealPosition, markedPosition.forQuantity)
                        }
                positionsWithMissingMarkingCode.addAll(missingPositions)
            }
        }
        return positionsWithMissingMarkingCode
    }

    /**
     * Publishes a one-based index: internal index 0 of 3 entries is shown as 1 of 3. Once the
     * index reaches the size, the flow completes instead.
     */
    private suspend fun showCurrentPositionOrNavigateToNextScreen() {
        if (currentIndex >= positionsWithMissingMarkingCode.size) {
            coordinator.completeSuccessfully()
        } else {
            val currentPosition = positionsWithMissingMarkingCode[currentIndex]
            _currentPositionState.value = CurrentPositionState(
                    markedPositionModel = currentPosition,
                    currentIndex = currentIndex + 1,
                    totalCount = positionsWithMissingMarkingCode.size,
                    formattedQuantity = quantityFormatter.format(
                            currentPosition.forQuantity, currentPosition.dealPosition.uom as Uom, true
                    )
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure: a code already used in shipped positions,
     * then an unidentified code type, then a missing or invalid GTIN, then a GTIN that differs
     * from the current position's barcode. Only a code passing all four reaches handleSuccess.
     */
    override suspend fun onCodeScanned(codeScanResult: CodeScanResult) {
        val markingCode = codeScanResult.code
        // Stored before the checks, so whichever state follows carries this scan's crop area.
        lastCropArea = codeScanResult.cropArea

        if (saleSession.containsMarkingCodeInShippedPositions(markingCode)) {
            handleError(ErrorType.MARK_IS_USED_ALREADY)
            return
        }

        if (MarkingCodeTypeDetector.detect(markingCode) == FEMarkingCodeTypes.UNIDENTIFIED) {
            handleError(ErrorType.NOT_VALID_MARK)
            return
        }

        // Leading zeroes are stripped so that a GTIN read with leading zeroes can match a barcode
        // stored without them.
        val barcode = MarkingCodeGtinReader.readGtin(markingCode)?.removeLeadingZeroes()
        if (barcode.isNullOrEmpty() || !barcode.isValidBarcode) {
            handleError(ErrorType.NOT_VALID_MARK)
            return
        }

        // Inside with, barcodeAbsent() is called on the deal position. A position without a
        // barcode accepts any valid GTIN; handleSuccess then assigns it.
        with(positionsWithMissingMarkingCode[currentIndex].dealPosition) {
            if (barcode != this.barcode && !barcodeAbsent()) {
                handleError(ErrorType.SCANNED_WRONG_GOOD)
                return
            }
        }
        handleSuccess(markingCode)
    }

    /**
     * Shows the failure for scanningDelayInMs, then resumes scanning. currentIndex is unchanged,
     * so the same position waits for another code.
     */
    private suspend fun handleError(errorType: ErrorType) {
        _screenState.value = ScreenState.ScanningFailure(errorType, lastCropArea)
        delay(scanningDelayInMs)
        _screenState.value = ScreenState.ScanningInProgress
    }

    /**
     * scannedIndex is captured before any suspension, so the advance is based on the entry
     * actually scanned even if a skip runs during the pause. Example: scanning entry 2, a skip
     * during the delay sets currentIndex to 3; maxOf(3, 3) keeps it at 3 rather than 4.
     */
    private suspend fun handleSuccess(markingCode: String) {
        val scannedIndex = currentIndex
        val currentPosition = positionsWithMissingMarkingCode[scannedIndex]
        // The GTIN becomes the barcode of the shared DealPosition, so later marks of that position
        // are checked against it.
        if (currentPosition.dealPosition.barcodeAbsent()) {
            currentPosition.dealPosition.barcode = MarkingCodeGtinReader
                    .readGtin(markingCode)?.removeLeadingZeroes()
        }
        currentPosition.markingCode = markingCode
        // Saving must come before the success pause and the increment, because saveSaleAndSession
        // reads the entry at currentIndex.
        saveSaleAndSession()
        // The success flash and pause happen only when another entry follows; the last scan goes
        // straight to completion.
        if (currentIndex + 1 < positionsWithMissingMarkingCode.size) {
            _screenState.value = ScreenState.ScanningSuccess(lastCropArea)
            delay(scanningDelayInMs)
        }
        currentIndex = maxOf(currentIndex, scannedIndex + 1)
        showCurrentPositionOrNavigateToNextScreen()
        _screenState.value = ScreenState.ScanningInProgress
    }

    /**
     * Leaves the skipped entry's mark unfilled. Skipping the last entry lets the index reach the
     * size, which completes the flow.
     */
    private suspend fun onSkipCurrentPositionCommand() {
        currentIndex++
        showCurrentPositionOrNavigateToNextScreen()
    }

    /**
     * Completes without touching remaining entries; codes scanned so far were already saved one by
     * one.
     */
    private suspend fun onSkipAllPositionsCommand() {
        coordinator.completeSuccessfully()
    }

    /**
     * Fills the mark in the session and mirrors it into the sale position, then persists the
     * session before the sale.
     */
    private suspend fun saveSaleAndSession() {
        val markedPosition = positionsWithMissingMarkingCode[currentIndex]
        val mark = updateMarkForSession(markedPosition)
        updateMarkForSale(markedPosition, mark)

        updateSaleSessionInteractor.invoke(saleSession)
        (saleSession.sale as Sale).let { updateSaleInteractor.execute(it) }
    }

    /**
     * Takes the first mark in the session's shipped positions for this guid and quantity that
     * lacks a valid code, and throws if there is none. It sets the scanned code on that mark and
     * returns the same Mark object.
     */
    private fun updateMarkForSession(markedPosition: MarkedPositionModel): Mark {
        return requireNotNull(
                saleSession.findFirstInvalidOrAbsentMarkingCodeInShippedPosition(
                        positionGuid = markedPosition.dealPosition.guid,
                        forQuantity = markedPosition.forQuantity
                )
        ).apply { markingCode = markedPosition.markingCode }
    }

    /**
     * The deal position belongs to the session's sale. With no attributes, it gets a new list
     * holding the session's Mark object itself. Otherwise the first unfilled mark of equal
     * quantity receives the code, or the Mark is appended.
     */
    private fun updateMarkForSale(markedPosition: MarkedPositionModel, mark: Mark) {
        val dealPosition = markedPosition.dealPosition
        if (dealPosition.markingAttributes == null) {
            dealPosition.markingAttributes = MarkingAttributes(marks = listOf(mark))
            return
        }

        val existingMark = dealPosition.markingAttributes?.marks?.firstOrNull {
            it.forQuantity == markedPosition.forQuantity && !it.hasValidMarkingCode()
        }
        if (existingMark != null) {
            existingMark.markingCode = markedPosition.markingCode
        } else {
            // plus returns a new list, so marks is reassigned rather than changed in place.
            dealPosition.markingAttributes?.marks = requireNotNull(dealPosition.markingAttributes?.marks)
                    .plus(mark)
        }
    }

    private fun onChangeScanTypeToCameraCommand() {
        changeScanType(ScanType.CAMERA)
    }

    /**
     * Repeat presses return immediately, including after the job has finished, because the job is
     * never cleared.
     */
    override fun onGoBackCommand() {
        if (sessionDeleteJob != null) return

        sessionDeleteJob = viewModelScope.launch {
            deleteSaleSessionInteractor.invoke(saleSession)
            coordinator.goBack()
        }
    }

    /**
     * ATTACHING and DETACHED both show the connecting state; any other value leaves the state
     * unchanged.
     */
    override fun onScannerAttachingStateChanged(attachingState: AttachingState) {
        when (attachingState) {
            AttachingState.ATTACHING, AttachingState.DETACHED -> {
                _screenState.value = ScreenState.ConnectingToScanner
            }
            AttachingState.ATTACHED -> {
                _screenState.value = ScreenState.ScanningInProgress
            }
            else -> { /*ignore*/
            }
        }
    }

    sealed class ScreenState {

        object ConnectingToScanner : ScreenState()

        object ScanningInProgress : ScreenState()

        /**
         * equals and hashCode are overridden so cropArea is compared by array contents; the
         * generated data class versions would compare the array by reference.
         */
        data class ScanningSuccess(
                val cropArea: ByteArray?
        ) : ScreenState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false

                other as ScanningSuccess

                if (cropArea != null) {
                    if (other.cropArea == null) return false
                    if (!cropArea.contentEquals(other.cropArea)) return false
                } else if (other.cropArea != null) return false

                return true
            }

            override fun hashCode(): Int {
                return cropArea?.contentHashCode() ?: 0
            }
        }

        /**
         * Like ScanningSuccess, this compares cropArea by contents, and also requires equal
         * errorType.
         */
        data class ScanningFailure(
                val errorType: ErrorType,
                val cropArea: ByteArray?
        ) : ScreenState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false

                other as ScanningFailure

                if (errorType != other.errorType) return false
                if (cropArea != null) {
                    if (other.cropArea == null) return false
                    if (!cropArea.contentEquals(other.cropArea)) return false
                } else if (other.cropArea != null) return false

                return true
            }

            override fun hashCode(): Int {
                var result = errorType.hashCode()
                result = 31 * result + (cropArea?.contentHashCode() ?: 0)
                return result
            }
        }
    }

    /**
     * Set by onCodeScanned and delivered to the UI through ScanningFailure.
     */
    enum class ErrorType {

        NOT_VALID_MARK,

        MARK_IS_USED_ALREADY,

        SCANNED_WRONG_GOOD
    }

    /**
     * currentIndex here is one-based and totalCount is the queue size, as filled in by
     * showCurrentPositionOrNavigateToNextScreen.
     */
    data class CurrentPositionState(
            val markedPositionModel: MarkedPositionModel,
            val currentIndex: Int,
            val totalCount: Int,
            val formattedQuantity: String
    )

    /**
     * One mark still to be scanned. markingCode stays null until a scan succeeds; dealPosition may
     * be shared with other entries.
     */
    data class MarkedPositionModel(
            val dealPosition: DealPosition,
            val forQuantity: Double,
            var markingCode: String? = null
    )
}

/*
 * Lets a user pick which positions of a sale to refund before a refund session is created.
 * initCommand must run first: it stores the params, reads the sale, and asks SessionChecker
 * whether to build the selection list, finish at once with an active session, or show an error and
 * go back. Every selection change is handed to SelectPositionsToRefundUiModelUpdateHandler, and
 * the new model it returns is emitted into one StateFlow. Commands read that flow's current value,
 * so it is the shared state. Scanning screens are opened through the coordinator, and the continue
 * commands pass the selected positions to SessionManager and finish with the returned session
 * guid.
 */
package ru.melnenia.features.selectpositionstorefund.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.isEqualsTo
import ru.melnenia.core.tools.extentions.isLessThan
import ru.melnenia.core.tools.extentions.isMoreThan
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundResult
import ru.melnenia.features.selectpositionstorefund.domain.SelectPositionsToRefundTelemetryEvents
import ru.melnenia.features.selectpositionstorefund.domain.SessionManager
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.PositionType
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.SelectPositionsToRefundScanModelMapper
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionChecker
import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFeature
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectAllState
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModel
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelMapper
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelUpdateHandler

class SelectPositionsToRefundViewModel(
    private val sessionChecker: SessionChecker,
    private val readSaleInteractor: ReadSaleInteractor,
    private val sessionManager: SessionManager,
    private val uiModelMapper: SelectPositionsToRefundUiModelMapper,
    private val uiModelUpdateHandler: SelectPositionsToRefundUiModelUpdateHandler,
    private val uiModelScanMapper: SelectPositionsToRefundScanModelMapper,
    private val logEventInteractor: LogEventInteractor,
) : BaseViewModel<SelectPositionsToRefundFeature.Coordinator>() {
    companion object {
        /**
         * Milliseconds the error snackbar stays visible before errorNotificationRequest navigates
         * back.
         */
        const val ERROR_NOTIFICATION_DISPLAY_DURATION = 2000L
        /**
         * A countable position with exactly this available quantity needs no split choice. One
         * with more than this can be split into a full or partial refund.
         */
        const val EXACTLY_ONE_ITEM = 1.0
    }

    /**
     * Assigned only in onInitCommand, so any command that reads params before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: SelectPositionsToRefundFeature.Params

    /**
     * This is a plain command, not an async one. It stores params and launches initUiModel in
     * viewModelScope, so it returns before the sale has been read.
     */
    val initCommand = ParameterizedCommand(::onInitCommand)

    val continueAsCorrectionCommand by asyncCommand(::onContinueAsCorrectionCommand)
    val selectAllPositionsCommand by asyncCommand(::onSelectAllPositionsCommand)
    val scanMarksCommand by asyncCommand(::onScanMarksCommand)
    val selectPositionCommand by asyncParameterizedCommand(::onSelectPositionCommand)
    val fullRefundOfPositionCommand by asyncParameterizedCommand(::onFullRefundOfPositionCommand)
    val partialRefundOfPositionCommand by asyncParameterizedCommand(::onPartialRefundOfPositionCommand)
    val continueCommand by asyncCommand(::onContinueCommand)
    val setPositionQuantityCommand by asyncParameterizedCommand(::onSetPositionQuantityCommand)

    /**
     * Raised with a splittable position so the UI can ask whether to refund it fully or partially.
     */
    val onShowRefundTypeDialogRequest = InteractionRequest<RefundPositionUiModel.Position, Unit>()
    /**
     * Carries the session check error that errorNotificationRequest shows before leaving the
     * screen.
     */
    val onShowSnackbarRequest = InteractionRequest<SessionCheckResult.Error, Unit>()

    /**
     * Starts as the empty model, which initSelectPositions uses as the sign that no list has been
     * built yet.
     */
    private val _uiModel = MutableStateFlow(SelectPositionsToRefundUiModel.empty())
    val uiModel: StateFlow<SelectPositionsToRefundUiModel>
        get() = _uiModel.asStateFlow()

    override fun onGoBackCommand() = coordinator.goBack()

    private fun onInitCommand(refundData: SelectPositionsToRefundFeature.Params) {
        params = refundData
        initUiModel()
    }

    private fun initUiModel() {
        viewModelScope.launch {
            // If the sale cannot be read, the coroutine just ends: the model stays empty and no
            // error is shown.
            val sale = readSaleInteractor.execute(params.saleGuid) ?: return@launch
            // Draft and new-session results both build the selection list. An active session skips
            // selection and finishes with that session's guid.
            when (val result = sessionChecker.check(sale)) {
                is SessionCheckResult.FoundDraftSession -> initSelectPositions(sale)
                is SessionCheckResult.NeedNewSession -> initSelectPositions(sale)
                is SessionCheckResult.FoundActiveSession -> completeSuccessfully(result.sessionGuid)
                is SessionCheckResult.Error -> errorNotificationRequest(result)
            }
        }
    }

    /**
     * Shows the error, waits ERROR_NOTIFICATION_DISPLAY_DURATION, then goes back. Because delay is
     * cancellable, clearing viewModelScope during the wait means goBack is never called.
     */
    private suspend fun errorNotificationRequest(e: SessionCheckResult.Error) {
        onShowSnackbarRequest.raise(e)
        delay(ERROR_NOTIFICATION_DISPLAY_DURATION)
        coordinator.goBack()
    }

    private suspend fun initSelectPositions(sale: Sale) {
        // Once any model has been emitted, a repeated init keeps the user's current selection. It
        // also returns before params.result is applied, so scan results are not applied a second
        // time.
        if (_uiModel.value != SelectPositionsToRefundUiModel.empty()) {
            return
        }

        val model = uiModelMapper.map(sale)
        if (!handleSingleSelectablePosition(model)) {
            _uiModel.emit(model)
        }

        // Scan results are applied after the list is built and any single position is
        // auto-selected, so the update handler works on the final model.
        params.result?.let { processScanningResults(it) }
    }

    // Selects the only position right away when it needs no further choice; returns true if it did so
    private suspend fun handleSingleSelectablePosition(uiModel: SelectPositionsToRefundUiModel): Boolean {
        val positions = uiModel.positions.filterIsInstance<RefundPositionUiModel.Position>()
        if (positions.size != 1) {
            return false
        }

        val position = positions.first()
        // Example: a lone countable position with availableQuantity 1.0 qualifies, but at 3.0 it
        // does not, because the user may refund only part of it. Fractional and PART_OF positions
        // qualify whatever their quantity.
        val isSingle =
            position.positionType == PositionType.COUNTABLE && position.availableQuantity.isEqualsTo(EXACTLY_ONE_ITEM) ||
                position.positionType == PositionType.FRACTIONAL ||
                position.positionType == PositionType.PART_OF

        if (!isSingle) return false

        // The selected model replaces the mapped one, so the caller must not emit the mapped model
        // when this returns true.
        val newModel = uiModelUpdateHandler.handleSelectPosition(uiModel, position.guid)
        _uiModel.emit(newModel)

        return true
    }

    private suspend fun onSelectAllPositionsCommand() {
        val newModel = uiModelUpdateHandler.handleSelectAllPositions(_uiModel.value)
        _uiModel.emit(newModel)
    }

    private suspend fun onSelectPositionCommand(guid: String) {
        val position = getPosition(guid)
        val isCorrectable = position.positionType == PositionType.COUNTABLE
        val isMultiple = position.availableQuantity.isMoreThan(EXACTLY_ONE_ITEM)
        // Example: an unselected, markable, countable position with quantity 3 takes the split
        // path. If the same position is already selected, the tap goes straight to
        // handleSelectPosition.
        val canBeSplit = position.isMarkable && isCorrectable && isMultiple && !position.selected

        if (!canBeSplit) {
            val newModel = uiModelUpdateHandler.handleSelectPosition(_uiModel.value, guid)
            _uiModel.emit(newModel)
            return
        }

        // If fewer items are available than marks are listed, a partial refund is forced by
        // opening scanning directly. Example: quantity 2 with 3 marks opens scanning with no
        // dialog, while quantity 3 with 3 marks shows the refund type dialog.
        if (position.availableQuantity.isLessThan(position.availableMarks.size)) {
            onPartialRefundOfPositionCommand(position.guid)
        } else {
            onShowRefundTypeDialogRequest.raise(position)
        }
    }

    private suspend fun onFullRefundOfPositionCommand(guid: String) {
        val newModel = uiModelUpdateHandler.handleSelectPosition(_uiModel.value, guid)
        _uiModel.emit(newModel)
        logEventInteractor.execute(SelectPositionsToRefundTelemetryEvents.FullPositionRefundWasSelected)
    }

    /**
     * Leaves the model unchanged and only opens scanning for this one position. It is also called
     * directly from onSelectPositionCommand.
     */
    private fun onPartialRefundOfPositionCommand(guid: String) {
        val position = getPosition(guid)
        coordinator.openScanning(uiModelScanMapper.map(position))
        logEventInteractor.execute(SelectPositionsToRefundTelemetryEvents.PartialPositionRefundWasSelected)
    }

    /**
     * Throws NoSuchElementException if no Position in the current model has this guid.
     */
    private fun getPosition(guid: String) =
        _uiModel.value.positions
            .filterIsInstance<RefundPositionUiModel.Position>()
            .first { it.guid == guid }

    private suspend fun onSetPositionQuantityCommand(data: UpdatePositionQuantityInfo) {
        val newModel = uiModelUpdateHandler.handleSetPositionQuantity(_uiModel.value, data.guid, data.quantity)
        _uiModel.emit(newModel)
    }

    private suspend fun processScanningResults(data: ScanMarksToRefundResult) {
        val newModel = uiModelUpdateHandler.handleScanningResults(_uiModel.value, data)
        _uiModel.emit(newModel)
    }

    private suspend fun onContinueAsCorrectionCommand() {
        val guid = params.saleGuid
        val refundPositions = prepareRefundPositions()
        val sessionGuid = sessionManager.createOrUpdateSession(guid, refundPositions, isCorrection = true)
        completeSuccessfully(sessionGuid)
    }

    private suspend fun onContinueCommand() {
        val guid = params.saleGuid
        val refundPositions = prepareRefundPositions()
        val sessionGuid = sessionManager.createOrUpdateSession(guid, refundPositions, isCorrection = false)
        completeSuccessfully(sessionGuid)
    }

    /**
     * Keeps only selected Position entries. The type filter drops SelectAll and other row kinds.
     */
    private fun prepareRefundPositions() =
        uiModel.value.positions
            .filterIsInstance<RefundPositionUiModel.Position>()
            .filter { it.selected }

    private fun completeSuccessfully(sessionGuid: String) {
        coordinator.completedSuccessfully(sessionGuid)

        // If the model has no SelectAll row, all() is true for the empty list, so the full-refund
        // event is still logged.
        val isAllPositionsSelected =
            uiModel.value.positions
                .filterIsInstance<RefundPositionUiModel.SelectAll>()
                .all { it.state == SelectAllState.Selected }
        if (isAllPositionsSelected) {
            logEventInteractor.execute(SelectPositionsToRefundTelemetryEvents.RefundForAllPositionsStarted)
        }
    }

    private fun onScanMarksCommand() {
        // Maps the whole current model, unlike onPartialRefundOfPositionCommand, which maps a
        // single position.
        coordinator.openScanning(uiModelScanMapper.map(uiModel.value))
        logEventInteractor.execute(SelectPositionsToRefundTelemetryEvents.MarksScanningWasSelected)
    }

    /**
     * Argument for setPositionQuantityCommand. The whole-number quantity is passed unchanged to
     * handleSetPositionQuantity along with the position guid.
     */
    class UpdatePositionQuantityInfo(
        val guid: String,
        val quantity: Int,
    )
}

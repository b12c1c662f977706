/*
 * Validates the marking codes of a sale's shipped positions before the sale can go on, and
 * publishes each stage's progress and outcome as UI state. The current outlet's setting decides
 * whether an online check runs first; when that online check finds no failures, it hands off to a
 * check through the default fiscal registrar. The sale session is loaded once into a replayed
 * shared flow, which also stores it in a lateinit field, and both stages and the back action read
 * that same result. The coordinator completes the sale only when the fiscal stage finds no failing
 * codes or the registrar has no marking support; going back deletes the loaded session, at most
 * once, before navigating away.
 */
package ru.melnenia.features.marksvalidationnew

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.chestniyznackcheck.SaveCheckedMarkPositionInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.tools.extentions.getFractionalCountOfMarkedPosition
import ru.melnenia.core.tools.extentions.getPeripheryMeasureOfQuantity
import ru.melnenia.core.tools.extentions.getPlannedGoodStatus
import ru.melnenia.core.tools.extentions.getQuantityForFiscalization
import ru.melnenia.core.tools.extentions.getRecipientInnAdditionalAttributeForFiscalRegistrar
import ru.melnenia.core.tools.extentions.hasValidMarkingCode
import ru.melnenia.core.tools.extentions.isCheckMarkingCodeTurnedOn
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractor
import ru.melnenia.libraries.api.operations.service.request.CheckMarksRequest
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsMarkingOperations
import ru.melnenia.periphery.models.fiscalregistrars.common.FERequestProcessingResults
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams
import kotlin.text.Charsets
import kotlin.text.decodeToString

/**
 * Short name for the feature's coordinator, used as the base view model's type parameter and in
 * the KDoc links below.
 */
internal typealias Coordinator = MarksValidationFeature.Coordinator

/**
 * The two guids are passed together to the session lookup, and the UI starts in the
 * fiscal-in-progress state until onInitCommand picks a route.
 */
class MarksValidationViewModel(
    private val sessionGuid: String,
    private val saleGuid: String,
    val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val deleteSaleSessionInteractor: IDeleteSaleSessionInteractor,

    private val saveCheckedMarkPositionInteractor: SaveCheckedMarkPositionInteractor,
    private val checkMarksInteractor: CheckMarksInteractor,
    private val getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,
    private val getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
) : BaseViewModel<Coordinator>() {
    /**
     * This initial value is replaced at once by ChestniyZnakCheckInProgress when the outlet routes
     * through the online check first.
     */
    private val _uiState = MutableStateFlow<MarksValidationUiState>(MarksValidationUiState.FiscalCheckInProgress)

    /**
     * Assigned only as a side effect of a successful load inside _saleSession, so reading it
     * before that flow has emitted a success throws UninitializedPropertyAccessException.
     */
    private lateinit var saleSession: ISaleSession
    /**
     * Cold flow: each collection calls execute again, and a registrar without marking support
     * becomes null, which the fiscal stage treats as a reason to skip its check.
     */
    private val _fiscalRegistrar: Flow<ISupportsMarkingOperations?> = flow {
        val registrar = getDefaultFiscalRegistrarInteractor.execute()
        emit(registrar as? ISupportsMarkingOperations)
    }
    /**
     * runCatching turns both a null lookup (through requireNotNull) and interactor exceptions into
     * Result.failure; Lazily with replay 1 runs the lookup once, on the first subscriber, and
     * replays the same result to the online stage, the fiscal stage and the back action.
     */
    private val _saleSession: SharedFlow<Result<ISaleSession>> = flow {
        emit(runCatching {
            val session = requireNotNull(
                value = getSaleSessionInteractor(sessionGuid, saleGuid)
            )
            saleSession = session
            session
        })
    }.shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)

    /**
     * Set on the first back press and never cleared, so every later back press returns early.
     */
    private var sessionDeleteJob: Job? = null

    /*******************************************************************************************************************
     * Commands
     ******************************************************************************************************************/

    val initCommand: Command = Command(::onInitCommand)
    /**
     * Starts exactly one stage here; the fiscal stage is reached from the online stage only
     * through its collector when no positions fail.
     */
    internal fun onInitCommand() {
        viewModelScope.launch {
            val currentOutlet = requireNotNull(
                value = getCurrentOutletInteractor.execute()
            )
            if (currentOutlet.isCheckMarkingCodeTurnedOn) {
                validateMarksChestniyZnak()
                return@launch
            }
            validateMarksFiscal()
        }
    }

    /**
     * The early return keeps repeated back presses from deleting the session twice or navigating
     * twice.
     */
    override fun onGoBackCommand() {

        if (sessionDeleteJob != null) {
            return
        }

        sessionDeleteJob = viewModelScope.launch {
            // first waits for the shared load, starting it if nothing has collected yet; a failed
            // load gives null, so the deletion is skipped and navigation still happens.
            _saleSession.first().getOrNull()?.let { deleteSaleSessionInteractor(it) }
            coordinator.goBack()
        }
    }

    val completeSuccessfullyCommand = Command(::onCompleteSuccessfullyCommand)
    /**
     * Lets the UI finish the flow directly, for example after reviewing a list of failing
     * positions.
     */
    internal fun onCompleteSuccessfullyCommand() {
        coordinator.completeSuccessfully()
    }


    /*******************************************************************************************************************
     * PUBLIC METHODS
     ******************************************************************************************************************/

    val uiState: StateFlow<MarksValidationUiState>
        get() = _uiState.asStateFlow()


    /*******************************************************************************************************************
     * INTERNAL METHODS: chestniy znak
     *******************************************************************************************************************/

    private fun validateMarksChestniyZnak(): Job = viewModelScope.launch {
        // getOrThrow turns a failed session load into an exception, which the catch below shows as
        // ChestniyZnakCheckNotAvailable.
        _saleSession.map { it.getOrThrow() }
            .onStart {
                // Emitted before the shared session is collected, so the progress state appears
                // even while the load is still running.
                _uiState.emit(MarksValidationUiState.ChestniyZnakCheckInProgress)
            }
            .map { session ->
                val positions = formListOfPositionsToCheckMarking(session, false)
                // Positions are built with showQuantity false for this stage, and all their codes
                // go out in a single request.
                checkMarksOnline(positions)
            }
            .catch {
                _uiState.emit(MarksValidationUiState.ChestniyZnakCheckNotAvailable(it))
            }
            .collect {
                // An empty result means every code passed online, so the fiscal check follows;
                // because a shared flow never completes, this collector stays active until
                // viewModelScope is cancelled.
                if (it.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        validateMarksFiscal()
                    }
                } else {
                    _uiState.emit(MarksValidationUiState.ChestniyZnakErrorPositionsList(it))
                }
            }
    }

    /**
     * Sends every code in one request for the current organization and outlet, and records the
     * request id and timestamp for each position. It returns an empty list on success; otherwise
     * it returns a flat list where each failing position is followed by its messages, e.g.
     * failures A with two messages and B with one give [A, msgA1, msgA2, B, msgB1].
     */
    internal suspend fun checkMarksOnline(
        positions: List<MarkedPositionItem.MarkedPositionUiModel>,
    ): List<MarkedPositionItem> {
        val alcoholCodes = CheckMarksRequest(
            markingCodes = positions.map { it.markingCode }
        )

        val organizationGuid = requireNotNull(
            value = getCurrentOrganizationGuidInteractor.execute()
        )

        // The current outlet guid is what is sent as outletGUID below.
        val salePositionGuid = requireNotNull(
            value = getCurrentOutletGuidInteractor.execute()
        )

        val collectionResponse = checkMarksInteractor.getCheckMarksResponse(
            orgGUID = organizationGuid,
            outletGUID = salePositionGuid,
            body = alcoholCodes,
        )

        // Runs for every position before successCheck is read, so the check is recorded whether or
        // not it passed.
        positions.forEach {
            saveCheckedMarkPositionInteractor.execute(
                it.dealPosition.guid,
                collectionResponse.reqTimestamp,
                collectionResponse.reqId
            )
        }

        // The inner return leaves the function directly with an empty list when all codes passed.
        return if (collectionResponse.successCheck) {
            return emptyList()
        } else {
            val errorItems = mutableListOf<MarkedPositionItem>()
            // first throws NoSuchElementException when a returned code matches no position; with
            // duplicate codes, the first matching position is reused for each entry.
            collectionResponse.errorCis.forEach { errorCis ->
                val position = positions.first { it.markingCode == errorCis.cis }
                errorItems.add(position)
                errorItems.addAll(errorCis.message.map { MarkedPositionItem.MarkedPositionError(it) })
            }
            errorItems
        }
    }

    /*******************************************************************************************************************
     * INTERNAL METHODS: fiscal
     *******************************************************************************************************************/

    /**
     * Запускает проверку марок:
     *
     * - если список позиций с маркировкой пуст - не выводит список и вызывает [Coordinator.completeSuccessfully],
     * (продолжаем процесс продажи)
     * - если список позиций с маркировкой не пуст - возвращает [ui state][_uiState] со списком позиций, не прошедших
     * проверку
     *
     * @see [FCCheckMarkingCodeRequestParams]
     */
    internal fun validateMarksFiscal(): Job = viewModelScope.launch {
        // The registrar flow emits once, and flatMapMerge switches to the session-based check or
        // to an immediate empty result.
        _fiscalRegistrar
            .onStart {
                _uiState.emit(MarksValidationUiState.FiscalCheckInProgress)
            }
            .flatMapMerge { fiscalRegistrar: ISupportsMarkingOperations? ->
                if (fiscalRegistrar != null) {
                    // A failed session load or any exception from the check reaches the catch
                    // below and becomes FiscalCheckError.
                    _saleSession.map { it.getOrThrow() }.map { saleSession ->
                        val positionsToCheckMarking: List<MarkedPositionItem.MarkedPositionUiModel> = formListOfPositionsToCheckMarking(
                            session = saleSession,
                        )
                        // The recipient INN attribute is passed only when the sale yields one;
                        // listOfNotNull plus takeIf turn its absence into null rather than an
                        // empty list.
                        checkMarkingCodesAndGetNotValid(
                            fiscalRegistrar,
                            positionsToCheckMarking,
                            listOfNotNull(
                                (saleSession.sale as Sale).getRecipientInnAdditionalAttributeForFiscalRegistrar(
                                    fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute(),
                                )
                            ).takeIf { it.isNotEmpty() }
                        )
                    }
                } else {
                    // Касса не поддерживает маркировку - пропускаем этап!
                    flowOf(emptyList())
                }
            }
            .catch {
                _uiState.emit(MarksValidationUiState.FiscalCheckError(it))
            }
            .collect {
                // An empty list means all codes passed or the registrar has no marking support, so
                // the sale completes on the main dispatcher; otherwise the failing positions are
                // shown.
                if (it.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        coordinator.completeSuccessfully()
                    }
                } else {
                    _uiState.emit(MarksValidationUiState.FiscalCheckMarkPositionsList(it))
                }
            }
    }

    /**
     * Builds one UI model per valid marking code across all shipping purposes, e.g. a purpose with
     * three marks, one of them invalid, yields two models for the same sale position. Null
     * actions, a missing shipping action or null purposes give an empty list, and a purpose whose
     * position guid is absent from the sale makes first throw.
     */
    internal fun formListOfPositionsToCheckMarking(
        session: ISaleSession,
        showQuantity: Boolean = true,
    ): List<MarkedPositionItem.MarkedPositionUiModel> {
        return session.actions?.shippingAction?.purposes?.let { purposes ->
            val result = mutableListOf<MarkedPositionItem.MarkedPositionUiModel>()
            purposes.forEach { purpose ->
                val salePosition = (session.sale as Sale).positions.first { pos ->
                    pos.guid == purpose.position.guid
                }
                // Marks failing hasValidMarkingCode are dropped; for the rest, requireNotNull
                // still throws if markingCode is null.
                val marks = purpose.markingAttributes?.marks?.filter { markingCode ->
                    markingCode.hasValidMarkingCode()
                }?.map {
                    MarkedPositionItem.MarkedPositionUiModel(
                        dealPosition = salePosition,
                        markingCode = requireNotNull(
                            value = it.markingCode
                        ),
                        forQuantity = it.forQuantity,
                        isPartOfPackageOf = purpose.markingAttributes?.isPartOfPackageOf,
                        saleSession = session,
                        showQuantity = showQuantity,
                    )
                } ?: emptyList()
                result += marks
            }
            result
        } ?: emptyList()
    }


    /**
     * Проверяет, проходят ли марки честный знак.
     *
     * @param operations - Интерфейс для операций с маркировкой
     * @param dealPositions - Позиции с марками для проверки
     * @return Список позиции, не прошедших проверку марок
     */
    internal suspend fun checkMarkingCodesAndGetNotValid(
        operations: ISupportsMarkingOperations,
        dealPositions: List<MarkedPositionItem.MarkedPositionUiModel>,
        additionalAttributes: List<FCAdditionalAttribute>?,
    ): List<MarkedPositionItem.MarkedPositionUiModel> {
        // A response counts as passed only when its processing results contain both of these
        // statuses; null results count as failed.
        val statuses = setOf(
            FERequestProcessingResults.KP_KM_CORRECT,
            FERequestProcessingResults.GOOD_STATUS_CORRECT,
        )
        // Each position becomes one request item, carrying its code as UTF-8 bytes.
        val params = mapToFCCheckMarkingCodeRequestParams(dealPositions)
        return operations.checkMarkingCodes(params, additionalAttributes)
            .filter { !(it.requestProcessingResults?.containsAll(statuses) ?: false) }
            .mapNotNull { markingCodeResponse ->
                // ищем позицию, при помощи которой строилась проверка (чтобы не тащить этот код обратно)
                val code = markingCodeResponse.markingCode.decodeToString()
                // decodeToString reads the returned bytes as UTF-8, matching the encoding used
                // when the request was built; responses whose code matches no position are
                // dropped.
                dealPositions.firstOrNull { it.markingCode == code }
            }
    }

    /**
     * Создает параметры для идентификации маркированного товара
     */
    private fun mapToFCCheckMarkingCodeRequestParams(
        positions: List<MarkedPositionItem.MarkedPositionUiModel>,
    ): List<FCCheckMarkingCodeRequestParams> {
        // requireNotNull throws when a position has no planned good status, and that exception
        // ends the fiscal stage as FiscalCheckError.
        return positions.map {
            FCCheckMarkingCodeRequestParams(
                markingCode = it.markingCode.toByteArray(Charsets.UTF_8),
                plannedGoodStatus = requireNotNull(
                    value = it.dealPosition.getPlannedGoodStatus(it.saleSession),
                ),
                quantity = it.dealPosition.getQuantityForFiscalization(it.forQuantity),
                measureOfQuantity = it.dealPosition.getPeripheryMeasureOfQuantity(),
                fractionalCountOfMarkedPosition = it.dealPosition.getFractionalCountOfMarkedPosition(it.forQuantity),
            )
        }
    }
}

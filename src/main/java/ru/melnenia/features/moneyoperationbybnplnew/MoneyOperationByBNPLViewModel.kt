/*
 * Runs one payment or refund of a sale session's payment part through the default external BNPL
 * terminal, which must support Podeli operations. The init coroutine loads the session and sale
 * and builds the params, then checks the terminal. A payment checks the sale total, then gets a
 * client id from a skip flag, from sale metadata or from a scan, and starts the payment flow. A
 * refund checks the session, then runs the refund flow at once. Order, client and refund ids are
 * kept in sale metadata so retries resend the same ids. The result goes either to the coordinator
 * or to one of three error states observed through state.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.PodeliDetails
import ru.melnenia.core.CoreApp
import ru.melnenia.core.interactors.global.CreateGuidInteractor
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor
import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor
import ru.melnenia.core.interactors.global.ShouldSkipQRScanningForBNPLPaymentInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.*
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.features.scanningcore.BaseScanningViewModel
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector
import ru.melnenia.features.scanningcore.mlkit.CodeScanResult
import ru.melnenia.periphery.drivers.classes.IBNPLTerminal
import ru.melnenia.periphery.drivers.features.bnpl.ISupportsPodeliBNPLOperations
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.AuthenticationFailedBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.BNPLTerminalExceptionBase
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.BusinessLogicBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.CommonBNPLTerminalException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.NetworkBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.PaymentCancelledBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.PaymentRejectedBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.RefundFailedBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.RequestLimitBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.ServerErrorBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.WrongParametersBNPLException
import ru.melnenia.periphery.models.bnpl.PodeliPaymentParams
import ru.melnenia.periphery.models.bnpl.PodeliRefundParams
import ru.melnenia.periphery.models.common.AttachingState

/**
 * Предоставляет концепцию возврата/оплаты средств с помощью внешнего BNPL-терминала.
 *
 * Находит сессию операции и работает в её рамках.
 * Для оплаты включает сканирование QR-кода, если id клиента не был сохранён ранее.
 * После сканирования QR-кода сразу же запускает транзакцию оплаты.
 * Повторные попытки используют сохранённые в продаже id заказа и возврата.
 *
 */
class MoneyOperationByBNPLViewModel(
    private val inputParams: MoneyOperationByBNPLInputParams,
    private val stringResolver: StringResolver,
    private val getDefaultBNPLTerminalInteractor: GetDefaultBNPLTerminalInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val updateSaleInteractor: UpdateSaleInteractor,
    private val createGuidInteractor: CreateGuidInteractor,
    private val getAppConfigurationInteractor: GetAppConfigurationInteractor,
    private val shouldSkipQRScanningForBNPLPaymentInteractor: ShouldSkipQRScanningForBNPLPaymentInteractor,
    private val setSkipQRScanningForBNPLPaymentInteractor: SetSkipQRScanningForBNPLPaymentInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    preferredScanTypeDetector: PreferredScanTypeDetector
) : BaseScanningViewModel<MoneyOperationByBNPLFeature.Coordinator>(
    preferredScanTypeDetector = preferredScanTypeDetector
) {
    /**
     * Stays null when there is no default terminal; every flow casts it to
     * ISupportsPodeliBNPLOperations, and onRetryCommand throws when that type check fails.
     */
    private var bnplTerminal: IBNPLTerminal? = null
    /**
     * Set only in onCodeScannedCommand; a PAYMENT retry reads it, so a payment retry needs a code
     * to have been handled earlier in this instance.
     */
    private lateinit var clientId: String
    /**
     * Assigned in podeliPaymentFlow before the terminal call; onConfirmQuittingCommand needs it to
     * cancel the order, and the cancel step is skipped while it is still null.
     */
    private var orderId: String? = null
    /**
     * params, session and sale are filled in the init coroutine before initBnplTerminal runs;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var params: MoneyOperationByBNPLParams
    private lateinit var session: ISaleSession
    private lateinit var sale: Sale
    /**
     * Set on the first accepted back press and never reset, so later back presses in error or
     * scanning states do nothing while the draft is deleted and navigation happens.
     */
    private var goBackInProgress = false

    // region Jobs
    @Volatile
    private var podeliPaymentJob: Job? = null
    // endregion

    // region LiveData
    private val _scanState = MutableLiveData<ScanState>(ScanState.ConnectingToScanner)
    /**
     * Starts as ConnectingToScanner, follows scanner attach events, and becomes ScanningSuccess
     * once a code has been handled.
     */
    val scanState: LiveData<ScanState> = _scanState
    /**
     * Holds no value until the init coroutine sets Initializing; onGoBackCommand ignores a null
     * state through its else branch.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    // endregion

    // region Events
    private val _confirmQuittingFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay and one extra buffer slot that drops the oldest item, tryEmit never suspends
     * or fails, and several quick back presses leave at most one pending event; an emit with no
     * active collector is lost.
     */
    val confirmQuittingFlow: SharedFlow<Unit> = _confirmQuittingFlow.asSharedFlow()
    // endregion

    // region Commands
    val retryCommand by asyncCommand({ onRetryCommand() })

    /**
     * A plain command that lets the coordinator finish the refund even though the terminal
     * reported an error.
     */
    val skipRefundCommand = Command({ onSkipRefundCommand() })

    /**
     * Asynchronous because quitting can wait for the running payment job to finish cancelling
     * before it navigates back.
     */
    val confirmQuittingCommand by asyncCommand({ onConfirmQuittingCommand() })

    val changeScanTypeToCameraCommand: Command = Command({ onChangeScanTypeToCameraCommand() })

    /**
     * Scanner callbacks, the skip flag and a client id stored in metadata all take this path, so
     * each one persists the id and starts payment the same way.
     */
    val codeScannedCommand by asyncParameterizedCommand<CodeScanResult>({ clientIdScanned ->
        onCodeScannedCommand(clientIdScanned)
    })
    // endregion

    init {
        // Order matters: session must exist (requireNotNull throws otherwise), sale is cast from
        // it, and params must be set before initBnplTerminal because every error state carries
        // them.
        viewModelScope.launch {
            session = requireNotNull(
                getSaleSessionInteractor(
                    sessionGuid = inputParams.sessionGuid,
                    saleGuid = inputParams.saleGuid
                )
            )
            sale = session.sale as Sale
            val transactionType = inputParams.transactionType
            // The sum covers only the payment part being processed, not the whole session.
            val totalSum = session.requireSumByPayments(listOf(inputParams.paymentPartGuid))
            // bnplTerminal is still null here, so the vendor in params comes from the default
            // vendor string resource.
            val vendor = getVendor()
            val isRefundByReversalSession = isRefundByReversalSession()
            params = MoneyOperationByBNPLParams(transactionType, totalSum, vendor, isRefundByReversalSession)
            // Initializing is published with the params before terminal lookup, so the screen can
            // show the sum and vendor while the checks run.
            _state.value = State.Initializing(params)
            initBnplTerminal()
        }
    }

    /**
     * Код отсканирован — передаём результат в команду обработки.
     */
    override suspend fun onCodeScanned(codeScanResult: CodeScanResult) {
        // Goes through the command rather than calling onCodeScannedCommand directly, so it uses
        // the same async handling as the other callers.
        codeScannedCommand.execute(codeScanResult)
    }

    /**
     * DETACHED and ATTACHING both show the connecting state; any other attach state leaves
     * scanState unchanged.
     */
    override fun onScannerAttachingStateChanged(attachingState: AttachingState) {
        when (attachingState) {
            AttachingState.DETACHED,
            AttachingState.ATTACHING -> _scanState.value = ScanState.ConnectingToScanner

            AttachingState.ATTACHED -> _scanState.value = ScanState.ScanningInProgress
            else -> {}
        }
    }

    /**
     * Back behaves by state: error and scanning states drop the draft part and leave,
     * PaymentInProgress asks for confirmation, and other states such as Initializing,
     * RefundInProgress or CancellationInProgress ignore it.
     */
    override fun onGoBackCommand() {
        when (state.value) {
            is State.NonRecoverableError,
            is State.RecoverableError,
            is State.NetworkRecoverableError,
            is State.Scanning -> {
                // Защита от повторного нажатия «Назад», пока удаляется черновик оплаты.
                if (goBackInProgress) return
                goBackInProgress = true
                // The draft payment part is deleted before onBackWithError, so the session is
                // saved without the unfinished BNPL part when the caller resumes.
                viewModelScope.launch {
                    session.deleteDraftPaymentPart(inputParams.paymentPartGuid)
                    coordinator.onBackWithError()
                }
            }

            is State.PaymentInProgress -> {
                // Only asks the screen to confirm; cancelling the job and the order happens in
                // onConfirmQuittingCommand.
                _confirmQuittingFlow.tryEmit(Unit)
            }

            else -> {}
        }
    }

    /**
     * Ends in one of three outcomes: no terminal, a terminal without Podeli support (both
     * NonRecoverableError plus a logged code), or a supported terminal that continues to
     * onBnplTerminalInitialized.
     */
    private fun initBnplTerminal() {
        // Storing the terminal in the field first makes getVendor return the terminal's own vendor
        // from now on; the not-found branch still gets the default vendor text.
        val bnplTerminal = getDefaultBNPLTerminalInteractor.execute().also { this.bnplTerminal = it }
        if (bnplTerminal == null) {
            val fatalErrorMessage = stringResolver.getString(
                R.string.money_operation_by_bnpl_terminal_was_not_found_error,
                getVendor()
            )
            _state.value = State.NonRecoverableError(params, fatalErrorMessage)
            logError(NO_DEFAULT_BNPL_TERMINAL)
        } else {
            // Only terminals implementing ISupportsPodeliBNPLOperations are handled; the later
            // casts rely on this check.
            if (bnplTerminal is ISupportsPodeliBNPLOperations) {
                onBnplTerminalInitialized()
            } else {
                val fatalErrorMessage = stringResolver.getString(
                    R.string.money_operation_by_bnpl_unknown_bnpl_terminal,
                    getVendor()
                )
                _state.value = State.NonRecoverableError(params, fatalErrorMessage)
                logError(UNKNOWN_BNPL_TERMINAL)
            }
        }
    }

    private fun onBnplTerminalInitialized() {
        when (inputParams.transactionType) {
            TransactionType.PAYMENT -> {
                // BNPL-платежи могут пройти только для полной суммы деталей продажи!
                val sum = params.totalSum
                // Null until the first position with a totalSum; positions whose totalSum is null
                // are skipped. Example: positions of 100, null and 50 add up to 150, so a payment
                // part of 150 goes on to scanning and one of 120 gets the partial-payment error.
                var totalAmountToPayFromSale: Money? = null
                for (saleDetailsPosition in sale.positions) {
                    val positionSum = saleDetailsPosition.totalSum ?: continue
                    // The first sum is copied so that plusAssign on the accumulator does not act
                    // on that position's own Money object.
                    totalAmountToPayFromSale?.plusAssign(positionSum)
                        ?: run { totalAmountToPayFromSale = positionSum.copy() }
                }
                // If no position has a totalSum the accumulator stays null, the comparison fails
                // and the partial-payment error is shown.
                if (sum != totalAmountToPayFromSale) {
                    val errorMessage = stringResolver.getString(R.string.money_operation_by_bnpl_partial_payment_not_supported)
                    _state.value = State.NonRecoverableError(params, errorMessage)
                } else {
                    launchCodeScanning()
                }
            }

            TransactionType.REFUND -> {
                // Runs in a coroutine because isDirect and totalAmountToPay are called from
                // suspending code.
                viewModelScope.launch {
                    // Refunds are refused for direct sessions, and the refunded part must equal
                    // the session's whole amount to pay.
                    if (session.isDirect()) {
                        val errorMessage = stringResolver.getString(R.string.money_operation_by_bnpl_direct_refund_not_supported)
                        _state.value = State.NonRecoverableError(params, errorMessage)
                    } else if (params.totalSum != session.totalAmountToPay()) {
                        val errorMessage = stringResolver.getString(R.string.money_operation_by_bnpl_refund_and_total_sums_unequal)
                        _state.value = State.NonRecoverableError(params, errorMessage)
                    } else {
                        // The cast holds because this method is reached only after
                        // initBnplTerminal checked the type.
                        val bnplTerminal = bnplTerminal as ISupportsPodeliBNPLOperations
                        bnplTerminal.podeliRefundFlow()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Chooses how the client id is obtained: a one-shot skip flag, an id saved by an earlier
     * attempt on this sale, or a real scan.
     */
    private fun launchCodeScanning() {
        // Ищем сохранённый ранее id клиента
        val organizedClientId =  sale.metaData?.get(KEY_ORDER_IN_PROGRESS_CLIENT_ID)

        when {
            // Если выставлен флаг пропуска сканирования — сбрасываем его и используем фейковый id клиента
            shouldSkipQRScanningForBNPLPaymentInteractor.execute() -> {
                // The flag is reset before use, so it lets only one payment skip scanning.
                setSkipQRScanningForBNPLPaymentInteractor.execute(false)
                // The fake code is then treated like a scanned one: it is saved in metadata and
                // used as the client id.
                codeScannedCommand.execute(FAKE_CODE_SCAN_RESULT)
            }
            // Если id клиента уже сохранён ранее — сразу передаём его в обработку
            // отсканированного кода
            organizedClientId != null -> {
                // Resumes an earlier attempt with the same client id without showing the scanner.
                codeScannedCommand.execute(CodeScanResult(cropArea = null, code = organizedClientId))
            }

            // В остальных случаях остаёмся на экране сканирования для ввода кода распознавания
            else -> {
                // The screen then waits for onCodeScanned; scanType.value is the scan type
                // currently selected in the base class.
                _state.value = State.Scanning(params, scanType.value)
            }
        }
    }

    /**
     * Steps run in order: save the client id to sale metadata, show scan success, log the event,
     * then launch payment; saving first lets launchCodeScanning reuse the id if this payment does
     * not finish.
     */
    private suspend fun onCodeScannedCommand(codeScanResult: CodeScanResult) {
        clientId = codeScanResult.code

        sale.apply {
            putToMetaData(key = KEY_ORDER_IN_PROGRESS_CLIENT_ID, value = clientId)
            updateSaleInteractor.execute(this)
        }
        _scanState.value = ScanState.ScanningSuccess(codeScanResult.cropArea)
        logEventInteractor.execute(
            MoneyOperationByBNPLEvents.PaymentByBNPLQRCodeScanned(
                saleNumber = sale.number.orEmpty(),
                totalSum = params.totalSum.value,
            )
        )
        // Throws IllegalStateException when the terminal does not support Podeli operations.
        check(bnplTerminal is ISupportsPodeliBNPLOperations) {
            "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0442\u0438\u043f \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b\u0430 BNPL"
        }
        // The job is kept so that quitting can cancel it; a retry overwrites it with the new
        // payment job.
        podeliPaymentJob = viewModelScope.launch {
            (bnplTerminal as ISupportsPodeliBNPLOperations).podeliPaymentFlow(clientId)
        }
    }

    private fun onChangeScanTypeToCameraCommand() {
        changeScanType(ScanType.CAMERA)
    }

    /**
     * When a payment job exists it shows CancellationInProgress, logs the cancellation, waits for
     * the job to stop, then asks the terminal to cancel the order. Any failure there, including a
     * missing orderId, is swallowed by runCatching. The draft part is deleted and the screen
     * leaves in every case.
     */
    private suspend fun onConfirmQuittingCommand() {
        podeliPaymentJob?.let { paymentJob ->
            _state.value = State.CancellationInProgress(params)
            logError(error = BNPL_PAYMENT_CANCELLED)
            paymentJob.cancelAndJoin()
            podeliPaymentJob = null
            runCatching {
                val bnplTerminal = bnplTerminal as ISupportsPodeliBNPLOperations
                val orderId = requireNotNull(this@MoneyOperationByBNPLViewModel.orderId)
                bnplTerminal.cancelPodeliOrder(orderId)
            }
        }
        session.deleteDraftPaymentPart(inputParams.paymentPartGuid)
        coordinator.onBackWithError()
    }

    /**
     * Restarts the flow for the current transaction type; a payment reuses clientId and the order
     * id stored in the sale, and a refund reuses the refund id stored under its hash.
     */
    private fun onRetryCommand() {
        when (bnplTerminal) {
            is ISupportsPodeliBNPLOperations -> {
                when (inputParams.transactionType) {
                    TransactionType.PAYMENT -> {
                        podeliPaymentJob = viewModelScope.launch {
                            val bnplTerminal = bnplTerminal as ISupportsPodeliBNPLOperations
                            bnplTerminal.podeliPaymentFlow(clientId)
                        }
                    }

                    TransactionType.REFUND -> {
                        viewModelScope.launch {
                            val bnplTerminal = bnplTerminal as ISupportsPodeliBNPLOperations
                            bnplTerminal.podeliRefundFlow()
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Also reached when a terminal exists but lacks Podeli support.
                throw IllegalStateException("Retry button was pressed while BNPL terminal is non-existent")
            }
        }
    }

    private fun onSkipRefundCommand() {
        coordinator.completeRefundDespiteError()
    }

    /**
     * Declared as an extension on the terminal, so payByPodeli and the terminal calls act on the
     * receiver.
     */
    private suspend fun ISupportsPodeliBNPLOperations.podeliPaymentFlow(clientId: String) {
        _state.value = State.PaymentInProgress(params)

        // Reuses the order id stored in the sale; otherwise it creates a GUID, or in DEBUG and
        // TEST builds uses the text of the total sum.
        orderId = sale.getPodeliOrderInProgressId() ?: createIdOrUseFake(params.totalSum.value.toString())
        // Saves the id only when it is new, so every retry of this sale sends the same order id to
        // the terminal.
        if (sale.getPodeliOrderInProgressId() == null) {
            sale.putPodeliOrderInProgressId(requireNotNull(orderId))
            updateSaleInteractor.execute(sale)
        }

        logEventInteractor.execute(
            MoneyOperationByBNPLEvents.PaymentByBNPLStarted(
                saleNumber = sale.number.orEmpty(),
                totalSum = params.totalSum.value,
                orderId = requireNotNull(orderId)
            )
        )
        // Every sale position becomes an order item with its guid, name, unit sale price and
        // quantity; article is always null.
        val order = PodeliPaymentParams.Order(
            id = requireNotNull(orderId),
            totalSum = params.totalSum.value,
            items = sale.positions.map { saleDetailsPosition ->
                PodeliPaymentParams.OrderItem(
                    id = saleDetailsPosition.guid,
                    article = null,
                    name = saleDetailsPosition.name,
                    pricePerItem = saleDetailsPosition.salePrice.value,
                    quantity = saleDetailsPosition.quantity
                )
            }
        )
        try {
            val podeliPaymentParams = PodeliPaymentParams(
                clientId = clientId,
                order = order
            )
            // Only BNPLTerminalExceptionBase is caught; other exceptions leave the coroutine
            // unhandled here.
            payByPodeli(podeliPaymentParams)
        } catch (e: BNPLTerminalExceptionBase) {
            handleBNPLExceptions(e = e, orderId = requireNotNull(orderId))
            return
        }
        // Reached only when payByPodeli returned without throwing.
        handleSuccessfulPodeliTransaction(orderId = requireNotNull(orderId))
    }

    /**
     * The refund uses the order id saved on the primary payment part and a refund id kept in
     * metadata under a hash of the refund's contents.
     */
    private suspend fun ISupportsPodeliBNPLOperations.podeliRefundFlow() {
        _state.value = State.RefundInProgress(params)
        // Runs before the try, so a missing primary link or order id throws
        // IllegalArgumentException instead of reaching an error state.
        val orderId = getPodeliOrderId()
        val refundId = getOrCreateRefundId(orderId)
        logEventInteractor.execute(
            MoneyOperationByBNPLEvents.RefundByBNPLStarted(
                saleNumber = sale.number.orEmpty(),
                totalSum = params.totalSum.value,
                orderId = orderId,
                refundId = refundId
            )
        )
        val orderItems = sale.positions.map { saleDetailsPosition ->
            PodeliRefundParams.RefundItem(
                id = saleDetailsPosition.guid,
                quantity = saleDetailsPosition.quantity,
                pricePerItem = saleDetailsPosition.salePrice.value
            )
        }
        try {
            val podeliPaymentParams = PodeliRefundParams(
                orderId = orderId,
                refundId = refundId,
                items = orderItems
            )
            // Refund errors go through the same mapping as payment errors, with the refund id
            // added to the log.
            refundByPodeli(podeliPaymentParams)
        } catch (e: BNPLTerminalExceptionBase) {
            handleBNPLExceptions(e, orderId = orderId, refundId = refundId)
            return
        }
        handleSuccessfulPodeliTransaction(orderId = orderId, refundId = refundId)
    }

    /**
     * PAYMENT stores the order id on the accepted part and clears the saved order and client ids;
     * REFUND marks the part accepted and drops its refund id. Both report the order id to the
     * coordinator.
     */
    private suspend fun handleSuccessfulPodeliTransaction(orderId: String, refundId: String? = null) {
        when (inputParams.transactionType) {
            TransactionType.PAYMENT -> {
                logEventInteractor.execute(
                    MoneyOperationByBNPLEvents.PaymentByBNPLSuccess(
                        saleNumber = sale.number.orEmpty(),
                        totalSum = params.totalSum.value,
                        orderId = orderId
                    )
                )
                session.updatePaymentPartToAcceptedStatus(orderId)
                removeCurrentOrderDetailsFromMetadata()
            }

            TransactionType.REFUND -> {
                logEventInteractor.execute(
                    MoneyOperationByBNPLEvents.RefundByBNPLSuccess(
                        saleNumber = sale.number.orEmpty(),
                        totalSum = params.totalSum.value,
                        orderId = orderId,
                        refundId = requireNotNull(refundId)
                    )
                )
                session.updatePaymentPartToAcceptedStatus()
                deleteRefundIdFromSale()
            }

            else -> {}
        }

        coordinator.complete(orderId)
    }

    /**
     * Changes the payment part found in this session and then saves the whole session; for PAYMENT
     * the order id is required and becomes the Podeli details that later refunds read.
     */
    private suspend fun ISaleSession.updatePaymentPartToAcceptedStatus(orderId: String? = null) {
        val bnplPaymentPart =  getBnplPaymentPart()
        bnplPaymentPart.status = PaymentPartStatus.ACCEPTED
        if (inputParams.transactionType == TransactionType.PAYMENT) {
            bnplPaymentPart.podeliDetails = PodeliDetails(orderId = requireNotNull(orderId))
        }
        updateSaleSessionInteractor(this)
    }

    /**
     * Sorts the exception into one of three states. Example: PaymentRejected leads to
     * NonRecoverableError; RefundFailed removes the refund id so the next retry makes a new one,
     * then RecoverableError; Network keeps all ids and allows a retry. Any other subclass leaves
     * the state unchanged but is still logged.
     */
    private suspend fun handleBNPLExceptions(e: BNPLTerminalExceptionBase, orderId: String, refundId: String? = null) {
        val errorIsNotRecoverable = e is AuthenticationFailedBNPLException ||
            e is WrongParametersBNPLException ||
            e is PaymentCancelledBNPLException
        val refundIsUnavailable = e is PaymentRejectedBNPLException
        val errorIsRecoverable = e is BusinessLogicBNPLException ||
            e is CommonBNPLTerminalException ||
            e is ServerErrorBNPLException ||
            e is RequestLimitBNPLException
        val refundFailed = e is RefundFailedBNPLException

        // При неустранимой ошибке оплаты удаляем "podeliOrderInProgressId" и сохранённый id клиента.
        if (errorIsNotRecoverable || refundIsUnavailable) {
            // Only payments clear the order and client ids, so the next attempt asks for a client
            // id again and creates a new order.
            if (params.transactionType == TransactionType.PAYMENT) {
                removeCurrentOrderDetailsFromMetadata()
            }
            _state.value = State.NonRecoverableError(params, e.message, e.code)
        } else if (errorIsRecoverable || refundFailed) {
            if (e is RefundFailedBNPLException) {
                deleteRefundIdFromSale()
            }
            _state.value = State.RecoverableError(params, e.message, e.code)
        } else if (e is NetworkBNPLException) {
            _state.value = State.NetworkRecoverableError(params, e.message, e.code)
        }
        logError(e, orderId, refundId)
    }

    // Id возврата хранится в метаданных продажи по хешу состава возврата,
    // чтобы повторная попытка шла с тем же id
    private suspend fun getOrCreateRefundId(orderId: String): String {
        // The key depends only on the part's amount and the session's money purposes, so a retry
        // with the same contents finds the same refund id.
        val hashcode = calculateRefundHashcode()
        // In DEBUG and TEST builds the order id itself becomes the refund id.
        return sale.metaData?.get(hashcode) ?: createIdOrUseFake(orderId).also { newRefundId ->
            sale.putToMetaData(hashcode, newRefundId)
            updateSaleInteractor.execute(sale)
        }
    }

    private suspend fun deleteRefundIdFromSale() {
        // The hash is computed again from the current session, so it matches the key written by
        // getOrCreateRefundId only while the session's contents stay the same.
        val hashcode = calculateRefundHashcode()
        sale.removeFromMetaData(hashcode)
        updateSaleInteractor.execute(sale)
    }

    /**
     * Combines hashes with the factor 31 as hashCode does: it starts from the amount's hash, then
     * adds each purpose's position guid and amount value in guid order. Example with one purpose:
     * 31 * (31 * h(amount) + h(guid)) + h(value). Sorting makes the key independent of list order;
     * Int overflow wraps, so the key may be negative.
     */
    private fun calculateRefundHashcode(): String {
        val bnplPaymentPart = getBnplPaymentPart()
        var result = bnplPaymentPart.amount.hashCode()
        val sortedMoneyActionPurposes = session.getMoneyActionPurposes().sortedBy { moneyActionPurpose ->
            moneyActionPurpose.position.guid
        }
        for (moneyActionPurpose in sortedMoneyActionPurposes) {
            result = 31 * result + moneyActionPurpose.position.guid.hashCode()
            result = 31 * result + moneyActionPurpose.amount.value.hashCode()
        }

        return result.toString()
    }

    /**
     * Clears both ids written while a payment is in progress and saves the sale once.
     */
    private suspend fun removeCurrentOrderDetailsFromMetadata() {
        sale.apply {
            removePodeliOrderInProgressId()
            removeFromMetaData(KEY_ORDER_IN_PROGRESS_CLIENT_ID)
        }
        updateSaleInteractor.execute(sale)
    }

    /**
     * Used for failures without a terminal exception, such as a missing or unknown terminal and a
     * user cancellation; code and ids are sent as empty strings.
     */
    private fun logError(error: String) {
        when (inputParams.transactionType) {
            TransactionType.REFUND -> logEventInteractor.execute(
                MoneyOperationByBNPLEvents.RefundByBNPLFailure(
                    saleNumber = sale.number.orEmpty(),
                    totalSum = params.totalSum.value,
                    errorCode = "",
                    errorMessage = error,
                    orderId = "",
                    refundId = "",
                )
            )

            else -> logEventInteractor.execute(
                MoneyOperationByBNPLEvents.PaymentByBNPLFailure(
                    saleNumber = sale.number.orEmpty(),
                    totalSum = params.totalSum.value,
                    errorCode = "",
                    errorMessage = error,
                    orderId = "",
                )
            )
        }
    }

    /**
     * For REFUND the refund id is required; the exception's simple class name is sent as errorType
     * together with its logs.
     */
    private fun logError(error: BNPLTerminalExceptionBase, orderId: String, refundId: String? = null) {
        when (inputParams.transactionType) {
            TransactionType.REFUND -> logEventInteractor.execute(
                MoneyOperationByBNPLEvents.RefundByBNPLFailure(
                    saleNumber = sale.number.orEmpty(),
                    totalSum = params.totalSum.value,
                    errorCode = error.code.orEmpty(),
                    errorMessage = error.message.orEmpty(),
                    orderId = orderId,
                    refundId = requireNotNull(refundId),
                    errorLogs = error.logs,
                    errorType = error.javaClass.simpleName
                )
            )

            else -> logEventInteractor.execute(
                MoneyOperationByBNPLEvents.PaymentByBNPLFailure(
                    saleNumber = sale.number.orEmpty(),
                    totalSum = params.totalSum.value,
                    errorCode = error.code.orEmpty(),
                    errorMessage = error.message.orEmpty(),
                    orderId = orderId,
                    errorLogs = error.logs,
                    errorType = error.javaClass.simpleName
                )
            )
        }
    }

    /**
     * Real GUIDs are used unless the build is DEBUG or TEST, where the caller's value is returned
     * instead.
     */
    private fun createIdOrUseFake(fakeValue: String): String {
        return if (!shouldUseFakeIds()) createGuidInteractor.execute() else fakeValue
    }

    private fun shouldUseFakeIds() = getAppConfigurationInteractor.execute().buildType in arrayOf(
        CoreApp.BuildType.DEBUG,
        CoreApp.BuildType.TEST
    )

    /**
     * Falls back to the default vendor text while there is no terminal.
     */
    private fun getVendor(): String = bnplTerminal?.vendor ?: stringResolver.getString(
        R.string.money_operation_by_bnpl_default_vendor
    )

    /**
     * Removes the part only while it is still DRAFT, so an accepted part is kept; the session is
     * saved only when something was removed. It is called on session, so the receiver and the
     * field are the same object.
     */
    private suspend fun ISaleSession.deleteDraftPaymentPart(paymentPartGuid: String) {
        let { nnSaleSession ->
            val bnplPaymentPart = session.actions?.moneyAction?.paymentParts?.find { paymentPart ->
                paymentPart.guid == paymentPartGuid && paymentPart.status == PaymentPartStatus.DRAFT
            }
            bnplPaymentPart?.let { nnBnplPayment ->
                session.actions?.moneyAction?.run {
                    paymentParts = requireNotNull(nnSaleSession.actions?.moneyAction?.paymentParts).run {
                        minus(nnBnplPayment)
                    }
                }
                updateSaleSessionInteractor(nnSaleSession)
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the session has no part with the input guid; the status
     * is not checked.
     */
    private fun getBnplPaymentPart() = requireNotNull(
        session.actions?.moneyAction?.paymentParts?.firstOrNull { paymentPart ->
            paymentPart.guid == inputParams.paymentPartGuid
        }
    )

    /**
     * Follows the refund part's links to the primary session and payment part, loads that session
     * with the same sale guid, and reads the order id saved there by a successful payment; any
     * missing link throws.
     */
    private suspend fun getPodeliOrderId(): String {
        val bnplPaymentPart = getBnplPaymentPart()
        val primaryPaymentPartGuid = requireNotNull(bnplPaymentPart.primaryPaymentPart?.guid)
        val primarySession = getSaleSessionInteractor(
            sessionGuid = requireNotNull(bnplPaymentPart.primarySaleSession?.guid),
            saleGuid = inputParams.saleGuid
        )
        val primaryPaymentPart = primarySession?.actions?.moneyAction?.paymentParts?.firstOrNull { paymentPart ->
            paymentPart.guid == primaryPaymentPartGuid
        }
        return requireNotNull(primaryPaymentPart?.podeliDetails?.orderId)
    }

    /**
     * True only for a refund whose session is a reversal; the value is passed to the screen inside
     * params.
     */
    private fun isRefundByReversalSession(): Boolean {
        return inputParams.transactionType == TransactionType.REFUND && session.isReversal()
    }

    companion object {
        /**
         * Metadata key for the client id of the payment in progress; it is removed after success
         * or a non-recoverable payment error.
         */
        const val KEY_ORDER_IN_PROGRESS_CLIENT_ID = "podeli_order_in_progress_client_id"

        /**
         * These codes are sent as errorMessage in the string form of logError.
         */
        const val BNPL_PAYMENT_CANCELLED = "BNPL_PAYMENT_CANCELLED"

        const val NO_DEFAULT_BNPL_TERMINAL = "NO_DEFAULT_BNPL_TERMINAL"

        const val UNKNOWN_BNPL_TERMINAL = "UNKNOWN_BNPL_TERMINAL"

        /**
         * Used only when the skip-scanning flag is set; its code is saved and sent as the client
         * id.
         */
        val FAKE_CODE_SCAN_RESULT = CodeScanResult(cropArea = null, code = "fake client id")
    }
}

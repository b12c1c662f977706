/*
 * Runs one quick-payments payment or refund on the default terminal and exposes its progress as
 * State values in state. Construction executes performOperationCommand, which checks the
 * terminal's capabilities and launches either the payment path (invoice, QR countdown, transaction
 * wait) or the refund path. On success, both paths reach handleSuccessfulTransaction, which saves
 * the terminal and transaction records and completes the coordinator. Driver failures go through
 * cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature, which either finishes at once or stores
 * the error for go-back and shows an error state. An optional QR display is attached, given
 * screens and detached around a payment, and its failures are only logged.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.acquiring.TransactionOperationTypes
import ru.melnenia.api.models.base.Reference
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor
import ru.melnenia.core.interactors.terminals.GetQuickPaymentsTerminalByTerminalIdInteractor
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor
import ru.melnenia.core.interactors.transactions.SearchForQuickPaymentsTransactionInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.common.IAttachableDevice
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsBaseQuickPaymentsOperations
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsQuickPaymentsRefundOperation
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.UnknownResultQuickPaymentsException
import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.IQuickPaymentsDisplayShowScreensOperations
import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.exceptions.QuickPaymentsDisplayExceptionBase
import ru.melnenia.periphery.models.quickpayments.QPInvoice
import ru.melnenia.periphery.models.quickpayments.QPTransaction

/**
 * params and stringResolver are internal so that the refundTransaction extension and the handler
 * classes in this package can reach them.
 */
class MoneyOperationByQuickPaymentsViewModel(
    internal val params: MoneyOperationByQuickPaymentsParams,
    private val getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val getDefaultQuickPaymentsDisplayInteractor: GetDefaultQuickPaymentsDisplayInteractor,
    private val getQuickPaymentsTerminalByTerminalIdInteractor: GetQuickPaymentsTerminalByTerminalIdInteractor,
    private val createTerminalInteractor: CreateTerminalInteractor,
    private val createTransactionInteractor: CreateTransactionInteractor,
    private val searchForQuickPaymentsTransactionInteractor: SearchForQuickPaymentsTransactionInteractor,
    private val logEventInteractor: LogEventInteractor,
    internal val stringResolver: StringResolver
) : BaseViewModel<MoneyOperationByQuickPaymentsFeature.Coordinator>() {

    /**
     * Each getter reads params on every access; the internal ones are also used by the
     * refundTransaction extension.
     */
    private val paramsTransactionType get() = params.transactionType
    internal val paramsTotalSum get() = params.totalSum
    internal val paramsPrimaryTransactionSource get() = params.qpTransaction
    internal val paramsRequestGuid get() = params.requestGuid
    internal val purpose get() = params.purpose

    companion object {
        /**
         * How long the success screen stays on the QR display before the display returns to its
         * main screen, in milliseconds.
         */
        private const val DEFAULT_QP_DISPLAY_DELAY_MS = 3000L
    }

    /**
     * Replay 0 with one extra slot and DROP_OLDEST means tryEmit never fails or suspends. An event
     * emitted while nobody collects is lost, and repeated presses before collection keep only the
     * newest.
     */
    private val _confirmQuittingFlow =
        MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Starts as Initializing; the flows below replace the value, and onGoBackCommand decides what
     * back does from the current value.
     */
    val state = MutableLiveData<State>(State.Initializing(params))

    /**
     * Signals that quitting needs confirmation; confirmQuittingCommand then leaves with a go-back
     * error.
     */
    val confirmQuittingFlow: SharedFlow<Unit> = _confirmQuittingFlow.asSharedFlow()
    /**
     * Runs onPerformOperationCommand, which returns once the chosen flow has been launched.
     */
    val performOperationCommand: AsyncCommand by asyncCommand(::onPerformOperationCommand)
    val confirmQuittingCommand = Command({ onConfirmQuittingCommand() })
    val skipRefundCommand = Command({ onSkipRefundCommand() })

    /**
     * The operation starts as soon as the view model is built, without any call from outside.
     */
    init {
        performOperationCommand.execute()
    }

    /**
     * Logs a failure with an empty error code; the event type follows the operation type, refund
     * or otherwise payment.
     */
    private fun logError(error: String) {
        if (paramsTransactionType == QuickPaymentsOperationTypes.REFUND) logEventInteractor.execute(
            MoneyOperationByQuickPaymentsEvents.RefundByQuickPaymentsFailure(
                totalSum = paramsTotalSum.value,
                errorCode = "",
                errorMessage = error
            )
        )
        else logEventInteractor.execute(
            MoneyOperationByQuickPaymentsEvents.PaymentByQuickPaymentsFailure(
                totalSum = paramsTotalSum.value,
                errorCode = "",
                errorMessage = error
            )
        )
    }

    /**
     * A null code or message from the driver exception is logged as an empty string.
     */
    private fun logError(error: QuickPaymentsExceptionBase) {
        if (paramsTransactionType == QuickPaymentsOperationTypes.REFUND) logEventInteractor.execute(
            MoneyOperationByQuickPaymentsEvents.RefundByQuickPaymentsFailure(
                totalSum = paramsTotalSum.value,
                errorCode = error.code ?: "",
                errorMessage = error.message ?: ""
            )
        )
        else logEventInteractor.execute(
            MoneyOperationByQuickPaymentsEvents.PaymentByQuickPaymentsFailure(
                totalSum = paramsTotalSum.value,
                errorCode = error.code ?: "",
                errorMessage = error.message ?: ""
            )
        )
    }

    /**
     * Display failures get their own event and never change state.
     */
    private fun logQpDisplayError(error: QuickPaymentsDisplayExceptionBase) {
        logEventInteractor.execute(MoneyOperationByQuickPaymentsEvents.QuickPaymentsDisplayFailure(error))
    }

    /**
     * Sets the first progress state (invoice request for payment, refund wait for refund), logs
     * the start, then validates the default terminal before launching any work.
     */
    private suspend fun onPerformOperationCommand() {
        state.value = when (paramsTransactionType) {
            QuickPaymentsOperationTypes.PAYMENT -> State.RequestingInvoiceIsInProgress(params)
            QuickPaymentsOperationTypes.REFUND -> State.WaitingForRefund(params)
        }

        logOperationStartedEvent()

        // A missing terminal ends with a non-recoverable error, or finishes the feature when
        // autoFailureFinish is set, and nothing is launched.
        val defaultPaymentTerminal = getDefaultQuickPaymentsTerminalInteractor.execute()
        if (defaultPaymentTerminal == null) {
            cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                error = MoneyOperationByQuickPaymentsFeature.FeatureQuickPaymentsException(
                    type = MoneyOperationByQuickPaymentsFeature.FeatureQuickPaymentsException.Type.DefaultTerminalIsNotDefined
                )
            ) { onDefaultTerminalNotDefined() }
            return
        }

        // A terminal may support one operation and not the other, so each operation checks only
        // the interface it needs.
        if (paramsTransactionType == QuickPaymentsOperationTypes.PAYMENT && defaultPaymentTerminal !is ISupportsBaseQuickPaymentsOperations) {
            cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                error = MoneyOperationByQuickPaymentsFeature.FeatureQuickPaymentsException(
                    type = MoneyOperationByQuickPaymentsFeature.FeatureQuickPaymentsException.Type.PaymentOperationsAreNotSupported
                )
            ) { onPaymentOperationsNotSupported() }
            return
        }

        if (paramsTransactionType == QuickPaymentsOperationTypes.REFUND && defaultPaymentTerminal !is ISupportsQuickPaymentsRefundOperation) {
            cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                error = MoneyOperationByQuickPaymentsFeature.FeatureQuickPaymentsException(
                    type = MoneyOperationByQuickPaymentsFeature.FeatureQuickPaymentsException.Type.RefundOperationsAreNotSupported
                )
            ) { onRefundOperationsNotSupported() }
            return
        }

        // The flow runs in its own viewModelScope coroutine, so this method returns once it is
        // launched; the casts hold because of the checks above.
        when (paramsTransactionType) {
            QuickPaymentsOperationTypes.PAYMENT -> viewModelScope.launch {
                paymentFlowWithQpDisplay(defaultPaymentTerminal = defaultPaymentTerminal as ISupportsBaseQuickPaymentsOperations)
            }
            QuickPaymentsOperationTypes.REFUND -> viewModelScope.launch {
                refundFlow(defaultPaymentTerminal as ISupportsQuickPaymentsRefundOperation)
            }
        }
    }

    /**
     * Refund start events also carry the primary transaction being refunded.
     */
    private fun logOperationStartedEvent() {
        val operationEvent = when (paramsTransactionType) {
            QuickPaymentsOperationTypes.PAYMENT -> MoneyOperationByQuickPaymentsEvents.PaymentByQuickPaymentsStarted(
                totalSum = paramsTotalSum.value
            )
            QuickPaymentsOperationTypes.REFUND -> MoneyOperationByQuickPaymentsEvents.RefundByByQuickPaymentsStarted(
                totalSum = paramsTotalSum.value,
                primaryTransactionSource = paramsPrimaryTransactionSource
            )
        }

        logEventInteractor.execute(operationEvent)
    }

    /**
     * Only display exceptions are swallowed and logged; terminal errors and cancellation still
     * propagate out of block.
     */
    private suspend fun qpDisplayTryCatch(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: QuickPaymentsDisplayExceptionBase) {
            logQpDisplayError(e)
        }
    }

    /**
     * Ensures a local terminal record exists for the transaction's terminalId, creating one when
     * the lookup returns null. It then builds and saves a QuickPaymentsTransaction, logs success
     * and completes the coordinator with it.
     */
    private suspend fun handleSuccessfulTransaction(
        qpTransaction: QPTransaction,
        defaultPaymentTerminal: ISupportsBaseQuickPaymentsOperations
    ) {
        // Identifiers are cut to 24 characters and a blank id becomes "-". The new record uses the
        // same normalisation, so a later lookup with this id finds it.
        val interactorTerminal = getQuickPaymentsTerminalByTerminalIdInteractor.execute(
            terminalId = qpTransaction.terminalId.ifBlank { "-" }.take(24)
        )
        val terminal = interactorTerminal ?: run {
            // Device name is vendor and model joined by a space if that fits in 24 characters,
            // otherwise the model alone. For example, vendor "V" and model "M-100" give "V M-100",
            // while a 30-character join falls back to the model cut to 24.
            val dbDeviceName = defaultPaymentTerminal.vendor.let { vendor ->
                val fullName = defaultPaymentTerminal.model.let {
                    // A blank vendor leaves the model as the name.
                    if (vendor.isBlank()) return@let it

                    val composed = "$vendor $it"
                    if (composed.length <= 24) composed else it
                }

                fullName.ifBlank { "-" }.take(24)
            }

            // A null or blank merchant id is stored as "-". The terminal gets a fresh guid and is
            // saved before the transaction refers to it.
            QuickPaymentsTerminal(
                terminalId = qpTransaction.terminalId.ifBlank { "-" }.take(24),
                model = dbDeviceName,
                merchantId = qpTransaction.merchantId?.ifBlank { "-" }?.take(24) ?: "-",
                guid = createGuid()
            ).also { createTerminalInteractor.execute(it) }
        }

        // This guid is kept only when no stored transaction matches.
        val calculatedGuid = createGuid()

        val rawTransaction = QuickPaymentsTransaction(
            operation = when (paramsTransactionType) {
                QuickPaymentsOperationTypes.PAYMENT -> TransactionOperationTypes.PAYMENT
                QuickPaymentsOperationTypes.REFUND -> TransactionOperationTypes.REFUND
            },
            amount = Money(qpTransaction.amount, qpTransaction.currency),
            quickPaymentsTerminal = Reference(terminal.guid, QuickPaymentsTerminal::class.java),
            transactionId = qpTransaction.transactionId,
            registeredAt = qpTransaction.registeredAt,
            requestedAt = qpTransaction.requestedAt,
            sources = qpTransaction,
            guid = calculatedGuid
        )
        // The lookup key is the terminal guid plus the driver's transactionId.
        val interactorTransaction = searchForQuickPaymentsTransactionInteractor.execute(
            terminalGuid = terminal.guid,
            transactionId = qpTransaction.transactionId
        )

        if (interactorTransaction != null) {
            // A match that differs in operation, amount or registeredAt is still reused, but the
            // mismatch is logged with both records and the params.
            if (interactorTransaction.operation != rawTransaction.operation
                || interactorTransaction.amount != rawTransaction.amount
                || interactorTransaction.registeredAt != rawTransaction.registeredAt
            ) {
                logEventInteractor.execute(
                    MoneyOperationByQuickPaymentsEvents.QuickPaymentTransactionAlreadyExistsError(
                        newTransaction = rawTransaction,
                        oldTransaction = interactorTransaction,
                        featureParams = params
                    )
                )
            }

            // Taking the stored guid makes the saved record carry the existing identity instead of
            // a new one.
            rawTransaction.guid = interactorTransaction.guid
        }

        createTransactionInteractor.execute(rawTransaction)

        when (paramsTransactionType) {
            QuickPaymentsOperationTypes.PAYMENT -> logEventInteractor.execute(
                MoneyOperationByQuickPaymentsEvents.PaymentByQuickPaymentsSuccess(totalSum = paramsTotalSum.value, transactionSource = qpTransaction)
            )
            QuickPaymentsOperationTypes.REFUND -> logEventInteractor.execute(
                MoneyOperationByQuickPaymentsEvents.RefundByQuickPaymentsSuccess(totalSum = paramsTotalSum.value, transactionSource = qpTransaction)
            )
        }

        // The coordinator receives the record with whichever guid was chosen above.
        coordinator.complete(rawTransaction)
    }

    /**
     * The display is optional: if there is no default display or it lacks an interface, the cast
     * gives null and those calls become no-ops.
     */
    private suspend fun paymentFlowWithQpDisplay(
        defaultPaymentTerminal: ISupportsBaseQuickPaymentsOperations
    ) {
        val defaultQpDisplay = getDefaultQuickPaymentsDisplayInteractor.execute()
        var defaultQpDeviceInterface: IAttachableDevice? = defaultQpDisplay as? IAttachableDevice
        var defaultQpDisplayInterface =
            defaultQpDisplay as? IQuickPaymentsDisplayShowScreensOperations

        try {
            // If attaching fails, both handles are cleared, so no screen calls are made and
            // finishing is skipped.
            defaultQpDeviceInterface?.attach()
        } catch (e: QuickPaymentsDisplayExceptionBase) {
            // The display failure is only logged; the payment goes on without the display
            defaultQpDeviceInterface = null
            defaultQpDisplayInterface = null
            logQpDisplayError(e)
        }

        qpDisplayTryCatch {
            showScreensForPayment(defaultQpDisplayInterface)
        }

        val paymentFlowResult =
            paymentFlow(defaultPaymentTerminal, defaultQpDisplayInterface)

        // With neither handle there is nothing to reset on the display.
        if (defaultQpDeviceInterface == null && defaultQpDisplayInterface == null) return

        // A fresh Job replaces viewModelScope's job as parent, so cancelling the scope does not
        // stop the final screens and the detach.
        viewModelScope.launch(Job()) {
            finishPaymentFlow(paymentFlowResult, defaultQpDisplayInterface, defaultQpDeviceInterface)
        }
    }

    /**
     * Outcome of paymentFlow; finishPaymentFlow shows a screen only for SUCCESS and
     * QP_TRANSACTION_FAILED.
     */
    enum class PaymentResult {
        SUCCESS,
        INVOICE_REQUEST_FAILED,
        INVOICE_REQUEST_AWAITING_CANCELLED,
        QP_TRANSACTION_FAILED,
        QP_TRANSACTION_AWAITING_CANCELLED
    }

    /**
     * Requests an invoice with a time limit, counts down the QR lifetime, shows the QR, then waits
     * for the transaction with no time limit. Each failure sets an error state or finishes the
     * feature, and the method returns a PaymentResult instead of throwing.
     */
    private suspend fun paymentFlow(
        defaultPaymentTerminal: ISupportsBaseQuickPaymentsOperations,
        quickPaymentsDisplay: IQuickPaymentsDisplayShowScreensOperations?
    ): PaymentResult {
        val rawInvoice = try {
            // A limit of 30 seconds gives 30000 ms.
            withTimeout(TimeUnit.SECONDS.toMillis(30L)) {
                requestInvoice(defaultPaymentTerminal)
            }
        } catch (e: QuickPaymentsExceptionBase) {
            // Unknown-result errors become a recoverable state; other driver errors become
            // non-recoverable.
            when (e) {
                is UnknownResultQuickPaymentsException -> cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                    error = e
                ) {
                    onUnknownInvoiceError(e)
                }
                else -> cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                    error = e
                ) {
                    onInvoiceError(e)
                }
            }
            logError(e)
            return PaymentResult.INVOICE_REQUEST_FAILED
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException must be caught before CancellationException, its
            // supertype, or a timeout would be reported as a cancellation. The timeout is turned
            // into an unknown-result error.
            val message = stringResolver.getString(R.string.quick_payments_payment_timeout_error)
            cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                error = UnknownResultQuickPaymentsException(message = message)
            ) {
                onInvoiceTimeout(message)
            }
            return PaymentResult.INVOICE_REQUEST_FAILED
        } catch (e: CancellationException) {
            // Other cancellation is logged and turned into a result rather than rethrown, so the
            // caller still finishes the display.
            logError(stringResolver.getString(R.string.quick_payments_qr_generate_cancel_error))
            return PaymentResult.INVOICE_REQUEST_AWAITING_CANCELLED
        }

        // Remaining lifetime is qrTtl minutes minus the time since createdAt, floored at zero.
        // qrTtl 5 and an invoice created 20 s ago give 300 - 20 = 280 s, and an invoice older than
        // its TTL gives 0.
        val now = OffsetDateTime.now()
        val secondsFromCreation = ChronoUnit.SECONDS.between(rawInvoice.createdAt, now)
        val secondsTtl = TimeUnit.MINUTES.toSeconds(rawInvoice.qrTtl.toLong())
        val secondsTtlFromNow = (secondsTtl - secondsFromCreation).coerceAtLeast(0L)

        // The timer runs beside the wait and drives the WaitingForQPTransaction states.
        val timerJob = viewModelScope.launch {
            timerJob(secondsTtlFromNow, rawInvoice, secondsTtl)
        }
        qpDisplayTryCatch {
            showInvoiceOnDisplay(quickPaymentsDisplay, rawInvoice)
        }

        // The timer is cancelled and joined before any later state is set, so a late tick cannot
        // overwrite that state.
        val rawTransaction = try {
            defaultPaymentTerminal.awaitQuickPaymentsTransaction(rawInvoice)
                .also { timerJob.cancelAndJoin() }
        } catch (e: QuickPaymentsExceptionBase) {
            timerJob.cancelAndJoin()
            when (e) {
                is UnknownResultQuickPaymentsException -> cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                    error = e
                ) {
                    onUnknownTransactionError(e)
                }
                else -> cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                    error = e
                ) {
                    onTransactionError(e)
                }
            }
            logError(e)
            return PaymentResult.QP_TRANSACTION_FAILED
        } catch (e: CancellationException) {
            logError(stringResolver.getString(R.string.quick_payments_payment_cancel_error))
            return PaymentResult.QP_TRANSACTION_AWAITING_CANCELLED
        }

        // Remaining time shows 0 once the transaction has arrived.
        state.value =
            State.SavingQPTransaction(params, rawInvoice.urlBasedPayload, 0L, secondsTtl)
        handleSuccessfulTransaction(rawTransaction, defaultPaymentTerminal)
        return PaymentResult.SUCCESS
    }

    /**
     * Refund errors and timeout map to states like the invoice step. Cancellation is not caught
     * here and propagates.
     */
    private suspend fun refundFlow(defaultPaymentTerminal: ISupportsQuickPaymentsRefundOperation) {
        val refundTransaction = try {
            // With the two-minute constant this is 120000 ms.
            withTimeout(TimeUnit.MINUTES.toMillis(AWAIT_REFUND_TRANSACTION_TIMEOUT_IN_MINUTES)) {
                refundTransaction(defaultPaymentTerminal)
            }
        } catch (e: QuickPaymentsExceptionBase) {
            when (e) {
                is UnknownResultQuickPaymentsException -> cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                    error = e
                ) {
                    onUnknownRefundError(e)
                }
                else -> cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                    error = e
                ) {
                    onRefundError(e)
                }
            }
            logError(e)
            return
        } catch (e: TimeoutCancellationException) {
            val message = stringResolver.getString(R.string.quick_payments_payment_timeout_error)
            cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
                error = UnknownResultQuickPaymentsException(message = message)
            ) {
                onRefundTimeout(message)
            }
            return
        }

        state.value = State.ProcessingRefund(params)
        // handleSuccessfulTransaction takes the base-operations interface, so the refund terminal
        // is passed as one.
        handleSuccessfulTransaction(refundTransaction, defaultPaymentTerminal as ISupportsBaseQuickPaymentsOperations)
    }

    /**
     * Error states leave with the cached error. The invoice request and the transaction wait ask
     * for confirmation through confirmQuittingFlow.
     */
    override fun onGoBackCommand() {
        when (requireNotNull(state.value)) {
            is State.NonRecoverableError,
            is State.RecoverableError,
            is State.TimeoutRecoverableError -> coordinator.onBackWithError(cachedForGoBackError)

            is State.Initializing,
            is State.SavingQPTransaction,
            is State.WaitingForRefund,
            is State.ProcessingRefund -> Unit // In this state go back is not available

            is State.RequestingInvoiceIsInProgress,
            is State.WaitingForQPTransaction -> _confirmQuittingFlow.tryEmit(Unit)
        }
    }

    /**
     * The error handed back on go-back and skip-refund. It starts as an unknown-result error and
     * is replaced each time an error is shown without auto-finish.
     */
    private var cachedForGoBackError: QuickPaymentsExceptionBase = UnknownResultQuickPaymentsException(
        message = stringResolver.getString(R.string.quick_payments_payment_go_back_error)
    )

    /**
     * Leaves with a fresh unknown-result error, not the cached one.
     */
    private fun onConfirmQuittingCommand() {
        coordinator.onBackWithError(
            UnknownResultQuickPaymentsException(
                message = stringResolver.getString(R.string.quick_payments_payment_go_back_error)
            )
        )
    }

    /**
     * Completes the refund despite the last cached error.
     */
    private fun onSkipRefundCommand() {
        coordinator.completeRefundDespiteError(cachedForGoBackError)
    }

    /**
     * With autoFailureFinish, the feature ends at once with this error and no error state is
     * shown. Otherwise the error is kept for go-back and updateErrorState sets the state.
     */
    private fun cacheErrorForGoBackAndUpdateErrorStateOrFinishFeature(
        error: QuickPaymentsExceptionBase,
        updateErrorState: () -> Unit
    ) {
        if (params.autoFailureFinish) coordinator.onBackWithError(error)
        else {
            cachedForGoBackError = error
            updateErrorState()
        }
    }

    /**
     * A missing terminal and either unsupported operation below are non-recoverable and logged
     * with a fixed code string.
     */
    private fun onDefaultTerminalNotDefined() {
        state.value = State.NonRecoverableError(
            params = params,
            message = stringResolver.getString(R.string.quick_payments_terminal_was_not_found_error)
        )
        logError("NO_DEFAULT_QUICK_PAYMENT_TERMINAL")
    }

    private fun onPaymentOperationsNotSupported() {
        state.value = State.NonRecoverableError(
            params = params,
            message = stringResolver.getString(R.string.quick_payments_terminal_was_not_supported_payment_operations_error)
        )
        logError("DEFAULT_QUICK_PAYMENT_TERMINAL_DON_T_SUPPORT_BASE_OPERATIONS")
    }

    private fun onRefundOperationsNotSupported() {
        state.value = State.NonRecoverableError(
            params = params,
            message = stringResolver.getString(R.string.quick_payments_terminal_was_not_supported_refund_operations_error)
        )
        logError("DEFAULT_QUICK_PAYMENT_TERMINAL_DON_T_SUPPORT_BASE_OPERATIONS")
    }

    /**
     * A null display makes this a no-op.
     */
    private suspend fun showScreensForPayment(quickPaymentsDisplay: IQuickPaymentsDisplayShowScreensOperations?) {
        quickPaymentsDisplay?.showMainScreen()
    }

    /**
     * Shows the result of the payment on the QR display, then its main screen, and detaches it.
     */
    private suspend fun finishPaymentFlow(
        paymentResult: PaymentResult,
        quickPaymentsDisplay: IQuickPaymentsDisplayShowScreensOperations?,
        quickPaymentsDevice: IAttachableDevice?
    ) {
        // The success screen is held for three seconds before the main screen; cancelled or
        // failed-invoice results go straight to the main screen. Detach runs in its own try, so a
        // screen error does not skip it.
        qpDisplayTryCatch {
            when (paymentResult) {
                PaymentResult.SUCCESS -> {
                    quickPaymentsDisplay?.showSuccessScreen()
                    delay(DEFAULT_QP_DISPLAY_DELAY_MS)
                }
                PaymentResult.QP_TRANSACTION_FAILED -> {
                    quickPaymentsDisplay?.showFailureScreen()
                }
                else -> Unit // Ничего не делаем
            }
            quickPaymentsDisplay?.showMainScreen()
        }
        qpDisplayTryCatch {
            quickPaymentsDevice?.detach()
        }
    }

    /**
     * purpose must be set for a payment, since !! throws otherwise. Amount and currency come from
     * totalSum; metadata and QR TTL come from params.
     */
    private suspend fun requestInvoice(defaultPaymentTerminal: ISupportsBaseQuickPaymentsOperations) =
        defaultPaymentTerminal.requestQuickPaymentsInvoice(
            amount = paramsTotalSum.value,
            currencyCode = paramsTotalSum.currency,
            purpose = purpose!!,
            requestGuid = paramsRequestGuid,
            metadata = params.metadata,
            qrTtl = params.qrTtl
        )

    /**
     * These mappings are shared by the invoice, transaction and refund steps: unknown results are
     * recoverable, other driver errors are not, and timeouts get their own recoverable state.
     */
    private fun onUnknownInvoiceError(e: QuickPaymentsExceptionBase) = showRecoverableError(e)

    private fun onInvoiceError(e: QuickPaymentsExceptionBase) = showNonRecoverableError(e)

    private fun onInvoiceTimeout(message: String) = showTimeoutError(message)

    private fun onUnknownTransactionError(e: QuickPaymentsExceptionBase) = showRecoverableError(e)

    private fun onTransactionError(e: QuickPaymentsExceptionBase) = showNonRecoverableError(e)

    private fun onUnknownRefundError(e: QuickPaymentsExceptionBase) = showRecoverableError(e)

    private fun onRefundError(e: QuickPaymentsExceptionBase) = showNonRecoverableError(e)

    private fun onRefundTimeout(message: String) = showTimeoutError(message)

    /**
     * The driver message is shown when present, otherwise a default text; the driver code is kept.
     */
    private fun showRecoverableError(e: QuickPaymentsExceptionBase) {
        state.value = State.RecoverableError(
            params = params,
            message = e.message
                ?: stringResolver.getString(R.string.quick_payments_unknown_result_default_error),
            errorCode = e.code
        )
    }

    private fun showNonRecoverableError(e: QuickPaymentsExceptionBase) {
        state.value = State.NonRecoverableError(
            params = params,
            message = e.message
                ?: stringResolver.getString(R.string.quick_payments_common_default_error),
            errorCode = e.code
        )
    }

    /**
     * Unlike the other two, this one also logs the failure.
     */
    private fun showTimeoutError(message: String) {
        state.value = State.TimeoutRecoverableError(
            params = params,
            message = message
        )
        logError(message)
    }

    /**
     * Counts the QR code's remaining lifetime down, one state a second.
     */
    private suspend fun timerJob(remainingAliveTimeInSeconds: Long, invoice: QPInvoice, qrTtlInSeconds: Long) {
        // Each value replaces state. For example, 280 remaining seconds give 281 states, 280 down
        // to 0, the first appearing after one second.
        createCountdownTimer(remainingAliveTimeInSeconds).collect {
            state.value = State.WaitingForQPTransaction(
                params = params,
                urlBasedPayload = invoice.urlBasedPayload,
                remainingAliveTimeInSeconds = it,
                qrTtlInSeconds = qrTtlInSeconds
            )
        }
    }

    private suspend fun showInvoiceOnDisplay(
        quickPaymentsDisplay: IQuickPaymentsDisplayShowScreensOperations?,
        invoice: QPInvoice
    ) {
        quickPaymentsDisplay?.showQrScreen(
            qr = invoice.urlBasedPayload,
            amount = paramsTotalSum.value,
            currencyCode = paramsTotalSum.currency
        )
    }

    /**
     * A one-second pause runs before each countdown value is emitted; the value itself is not
     * used.
     */
    private suspend fun countdownTick(@Suppress("UNUSED_PARAMETER") secondsLeft: Long) = delay(1000)

    /**
     * Emits duration, duration - 1 and so on down to 0, each after a one-second tick, so the flow
     * takes duration + 1 seconds. A duration of 0 emits once.
     */
    internal fun createCountdownTimer(duration: Long): Flow<Long> {
        return (duration downTo 0L).asFlow()
            .onEach { countdownTick(it) }
    }
}

// Макс. количество минут ожидания транзакции возврата
private const val AWAIT_REFUND_TRANSACTION_TIMEOUT_IN_MINUTES = 2L

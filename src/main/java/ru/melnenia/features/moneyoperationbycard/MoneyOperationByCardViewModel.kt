/*
 * Runs one card payment, refund or cancellation on the default payment terminal and stores the
 * result as a bank transaction. Construction starts performOperationCommand at once.
 * onPerformOperationCommand logs a start event, checks the terminal, the primary transaction and
 * Bluetooth permission, then calls pay, refund or cancel with four callbacks. Those callbacks
 * switch _state to a signature, EMV-app or incomplete auto-cancellation screen and suspend until a
 * UI command raises a private InteractionRequest whose listener resumes them. On success the
 * terminal record is found or created, the transaction is saved, a slip may be printed and the
 * coordinator gets the result; failures end in State.Failed or State.Error.
 */
package ru.melnenia.features.moneyoperationbycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.TransactionOperationTypes
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor
import ru.melnenia.core.interactors.terminals.GetBankTerminalByTerminalIdInteractor
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor
import ru.melnenia.core.tools.ContactsTypeChecker
import ru.melnenia.core.tools.PhoneNumberFormatter
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.modelForApiBankTerminal
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardFeature.FeaturePaymentTerminalException
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.features.common.ISupportsDifferentPrintingModes
import ru.melnenia.periphery.drivers.features.common.ISupportsMetadataTransfer
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsCancelPaymentOperation
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsProcessingStatusAwareness
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSoftPosModeSwitching
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.RejectedTransactionPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Serves one operation per instance: params is read throughout the run, and
 * validateAdditionalAttributes replaces params.additionalAttributes during construction.
 */
class MoneyOperationByCardViewModel(
    val params: MoneyOperationByCardParams,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getBankTerminalByTerminalIdInteractor: GetBankTerminalByTerminalIdInteractor,
    private val createTerminalInteractor: CreateTerminalInteractor,
    private val createTransactionInteractor: CreateTransactionInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getLocalSupportContactsProvider: ILocalSupportContactsProvider,
    private val checkPermissionToConnectByBluetoothInteractor: CheckPermissionToConnectByBluetoothInteractor
) : BaseViewModel<MoneyOperationByCardFeature.Coordinator>() {
    companion object {
        /**
         * Used as the id to look up a bank terminal, and as the terminal and merchant ids of a
         * newly created one, when the terminal's transaction reports an empty or missing id.
         */
        private const val TERMINAL_ID_NONE = "-"
    }

    /**
     * Single source for which screen is shown; starts at Default and is reset to Default at the
     * start of every run, and the two LiveData properties below are filtered views of it.
     */
    private val _state = MutableStateFlow<State>(State.Default)
    val state = _state.asStateFlow()

    /**
     * Stays null until the provider called in init returns a non-null phone; it is never reset to
     * null afterwards.
     */
    private val _supportPhoneNumber = MutableStateFlow<String?>(null)
    val supportPhoneNumber = _supportPhoneNumber.asStateFlow()

    /**
     * Set only for refunds and cancellations, from the primary transaction's registeredAt; for a
     * payment it keeps its initial null.
     */
    private val _paymentDate = MutableStateFlow<OffsetDateTime?>(null)
    val paymentDate = _paymentDate.asStateFlow()

    /**
     * Holds the application names from the last EMV selection request; the view shows them and the
     * chosen position goes back to the terminal as an index into this list.
     */
    private val _emvApps = MutableStateFlow<List<String>>(emptyList())
    val emvApps = _emvApps.asStateFlow()

    /**
     * Written once per run after the permission check, true when the default terminal implements
     * ISupportsSoftPosModeSwitching.
     */
    private val _isSoftPosOperation = MutableStateFlow(false)
    val isSoftPosOperation = _isSoftPosOperation.asStateFlow()

    /**
     * replay 0 means a collector that subscribes later never sees a past error; one extra buffer
     * slot lets tryEmit succeed without suspending, and with DROP_LATEST a second error is
     * discarded while the first is still buffered.
     */
    private val _error = MutableSharedFlow<PaymentTerminalExceptionBase>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val error = _error.asSharedFlow()

    /**
     * Each read of this property builds a new LiveData from _state; it emits null for every other
     * state, so an observer can tell when to hide the incomplete auto-cancellation screen.
     */
    val incompleteAutoCancellationState: LiveData<State.IncompleteAutoCancellation?>
        get() = _state
            .asLiveData()
            .map { it as? State.IncompleteAutoCancellation }

    /**
     * Emits the PermissionRequest object while the run is waiting for Bluetooth permission and
     * null in any other state.
     */
    val bluetoothConnectPermissionState: LiveData<State.PermissionRequest?>
        get() = _state
            .asLiveData()
            .map { it as? State.PermissionRequest }

    /**
     * Runs the whole operation; executed from init and again from
     * onBluetoothPermissionResultCommand when permission has been granted.
     */
    val performOperationCommand: AsyncCommand by asyncCommand(::onPerformOperationCommand)

    /**
     * The signature, EMV-app and incomplete auto-cancellation commands below only raise the
     * matching private requests; they reach the terminal through the listeners that a suspended
     * callback registers on those requests.
     */
    val signatureResetCommand = Command(::onSignatureResetCommand)

    val signatureEnteringContinueCommand = Command(::onSignatureEnteringContinueCommand)

    val signatureEnteringSkipCommand = Command(::onSignatureEnteringSkipCommand)

    val emvAppSelectingCancelCommand = Command(::onEmvAppSelectingCanceledCommand)

    val incompleteAutoCancellationRetryCommand = Command(::onIncompleteAutoCancellationRetryCommand)

    val incompleteAutoCancellationSkipCommand = Command(::onIncompleteAutoCancellationSkipCommand)

    val incompleteAutoCancellationCancelCommand = Command(::onIncompleteAutoCancellationCancelCommand)

    val bluetoothConnectPermissionRequestCommand = Command(::onBluetoothConnectPermissionRequestCommand)

    /**
     * Receives the result of the system permission dialog; only a grant restarts the operation.
     */
    val bluetoothPermissionResultCommand = ParameterizedCommand(::onBluetoothPermissionResultCommand)

    /**
     * Only forwards to the coordinator; no state or terminal call is touched here.
     */
    val continueRefundDespiteErrorCommand = Command(::onContinueRefundDespiteErrorCommand)

    /**
     * Takes the index chosen in emvApps and forwards it to the suspended EMV selection callback.
     */
    val emvAppSelectingCommand = ParameterizedCommand(::onEmvAppSelectedCommand)

    /**
     * The view answers this request with the drawn signature bytes;
     * onSignatureEnteringContinueCommand reads the answer and a null answer makes its
     * requireNotNull throw.
     */
    val signatureEnteringResultRequest = InteractionRequest<Unit, ByteArray?>()

    /**
     * Asks the view to clear its signature pad; the waiting signature callback is not resumed by
     * this.
     */
    val signatureResetRequest = InteractionRequest<Unit, Unit>()

    /**
     * Public so the view can observe it, and also listened to by the EMV selection callback, which
     * resumes with the raised index.
     */
    val emvAppSelectingRequest = InteractionRequest<Int, Unit>()

    /**
     * Asks the view to start the system Bluetooth connect permission request.
     */
    val requestBluetoothConnectionPermRequest = InteractionRequest<Unit, Unit>()

    /**
     * Carries the signature bytes to the suspended signature callback, which resumes the terminal
     * call with them.
     */
    private val signatureEnteringContinueRequest = InteractionRequest<ByteArray, Unit>()

    /**
     * Makes the suspended signature callback resume with an empty byte array.
     */
    private val signatureEnteringCancelRequest = InteractionRequest<Unit, Unit>()

    /**
     * Makes the suspended EMV selection callback resume with -1.
     */
    private val emvAppSelectionCancelRequest = InteractionRequest<Unit, Unit>()

    /**
     * The three incomplete auto-cancellation requests map to TRY_ONE_MORE_TIME, IGNORE and a
     * thrown "Canceled by user" exception respectively.
     */
    private val incompleteAutoCancellationRetryRequest = InteractionRequest<Unit, Unit>()

    private val incompleteAutoCancellationSkipRequest = InteractionRequest<Unit, Unit>()

    private val incompleteAutoCancellationCancelRequest = InteractionRequest<Unit, Unit>()

    /**
     * The support phone lookup runs in viewModelScope, so it is cancelled with the ViewModel, and
     * a null phone leaves supportPhoneNumber at null.
     */
    init {
        performOperationCommand.execute()
        validateAdditionalAttributes()
        viewModelScope.launch {
            val number = getLocalSupportContactsProvider.provideSupportContacts().phone
            if (number != null) {
                _supportPhoneNumber.emit(number)
            }
        }
    }

    /**
     * Reports failure to the coordinator only from the three end states with a known cause; in any
     * other state the back action does nothing here. For example, Failed with
     * DefaultTerminalIsNotDefined reaches the coordinator as a FeaturePaymentTerminalException of
     * Type.DefaultTerminalIsNotDefined.
     */
    override fun onGoBackCommand() {
        when (val state = _state.value) {
            is State.Error -> coordinator.onFailure(state.exception)
            is State.Failed ->
                coordinator.onFailure(FeaturePaymentTerminalException(state.failType.toFeaturePaymentTerminalExceptionType()))
            is State.PermissionRequest ->
                coordinator.onFailure(
                    FeaturePaymentTerminalException(
                        FeaturePaymentTerminalException.Type.NoBluetoothConnectPermission
                    )
                )
            else -> Unit
        }
    }

    private fun onContinueRefundDespiteErrorCommand() {
        coordinator.completeRefundDespiteError()
    }

    /**
     * Reads the operation type once, then runs the checks, the terminal call and the bookkeeping
     * in that order. Every early return leaves the run in Failed, PermissionRequest or Error, and
     * only the success path reaches the coordinator from here.
     */
    private suspend fun onPerformOperationCommand() {
        val operationType = params.cardTransactionType
        when (operationType) {
            CardOperationType.REFUND -> {
                // The payment date shown for a refund is the date of the transaction being
                // refunded, or null when there is none; the null case then fails below with
                // PrimaryTransactionIsNotDefined.
                _paymentDate.emit(params.primaryTransaction?.registeredAt)
                MoneyOperationByCardEvents.RefundByCardStarted(
                    totalSum = params.totalSum.value,
                    primaryTransactionSource = params.primaryTransaction
                ).let(logEventInteractor::execute)
            }
            CardOperationType.CANCELLATION -> {
                _paymentDate.emit(params.primaryTransaction?.registeredAt)
                MoneyOperationByCardEvents.CancelByCardStarted(
                    totalSum = params.totalSum.value,
                    primaryTransactionSource = params.primaryTransaction
                ).let(logEventInteractor::execute)
            }
            // A payment start event carries only the sum, since no primary transaction applies.
            CardOperationType.PAYMENT -> MoneyOperationByCardEvents.PaymentByCardStarted(totalSum = params.totalSum.value)
                .let(logEventInteractor::execute)
        }

        // Resetting here clears a PermissionRequest left from an earlier run, so a restart after a
        // permission grant hides the permission screen.
        _state.emit(State.Default)

        // The checks below run in order and the first one that fails decides the FailType. For
        // example, a cancellation on a terminal without cancel support and with no primary
        // transaction fails with CancelPaymentOperationIsNotSupported.
        val paymentTerminal = getDefaultPaymentTerminalInteractor.execute()
        if (paymentTerminal == null) {
            changeStateToFailed(operationType, State.FailType.DefaultTerminalIsNotDefined)
            return
        }
        // Refunds need the base interface as well as payments, because refund is called on
        // ISupportsBasePaymentOperations below.
        if (operationType in setOf(CardOperationType.PAYMENT, CardOperationType.REFUND) &&
            paymentTerminal !is ISupportsBasePaymentOperations) {
            changeStateToFailed(operationType, State.FailType.BasePaymentOperationsAreNotSupported)
            return
        }
        if (operationType == CardOperationType.CANCELLATION &&
            paymentTerminal !is ISupportsCancelPaymentOperation) {
            changeStateToFailed(operationType, State.FailType.CancelPaymentOperationIsNotSupported)
            return
        }
        // Both refund and cancellation pass params.primaryTransaction to the terminal, so a null
        // value would fail the requireNotNull calls below.
        if (operationType in setOf(CardOperationType.REFUND, CardOperationType.CANCELLATION) &&
            params.primaryTransaction == null) {
            changeStateToFailed(operationType, State.FailType.PrimaryTransactionIsNotDefined)
            return
        }

        // check bluetooth permission in case of a required permission exists
        val receiptPrinter = getDefaultReceiptPrinterInteractor.execute()
        // Permission is needed when either device is Bluetooth-connected; the printer is looked up
        // even when params.printSlip is false.
        if (paymentTerminal is IConnectableByBluetooth ||
            receiptPrinter is IConnectableByBluetooth) {
            // check bluetooth permission
            if (!checkPermissionToConnectByBluetoothInteractor.execute()) {
                logError("NO_BLUETOOTH_CONNECT_PERMISSION")
                // The run stops here; if the view's permission flow ends in a grant, the operation
                // restarts from the top and logs its start event again.
                _state.emit(State.PermissionRequest)
                return
            }
        }
        // Set only after all checks pass, so a failed or permission-blocked run leaves the value
        // from the previous run.
        _isSoftPosOperation.emit(paymentTerminal is ISupportsSoftPosModeSwitching)

        (paymentTerminal as? ISupportsMetadataTransfer)?.setMetadata(params.metadata)

        // One flag shared by all four callbacks of this run; it becomes true on every exit from
        // the terminal call, after which status updates are ignored and the other callbacks throw.
        val isTransactionCompleted = Ref(false)
        // The casts below hold because the capability checks above already returned for terminals
        // lacking the needed interface.
        val peripheryTransaction = try {
            when (operationType) {
                CardOperationType.REFUND -> {
                    val terminal = paymentTerminal as ISupportsBasePaymentOperations

                    // A caller-supplied requestGuid is reused; otherwise each call gets a fresh
                    // guid.
                    terminal.refund(
                        primaryTransaction = requireNotNull(params.primaryTransaction),
                        amount = params.totalSum.value,
                        additionalAttributes = params.additionalAttributes,
                        processingStatusCallback = createProcessingStatusCallback(isTransactionCompleted),
                        signOnScreenCallback = createSignOnScreenCallback(isTransactionCompleted),
                        selectEmvAppCallback = createSelectEmvAppCallback(isTransactionCompleted),
                        incompleteAutoCancellationCallback = createIncompleteAutoCancellationCallback(isTransactionCompleted),
                        requestGuid = params.requestGuid ?: createGuid()
                    )
                }
                CardOperationType.CANCELLATION -> {
                    val terminal = paymentTerminal as ISupportsCancelPaymentOperation

                    terminal.cancel(
                        primaryTransaction = requireNotNull(params.primaryTransaction),
                        amount = params.totalSum.value,
                        additionalAttributes = params.additionalAttributes,
                        processingStatusCallback = createProcessingStatusCallback(isTransactionCompleted),
                        signOnScreenCallback = createSignOnScreenCallback(isTransactionCompleted),
                        selectEmvAppCallback = createSelectEmvAppCallback(isTransactionCompleted),
                        incompleteAutoCancellationCallback = createIncompleteAutoCancellationCallback(isTransactionCompleted),
                        requestGuid = params.requestGuid ?: createGuid()
                    )
                }
                CardOperationType.PAYMENT -> {
                    val terminal = paymentTerminal as ISupportsBasePaymentOperations

                    terminal.pay(
                        amount = params.totalSum.value,
                        currency = params.totalSum.currency,
                        additionalAttributes = params.additionalAttributes,
                        processingStatusCallback = createProcessingStatusCallback(isTransactionCompleted),
                        signOnScreenCallback = createSignOnScreenCallback(isTransactionCompleted),
                        selectEmvAppCallback = createSelectEmvAppCallback(isTransactionCompleted),
                        incompleteAutoCancellationCallback = createIncompleteAutoCancellationCallback(isTransactionCompleted),
                        requestGuid = params.requestGuid ?: createGuid()
                    )
                }
            }
        } catch (exception: RejectedTransactionPaymentTerminalException) {
            // A rejected transaction may still carry a slip, so it is printed before the Error
            // state is shown; this can briefly show SlipPrinting, which the Error state then
            // replaces.
            isTransactionCompleted.value = true
            tryPrintSlipReceipt(paymentTerminal, exception.transaction?.printView)
            _state.emit(
                State.Error(
                    transactionType = params.cardTransactionType,
                    exception = exception
                )
            )
            logError(exception)
            sendErrorOneTimeEventIfNeeded(exception)
            return
        } catch (exception: PaymentTerminalExceptionBase) {
            isTransactionCompleted.value = true
            _state.emit(
                State.Error(
                    transactionType = params.cardTransactionType,
                    exception = exception
                )
            )
            logError(exception)
            sendErrorOneTimeEventIfNeeded(exception)
            return
        }

        // Marked after a successful return so that status updates arriving late cannot replace the
        // states set below.
        isTransactionCompleted.value = true

        // Only terminals that report processing status get an explicit success state; for others
        // the last state set during the call stays until the coordinator takes over.
        if (paymentTerminal is ISupportsProcessingStatusAwareness) {
            _state.emit(State.Successfully(operationType = params.cardTransactionType))
        }

        // The id used for the lookup is cut to at most 24 characters; for example, a 30-character
        // id is searched by its first 24, and an empty id is searched as "-".
        val bankTerminalId = if (peripheryTransaction.terminalId.isNotEmpty()) {
            peripheryTransaction.terminalId.take(24)
        } else {
            TERMINAL_ID_NONE
        }
        // When no terminal with that id is stored, a new BankTerminal with a fresh guid is saved
        // through createTerminalInteractor before the transaction references it.
        val bankTerminal = getBankTerminalByTerminalIdInteractor.execute(bankTerminalId)
            ?: createGuid().let {
                BankTerminal(
                    model = paymentTerminal.modelForApiBankTerminal,
                    terminalId = peripheryTransaction.getTerminalIdForApiBankTerminal(),
                    merchantId = peripheryTransaction.getMerchantIdForApiBankTerminal(),
                    guid = it
                ).also { terminal -> createTerminalInteractor.execute(terminal) }
            }

        // Amount and currency come from the terminal's transaction, not from params.totalSum, so
        // the stored record reflects what the terminal actually processed.
        val bankTransaction = BankTransaction(
            authorizationCode = peripheryTransaction.authorizationCode,
            referenceRetrievalNumber = peripheryTransaction.referenceRetrievalNumber,
            emvApplicationLabel = peripheryTransaction.emvApplicationLabel,
            cardNumber = peripheryTransaction.cardNumber,
            cardholderName = peripheryTransaction.cardholderName,
            sources = peripheryTransaction,
            bankTerminal = Reference(bankTerminal.guid, BankTerminal::class.java),
            amount = Money(
                value = peripheryTransaction.amount,
                currency = peripheryTransaction.currencyCode
            ),
            registeredAt = peripheryTransaction.registeredAt,
            operation = when (peripheryTransaction.operation) {
                // ROLLBACK is stored as a cancellation; any other periphery operation throws
                // NotImplementedError here, after the terminal call has already finished.
                PTEOperations.PAYMENT -> TransactionOperationTypes.PAYMENT
                PTEOperations.REFUND -> TransactionOperationTypes.REFUND
                PTEOperations.CANCELLATION, PTEOperations.ROLLBACK -> TransactionOperationTypes.CANCELLATION
                else -> throw NotImplementedError()
            },
            guid = createGuid(),
            metaData = params.metadata?.let(::HashMap)
        )

        // The record is saved before the success event and the slip printing, and the coordinator
        // is called last, after the print attempt has ended.
        createTransactionInteractor.execute(bankTransaction)
        logSuccess(source = peripheryTransaction)
        tryPrintSlipReceipt(paymentTerminal, peripheryTransaction.printView)

        coordinator.completeSuccessfully(bankTransaction)
    }

    /**
     * Errors are pushed to the error flow only when the caller asked for automatic finishing;
     * tryEmit drops the error when the single buffer slot is full.
     */
    private fun sendErrorOneTimeEventIfNeeded(exception: PaymentTerminalExceptionBase) {
        if (params.autoFailureFinish) {
            _error.tryEmit(exception)
        }
    }

    private fun onBluetoothConnectPermissionRequestCommand() {
        requestBluetoothConnectionPermRequest.raise(Unit)
    }

    /**
     * A denial leaves the state at PermissionRequest, so the view keeps showing the permission
     * screen.
     */
    private fun onBluetoothPermissionResultCommand(isGranted: Boolean) {
        if (isGranted) {
            performOperationCommand.execute()
        }
    }

    private fun onEmvAppSelectedCommand(selectedAppIndex: Int) {
        emvAppSelectingRequest.raise(selectedAppIndex)
    }

    /**
     * The signature is pulled from the view synchronously through the request's return value and
     * then passed on to the suspended signature callback.
     */
    private fun onSignatureEnteringContinueCommand() {
        val signData = requireNotNull(signatureEnteringResultRequest.raise(Unit))
        signatureEnteringContinueRequest.raise(signData)
    }

    private fun onSignatureResetCommand() {
        signatureResetRequest.raise(Unit)
    }

    /**
     * Skipping resumes the signature callback with an empty array instead of signature data.
     */
    private fun onSignatureEnteringSkipCommand() {
        signatureEnteringCancelRequest.raise(Unit)
    }

    /**
     * Cancelling resumes the EMV selection callback with -1 instead of an index.
     */
    private fun onEmvAppSelectingCanceledCommand() {
        emvAppSelectionCancelRequest.raise(Unit)
    }

    private fun onIncompleteAutoCancellationRetryCommand() {
        incompleteAutoCancellationRetryRequest.raise(Unit)
    }

    private fun onIncompleteAutoCancellationSkipCommand() {
        incompleteAutoCancellationSkipRequest.raise(Unit)
    }

    private fun onIncompleteAutoCancellationCancelCommand() {
        incompleteAutoCancellationCancelRequest.raise(Unit)
    }

    /**
     * Used only for precondition failures found before the terminal is called; it sets the state,
     * logs the error text and, when autoFailureFinish is set, emits the matching feature
     * exception.
     */
    private suspend fun changeStateToFailed(transactionType: CardOperationType, failType: State.FailType) {
        val newState = State.Failed(transactionType = transactionType, failType = failType)
        _state.emit(newState)
        logError(failType.toEventErrorMessage())
        sendErrorOneTimeEventIfNeeded(FeaturePaymentTerminalException(failType.toFeaturePaymentTerminalExceptionType()))
    }

    /**
     * Not a suspend function, so the state is written through value directly; once the flag is
     * set, further statuses are dropped and cannot overwrite Successfully or Error.
     */
    private fun createProcessingStatusCallback(isTransactionCompleted: Ref<Boolean>): (ProcessingStatus) -> Unit =
        onProcessingStatusCallback@{ processingStatus ->
            if (!isTransactionCompleted.value) {
                _state.value = State.Processing(processingStatus)
            }
        }

    /**
     * The returned lambda throws if the terminal asks for a signature after the call has finished;
     * otherwise it shows the signature screen and suspends. The local isCompleted flag keeps the
     * continuation from being resumed twice if both listeners fire, since a second resume would
     * throw IllegalStateException.
     */
    private suspend fun createSignOnScreenCallback(isTransactionCompleted: Ref<Boolean>): suspend () -> ByteArray =
        onSignOnScreenCallback@{
            if (isTransactionCompleted.value) {
                throw RuntimeException("Transaction has been completed but callback for signature entering arrived")
            }

            // set state for displaying sign entering screen
            _state.emit(State.SignatureEntering)
            // wait until the user either confirms the signature or skips it
            suspendCoroutine<ByteArray> { continuation ->
                var isCompleted = false
                signatureEnteringContinueRequest.setOnRequestListener { signData ->
                    if (!isCompleted) {
                        isCompleted = true
                        continuation.resume(signData)
                    }
                }
                signatureEnteringCancelRequest.setOnRequestListener {
                    if (!isCompleted) {
                        isCompleted = true
                        continuation.resume(ByteArray(0))
                    }
                }
            }
        }

    /**
     * The returned lambda publishes the candidate names before switching the state, so the list is
     * already set when the selection screen appears. It resumes with the chosen index, or -1 on
     * cancel, at most once.
     */
    private suspend fun createSelectEmvAppCallback(
        isTransactionCompleted: Ref<Boolean>
    ): suspend (List<String>) -> Int =
        onSelectEmvAppCallback@{ emvApps ->
            if (isTransactionCompleted.value) {
                throw RuntimeException("Transaction has been completed but callback for selection emv app arrived")
            }
            _emvApps.emit(emvApps)

            // set state for displaying emv application selection screen
            _state.emit(State.EmvAppSelecting)
            // wait until the user selects an application or cancels the selection
            suspendCoroutine<Int> { continuation ->
                var isCompleted = false
                emvAppSelectingRequest.setOnRequestListener { selectedAppIndex ->
                    if (!isCompleted) {
                        isCompleted = true
                        continuation.resume(selectedAppIndex)
                    }
                }
                emvAppSelectionCancelRequest.setOnRequestListener {
                    if (!isCompleted) {
                        isCompleted = true
                        // selection was cancelled by the user
                        continuation.resume(-1)
                    }
                }
            }
        }

    /**
     * The returned lambda shows the details of the incomplete operation and suspends for a
     * decision: retry gives TRY_ONE_MORE_TIME, skip gives IGNORE, and cancel resumes with a
     * RuntimeException that is raised from the callback inside the terminal call. Only the first
     * decision counts.
     */
    private suspend fun createIncompleteAutoCancellationCallback(
        isTransactionCompleted: Ref<Boolean>
    ): suspend (String?, String, PTEOperations, Long, CurrencyCodes, OffsetDateTime) -> IncompleteAutoCancellationDecisions =
        onIncompleteAutoCancellationCallback@{ code,
                                               message,
                                               operation,
                                               amount,
                                               currencyCode,
                                               date ->
            if (isTransactionCompleted.value) {
                throw RuntimeException("Transaction has been completed but callback for processing incomplete comes arrived")
            }

            // set state for displaying incomplete auto cancellation screen
            _state.emit(State.IncompleteAutoCancellation(
                code = code,
                message = message,
                operation = operation,
                amount = amount,
                currencyCode = currencyCode,
                registeredAt = date
            ))
            // wait for the user's decision
            suspendCoroutine<IncompleteAutoCancellationDecisions> { continuation ->
                var isCompleted = false

                incompleteAutoCancellationRetryRequest.setOnRequestListener {
                    if (!isCompleted) {
                        isCompleted = true
                        continuation.resume(IncompleteAutoCancellationDecisions.TRY_ONE_MORE_TIME)
                    }
                }

                incompleteAutoCancellationSkipRequest.setOnRequestListener {
                    if (!isCompleted) {
                        isCompleted = true
                        continuation.resume(IncompleteAutoCancellationDecisions.IGNORE)
                    }
                }

                incompleteAutoCancellationCancelRequest.setOnRequestListener {
                    if (!isCompleted) {
                        isCompleted = true
                        continuation.resumeWithException(RuntimeException("Canceled by user"))
                    }
                }
            }
        }

    /**
     * Prints through the default receipt printer only when slips are requested and the terminal
     * will not print itself. A self-printing terminal returns early unless it supports printing
     * modes and has self-printing switched off.
     */
    private suspend fun tryPrintSlipReceipt(paymentTerminal: IPaymentTerminal, printView: String?) {
        if (!params.printSlip) return

        if (paymentTerminal is ISupportsSelfPrinting) {
            if (paymentTerminal !is ISupportsDifferentPrintingModes) return
            if (paymentTerminal.isSelfPrintingTurnedOn()) return
        }

        val printer = getDefaultReceiptPrinterInteractor.execute()
        // An empty slip is reported as a warning only when a printer exists to print it.
        if (printView.isNullOrEmpty()) {
            if (printer != null) {
                logWarning(error = "PTT_TRANSACTION_PRINT_VIEW_IS_EMPTY_ERROR")
            }
            return
        }
        // A null printer also fails this check, so a non-empty slip with no printer logs this
        // warning.
        if (printer !is ISupportsSimpleTextPrinting) {
            logWarning(error = "PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR")
            return
        }
        // Print errors are not rethrown; they are logged with the slip text, and the state stays
        // at SlipPrinting until the caller sets the next one.
        try {
            _state.emit(State.SlipPrinting)
            printer.printText(printView)
        } catch (e: Throwable) {
            logWarning(error = "CANNOT_PRINT_SLIP_ERROR", printView = printView)
        }
    }

    /**
     * Formats the value of every attribute whose name the checker classifies as a phone.
     * toMutableList copies only the list, so the value assignments change the same attribute
     * objects the original list holds, and the copy then replaces params.additionalAttributes; a
     * null list is left null.
     */
    private fun validateAdditionalAttributes() {
        params.additionalAttributes?.toMutableList()?.let { res ->
            res.forEachIndexed { i, attribute ->
                if (ContactsTypeChecker.check(attribute.name) == ContactsTypeChecker.Type.Phone) {
                    res[i].value = PhoneNumberFormatter.format(res[i].value)
                }
            }
            params.additionalAttributes = res
        }
    }

    /**
     * Maps each FailType one-to-one onto the feature exception type with the same name.
     */
    private fun MoneyOperationByCardViewModel.State.FailType.toFeaturePaymentTerminalExceptionType() =
        when (this) {
            State.FailType.DefaultTerminalIsNotDefined -> FeaturePaymentTerminalException.Type.DefaultTerminalIsNotDefined
            State.FailType.BasePaymentOperationsAreNotSupported -> FeaturePaymentTerminalException.Type.BasePaymentOperationsAreNotSupported
            State.FailType.PrimaryTransactionIsNotDefined -> FeaturePaymentTerminalException.Type.PrimaryTransactionIsNotDefined
            State.FailType.CancelPaymentOperationIsNotSupported -> FeaturePaymentTerminalException.Type.CancelPaymentOperationIsNotSupported
        }

    /**
     * Maps each FailType to the error text sent with the failure event.
     */
    private fun MoneyOperationByCardViewModel.State.FailType.toEventErrorMessage() =
        when (this) {
            State.FailType.DefaultTerminalIsNotDefined -> "NO_DEFAULT_PAYMENT_TERMINAL"
            State.FailType.BasePaymentOperationsAreNotSupported -> "DEFAULT_PAYMENT_TERMINAL_DON_T_SUPPORT_BASE_OPERATIONS"
            State.FailType.PrimaryTransactionIsNotDefined -> "PRIMARY_TRANSACTION_IS_NOT_DEFINED"
            State.FailType.CancelPaymentOperationIsNotSupported -> "DEFAULT_PAYMENT_TERMINAL_DON_T_SUPPORT_CANCEL_OPERATION"
        }

    /**
     * An empty terminal id becomes "-", and any id is cut to 24 characters; for example, "" gives
     * "-" and a 30-character id gives its first 24 characters.
     */
    private fun PTTransaction.getTerminalIdForApiBankTerminal() =
        terminalId.ifEmpty {
            TERMINAL_ID_NONE
        }.take(24)

    /**
     * A null or empty merchant id becomes "-"; otherwise at most its first 24 characters are kept.
     */
    private fun PTTransaction.getMerchantIdForApiBankTerminal(): String? =
        if (merchantId.isNullOrEmpty()) {
            TERMINAL_ID_NONE
        } else {
            merchantId?.take(24)
        }

    /**
     * Failure events for precondition and permission problems carry an empty error code and the
     * given text as the message.
     */
    private fun logError(error: String) {
        when (params.cardTransactionType) {
            CardOperationType.REFUND ->
                MoneyOperationByCardEvents.RefundByCardFailure(params.totalSum.value, errorCode = "", errorMessage = error)
            CardOperationType.CANCELLATION ->
                MoneyOperationByCardEvents.CancelByCardFailure(params.totalSum.value, errorCode = "", errorMessage = error)
            CardOperationType.PAYMENT ->
                MoneyOperationByCardEvents.PaymentByCardFailure(params.totalSum.value, errorCode = "", errorMessage = error)
        }.let(logEventInteractor::execute)
    }

    /**
     * printView defaults to empty, and only the print-failure warning passes the slip text along.
     */
    private fun logWarning(error: String, printView: String = "") {
        when (params.cardTransactionType) {
            CardOperationType.REFUND ->
                MoneyOperationByCardEvents.RefundByCardWarning(params.totalSum.value, errorCode = "", errorMessage = error, printView = printView)
            CardOperationType.CANCELLATION ->
                MoneyOperationByCardEvents.CancelByCardWarning(params.totalSum.value, errorCode = "", errorMessage = error, printView = printView)
            CardOperationType.PAYMENT ->
                MoneyOperationByCardEvents.PaymentByCardWarning(params.totalSum.value, errorCode = "", errorMessage = error, printView = printView)
        }.let(logEventInteractor::execute)
    }

    /**
     * Null code or message from the terminal exception are sent as empty strings.
     */
    private fun logError(error: PaymentTerminalExceptionBase) {
        when (params.cardTransactionType) {
            CardOperationType.REFUND ->
                MoneyOperationByCardEvents.RefundByCardFailure(params.totalSum.value, errorCode = error.code ?: "", errorMessage = error.message ?: "")
            CardOperationType.CANCELLATION ->
                MoneyOperationByCardEvents.CancelByCardFailure(params.totalSum.value, errorCode = error.code ?: "", errorMessage = error.message ?: "")
            CardOperationType.PAYMENT ->
                MoneyOperationByCardEvents.PaymentByCardFailure(params.totalSum.value, errorCode = error.code ?: "", errorMessage = error.message ?: "")
        }.let(logEventInteractor::execute)
    }

    /**
     * The success event carries the requested sum together with the full terminal transaction.
     */
    private fun logSuccess(source: PTTransaction) {
        when (params.cardTransactionType) {
            CardOperationType.REFUND ->
                MoneyOperationByCardEvents.RefundByCardSuccess(params.totalSum.value, source)
            CardOperationType.CANCELLATION ->
                MoneyOperationByCardEvents.CancelByCardSuccess(params.totalSum.value, source)
            CardOperationType.PAYMENT ->
                MoneyOperationByCardEvents.PaymentByCardSuccess(params.totalSum.value, source)
        }.let(logEventInteractor::execute)
    }

    /**
     * A mutable box, so the operation method and the callback lambdas it creates read and write
     * one shared flag.
     */
    private class Ref<T>(var value: T)

    /**
     * Screen states of the operation; the view reads them from state and from the two filtered
     * LiveData properties.
     */
    sealed class State {
        object Default : State()
        /**
         * Error wraps an exception from the terminal call, while Failed below means a precondition
         * failed before the terminal was called.
         */
        class Error(val transactionType: CardOperationType, val exception: PaymentTerminalExceptionBase) : State()
        data class Failed(val transactionType: CardOperationType, val failType: FailType) : State()
        data class IncompleteAutoCancellation(
            val code: String?,
            val message: String,
            val operation: PTEOperations,
            val amount: Long,
            val currencyCode: CurrencyCodes,
            val registeredAt: OffsetDateTime
        ) : State()
        object PermissionRequest : State()
        class Processing(val processingStatus: ProcessingStatus) : State()
        object Progress : State()
        object SignatureEntering : State()
        object SlipPrinting : State()
        data class Successfully(val operationType: CardOperationType) : State()
        object EmvAppSelecting : State()

        /**
         * The four precondition failures, in the order onPerformOperationCommand checks them,
         * apart from the Bluetooth permission check, which uses PermissionRequest instead.
         */
        enum class FailType {
            DefaultTerminalIsNotDefined,
            BasePaymentOperationsAreNotSupported,
            PrimaryTransactionIsNotDefined,
            CancelPaymentOperationIsNotSupported
        }
    }
}

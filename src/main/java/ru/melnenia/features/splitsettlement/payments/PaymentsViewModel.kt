/*
 * Drives a screen that splits the payment of a sale session into parts paid by card, cash,
 * cashless or quick payment. The init command must run first: it loads the session, its currency,
 * its amounts and its parts, and the other steps depend on that data. Commands then add
 * zero-amount parts through an options sheet, remove parts, open a part for amount entry or for a
 * result view, and navigate through the coordinator to a per-type settlement screen in payment or
 * refund mode. Adding or removing parts writes the list back into the session and persists it.
 * Typed keypad text flows through its own StateFlow, which also enables or disables the pay
 * command.
 */
package ru.melnenia.features.splitsettlement.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.MoneyParser
import ru.melnenia.core.tools.PaymentMethod
import ru.melnenia.core.tools.PaymentNavigationMode
import ru.melnenia.core.tools.extentions.isCardPaymentPart
import ru.melnenia.core.tools.extentions.remainingAmountToPay
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.core.tools.extentions.totalAmountToPay
import ru.melnenia.core.tools.extentions.valueOrZero
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.KeyboardKeyHandler
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.splitsettlement.SettlementPaymentPart
import ru.melnenia.features.splitsettlement.SplitSettlementTelemetryEvents
import ru.melnenia.features.splitsettlement.toSettlementPaymentPart

/**
 * View model for the split-payment list; the coordinator supplies navigation for back, completion
 * and the four per-type settlement screens.
 */
class PaymentsViewModel(
    private val sessionGuid: String,
    private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    internal val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val loadTransactionsForPaymentPartInteractor: LoadTransactionsForPaymentPartInteractor,
    private val getAvailablePaymentMethodsInteractor: GetAvailablePaymentMethodsInteractor,
    internal val logEventInteractor: LogEventInteractor,
) : BaseViewModel<PaymentsCoordinator>() {

    /**
     * Assigned only inside the init coroutine. Any pay, refund or persist call made before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var saleSession: ISaleSession

    /**
     * Signals raised to the view to open the options, amount-entry and result sheets and the
     * too-many-parts alert.
     */
    val showPaymentOptionsBottomSheetDialogRequest = InteractionRequest<Unit, Unit>()
    val showEnterPaymentAmountBottomSheetDialogRequest = InteractionRequest<Unit, Unit>()
    val showPaymentResultBottomSheetDialogRequest = InteractionRequest<Unit, Unit>()
    val showMaxNumberOfPartsAlertRequest = InteractionRequest<Unit, Unit>()
    val dismissPaymentOptionsBottomSheetDialogRequest = InteractionRequest<Unit, Unit>()
    /**
     * The dismiss signal for the amount sheet carries the current part list, so the view gets the
     * list as it stood when the sheet closed.
     */
    val dismissEnterPaymentAmountBottomSheetDialogRequest = InteractionRequest<List<SettlementPaymentPart>, Unit>()
    val dismissPaymentResultBottomSheetDialogRequest = InteractionRequest<Unit, Unit>()

    /**
     * The four method toggles get their canExecute from the set of available payment methods
     * loaded at init.
     */
    val byCardSelectionChangedCommand = Command(::onCardSelectionChanged)
    val byCashSelectionChangedCommand = Command(::onCashSelectionChanged)
    val byCashlessSelectionChangedCommand = Command(::onCashlessSelectionChanged)
    val byQuickPaymentSelectionChangedCommand = Command(::onQuickPaymentSelectionChanged)
    val removePaymentPartCommand = ParameterizedCommand(::onRemovePaymentPartCommand)
    val paymentPartSelectedToEditCommand = ParameterizedCommand(::onPaymentPartSelectedToEditCommand)
    /**
     * canExecute for pay is recomputed from the typed text by setupPayCommandCanExecute.
     */
    val goToPayCommand = Command(::onGoToPayCommand, false)
    val goToRefundCommand = Command(::onGoToRefundCommand, false)
    /**
     * Enabled by switchBooleanLiveData only while at least one payment method flag is true.
     */
    val commitPaymentPartsAddingCommand: AsyncCommand by asyncCommand(::onCommitPaymentPartsAddingCommand, false)
    val requestPaymentPartsAddingCommand = Command(::onRequestPaymentPartsAddingCommand)
    val closePaymentOptionsCommand = Command(::onClosePaymentOptionsCommand)
    val closeEnterPaymentAmountCommand = Command(::onCloseEnterPaymentAmountCommand)
    val closePaymentResultCommand = Command(::onClosePaymentResultCommand)
    val initCommand = Command(::onInitCommand)
    val keyboardKeyCommand = ParameterizedCommand(::onKeyboardKeyCommand)

    private val _byCardOptionSelected = MutableLiveData(false)
    val byCardOptionSelected: LiveData<Boolean> get() = _byCardOptionSelected

    private val _byCashOptionSelected = MutableLiveData(false)
    val byCashOptionSelected: LiveData<Boolean> get() = _byCashOptionSelected

    private val _byCashlessOptionSelected = MutableLiveData(false)
    val byCashlessOptionSelected: LiveData<Boolean> get() = _byCashlessOptionSelected

    private val _byQuickPaymentOptionSelected = MutableLiveData(false)
    val byQuickPaymentOptionSelected: LiveData<Boolean> get() = _byQuickPaymentOptionSelected

    /**
     * Total and remaining amounts stay 0 until init fills them from the session.
     */
    private val _totalAmountOfMoney = MutableLiveData(0L)
    val totalAmountOfMoney: LiveData<Long> get() = _totalAmountOfMoney

    /**
     * Left internal so code outside this class in the package can read the remaining amount.
     */
    internal val _remainingAmountOfMoney = MutableLiveData(0L)
    val remainingAmountOfMoney: LiveData<Long> get() = _remainingAmountOfMoney

    private val _currency = MutableLiveData<CurrencyCodes>()
    val currency: LiveData<CurrencyCodes> get() = _currency

    /**
     * A StateFlow skips a new list equal to the current one, so collectors only see real changes.
     */
    private val _settlementPaymentParts = MutableStateFlow<List<SettlementPaymentPart>>(emptyList())
    val settlementPaymentParts: SharedFlow<List<SettlementPaymentPart>> get() = _settlementPaymentParts

    /**
     * The part opened most recently; pay, refund and remove all act on it.
     */
    private val _paymentPartToEdit = MutableLiveData<SettlementPaymentPart>()
    val paymentPartToEdit: LiveData<SettlementPaymentPart> get() = _paymentPartToEdit

    /**
     * Raw keypad text; it restarts at the part's formatted amount each time a part is opened.
     */
    private val _enteredAmountToPay = MutableStateFlow(_DEFAULT_AMOUNT)
    /**
     * Each collector runs its own pipeline. flowOn moves the onEach and map steps onto
     * Dispatchers.Default, and the map throws if the currency has not been loaded by initialization
     * yet. The triple holds the raw typed text, the amount left to pay and the currency.
     */
    val enteredAmountToPay: Flow<Triple<String, Long, CurrencyCodes>> get() =
        PaymentsViewModelMappedFlow(_enteredAmountToPay.onEach(::setupPayCommandCanExecute), this)
            .flowOn(Dispatchers.Default)

    /**
     * Inverts the flag, but only if it already holds a value; a null LiveData is left untouched.
     * It then recomputes whether commit is allowed. For example, with only cash selected, toggling
     * cash off leaves all four false and disables commit.
     */
    private fun switchBooleanLiveData(booleanLiveData2Switch: MutableLiveData<Boolean>) {
        booleanLiveData2Switch.value?.let { booleanLiveData2Switch.value = !it }
        commitPaymentPartsAddingCommand.canExecute.postValue(
            listOf(
                byCashOptionSelected.value,
                byCardOptionSelected.value,
                byCashlessOptionSelected.value,
                byQuickPaymentOptionSelected.value
            ).any { it == true }
        )
    }

    /**
     * Clears any earlier selection before showing the options sheet, so each sheet starts with
     * nothing ticked.
     */
    internal fun onRequestPaymentPartsAddingCommand() {
        clearPaymentTypesSelection()
        showPaymentOptionsBottomSheetDialogRequest.raise(Unit)
        logEventInteractor.execute(SplitSettlementTelemetryEvents.AddPaymentPartsSelected)
    }

    /**
     * Stores the parsed amount on the edited part. Both requireNotNull calls throw if no part is
     * open or the currency is not loaded. The sheet is then dismissed, and the session is
     * persisted before the coordinator navigates in payment mode.
     */
    internal fun onGoToPayCommand() {
        requireNotNull(_paymentPartToEdit.value).paymentMoney.value =
            MoneyParser(_enteredAmountToPay.value, requireNotNull(currency.value)).value
        dismissEnterPaymentAmountBottomSheetDialogRequest.raise(_settlementPaymentParts.value)
        paymentPartToEdit.value?.let {
            viewModelScope.launch {
                updateSaleSessionInteractor(saleSession)
                nextScreenByPaymentType(it.paymentBy)
                    .invoke(
                        it.guid,
                        PaymentNavigationMode.Payment
                    )
            }
        }
    }

    /**
     * The result sheet is dismissed first. Inside the coroutine the session is persisted, a
     * per-type refund event is logged with the part's amount, and the coordinator opens that
     * type's screen in refund mode.
     */
    internal fun onGoToRefundCommand() {
        dismissPaymentResultBottomSheetDialogRequest.raise(Unit)
        viewModelScope.launch {
            updateSaleSessionInteractor(saleSession)
            paymentPartToEdit.value?.let {
                when (it.paymentBy) {
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH -> {
                        logEventInteractor.execute(
                            SplitSettlementTelemetryEvents.CashPartSplitPaymentRefundRequested(
                                it.paymentMoney.value.toString()
                            )
                        )
                    }
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD -> {
                        logEventInteractor.execute(
                            SplitSettlementTelemetryEvents.CardPartSplitPaymentRefundRequested(
                                it.paymentMoney.value.toString()
                            )
                        )
                    }
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS -> {
                        logEventInteractor.execute(
                            SplitSettlementTelemetryEvents.CashlessPartSplitPaymentRefundRequested(
                                it.paymentMoney.value.toString()
                            )
                        )
                    }
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK -> {
                        logEventInteractor.execute(
                            SplitSettlementTelemetryEvents.QuickPartSplitPaymentRefundRequested(
                                it.paymentMoney.value.toString()
                            )
                        )
                    }
                }
                nextScreenByPaymentType(it.paymentBy)
                    .invoke(
                        it.guid,
                        PaymentNavigationMode.Refund
                    )
            }
        }
    }

    /**
     * Returns the coordinator function to call, not its result. Callers invoke it with the part
     * guid and a navigation mode. The when is an expression, so it must cover every PaymentType.
     */
    internal fun nextScreenByPaymentType(paymentType: SettlementPaymentPart.PaymentType) =
        when (paymentType) {
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD -> {
                coordinator::goToCardSettlementScreen
            }
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH -> {
                coordinator::goToCashSettlementScreen
            }
            SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK -> {
                coordinator::goToQuickPaymentsSettlementScreen
            }
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS -> {
                coordinator::goToCashlessSettlementScreen
            }
        }

    /**
     * Resets all four flags directly, without touching the commit command's canExecute.
     */
    private fun clearPaymentTypesSelection() {
        _byCardOptionSelected.value = false
        _byCashOptionSelected.value = false
        _byCashlessOptionSelected.value = false
        _byQuickPaymentOptionSelected.value = false
    }

    /**
     * Works on a copy, so the stored list is replaced only when the limit holds. Parts are
     * appended in the order card, cash, cashless, quick, each at amount 0 in the session currency.
     * Each flag is cleared as its part is added, so a rejected commit still loses the selection.
     * Example: 19 parts with card and cash selected gives 21, which is over 20. The alert is
     * raised and the list stays at 19.
     */
    internal fun onCommitPaymentPartsAddingCommand() {
        val tempEditablePaymentParts =
            _settlementPaymentParts.value.toMutableList()

        // The selection flags are reset below, so they are read for telemetry first
        val cashPartSelected =
            if (_byCashOptionSelected.value == true) PAYMENT_OPTION_WAS_SELECTED
            else PAYMENT_OPTION_WAS_NOT_SELECTED
        // Each flag becomes "1" or "0" for the telemetry event.
        val cardPartSelected =
            if (_byCardOptionSelected.value == true) PAYMENT_OPTION_WAS_SELECTED
            else PAYMENT_OPTION_WAS_NOT_SELECTED
        val cashlessPartSelected =
            if (_byCashlessOptionSelected.value == true) PAYMENT_OPTION_WAS_SELECTED
            else PAYMENT_OPTION_WAS_NOT_SELECTED
        val quickPartSelected =
            if (_byQuickPaymentOptionSelected.value == true) PAYMENT_OPTION_WAS_SELECTED
            else PAYMENT_OPTION_WAS_NOT_SELECTED

        if (_byCardOptionSelected.value == true) {
            tempEditablePaymentParts.add(
                SettlementPaymentPart(
                    Money(0, requireNotNull(_currency.value)),
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD
                )
            )
            _byCardOptionSelected.value = false
        }

        if (_byCashOptionSelected.value == true) {
            tempEditablePaymentParts.add(
                SettlementPaymentPart(
                    Money(0, requireNotNull(_currency.value)),
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH
                )
            )
            _byCashOptionSelected.value = false
        }

        if (_byCashlessOptionSelected.value == true) {
            tempEditablePaymentParts.add(
                SettlementPaymentPart(
                    Money(0, requireNotNull(_currency.value)),
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS
                )
            )
            _byCashlessOptionSelected.value = false
        }

        if (_byQuickPaymentOptionSelected.value == true) {
            tempEditablePaymentParts.add(
                SettlementPaymentPart(
                    Money(0, requireNotNull(_currency.value)),
                    SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK
                )
            )
            _byQuickPaymentOptionSelected.value = false
        }

        // The limit is inclusive: exactly 20 parts is accepted.
        if (tempEditablePaymentParts.size > MAX_PAYMENT_PARTS_AMOUNT) {
            showMaxNumberOfPartsAlertRequest.raise(Unit)
        } else {
            logEventInteractor.execute(
                SplitSettlementTelemetryEvents.NewPaymentPartsAdded(
                    cashPartSelected,
                    cardPartSelected,
                    cashlessPartSelected,
                    quickPartSelected
                )
            )
            dismissPaymentOptionsBottomSheetDialogRequest.raise(Unit)
            // The list is published before persisting, because updateSaleSession reads the current
            // list value.
            _settlementPaymentParts.value = tempEditablePaymentParts.toList()
            updateSaleSession()
        }
    }

    internal fun onClosePaymentOptionsCommand() {
        dismissPaymentOptionsBottomSheetDialogRequest.raise(Unit)
    }

    internal fun onCloseEnterPaymentAmountCommand() {
        dismissEnterPaymentAmountBottomSheetDialogRequest.raise(_settlementPaymentParts.value)
    }

    internal fun onClosePaymentResultCommand() {
        dismissPaymentResultBottomSheetDialogRequest.raise(Unit)
    }

    /**
     * Steps run in order inside one coroutine. A null session throws. The currency comes from the
     * first purpose, and an empty purposes list throws from get(0). The amounts are read next.
     */
    internal fun onInitCommand() {
        viewModelScope.launch {
            saleSession =
                getSaleSessionInteractor.invoke(sessionGuid, saleGuid)
                    ?: throw IllegalArgumentException("Required value was null.")
            _currency.value =
                requireNotNull(saleSession.actions?.moneyAction?.purposes?.get(0)?.amount?.currency)
            _totalAmountOfMoney.value = saleSession.totalAmountToPay().valueOrZero()
            _remainingAmountOfMoney.value = saleSession.remainingAmountToPay().valueOrZero()

            // A fully paid session completes at once, and the part list stays empty.
            if (remainingAmountOfMoney.value == 0L) {
                coordinator.completeSuccessfully()
                return@launch
            }

            // Only card parts get their transactions loaded, and this runs before the parts are
            // mapped.
            saleSession.actions?.moneyAction?.paymentParts?.forEach { paymentPart ->
                if (paymentPart.isCardPaymentPart) {
                    loadTransactionsForPaymentPartInteractor.execute(paymentPart)
                }
            }

            // Throws if the session has no payment part list. This assignment does not persist
            // anything.
            _settlementPaymentParts.value =
                requireNotNull(
                    saleSession.actions?.moneyAction?.paymentParts?.map {
                        it.toSettlementPaymentPart()
                    }
                )
            // Back is enabled only when no loaded part is ACCEPTED; onGoBackCommand repeats the
            // check.
            goBackCommand.canExecute.value = hasNoAcceptedParts()
            val availablePaymentMethods = getAvailablePaymentMethodsInteractor.execute(saleSession)
            initAvailablePaymentMethods(availablePaymentMethods)
        }
    }

    /**
     * Each method toggle is enabled only if its method is in the available set. For example, a set
     * holding only Card and Cash leaves the cashless and quick toggles disabled.
     */
    private fun initAvailablePaymentMethods(availablePaymentMethods: Set<PaymentMethod>) {
        byCardSelectionChangedCommand.canExecute.value = PaymentMethod.Card in availablePaymentMethods
        byCashSelectionChangedCommand.canExecute.value = PaymentMethod.Cash in availablePaymentMethods
        byCashlessSelectionChangedCommand.canExecute.value = PaymentMethod.Cashless in availablePaymentMethods
        byQuickPaymentSelectionChangedCommand.canExecute.value = PaymentMethod.QuickPayment in availablePaymentMethods
    }

    internal fun onCardSelectionChanged() {
        switchBooleanLiveData(_byCardOptionSelected)
    }

    internal fun onCashSelectionChanged() {
        switchBooleanLiveData(_byCashOptionSelected)
    }

    internal fun onCashlessSelectionChanged() {
        switchBooleanLiveData(_byCashlessOptionSelected)
    }

    internal fun onQuickPaymentSelectionChanged() {
        switchBooleanLiveData(_byQuickPaymentOptionSelected)
    }

    /**
     * The flag cleared here belongs to the currently edited part, which may not be the part being
     * removed. Removal uses list minus, which drops the first element equal to the argument; if no
     * element matches, the list is unchanged but the removal is still logged and persisted.
     */
    internal fun onRemovePaymentPartCommand(settlementPaymentPart: SettlementPaymentPart) {
        _paymentPartToEdit.value?.apply {
            isLastPaymentPart = false
        }
        when (settlementPaymentPart.paymentBy) {
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD -> {
                logEventInteractor.execute(SplitSettlementTelemetryEvents.CardPartSplitPaymentRemoved)
            }
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH -> {
                logEventInteractor.execute(SplitSettlementTelemetryEvents.CashPartSplitPaymentRemoved)
            }
            SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK -> {
                logEventInteractor.execute(SplitSettlementTelemetryEvents.QuickPartSplitPaymentRemoved)
            }
            SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS -> {
                logEventInteractor.execute(SplitSettlementTelemetryEvents.CashlessPartSplitPaymentRemoved)
            }
        }

        _settlementPaymentParts.value =
            _settlementPaymentParts.value.toMutableList() - settlementPaymentPart
        updateSaleSession()
    }

    /**
     * True for an empty list as well, because none returns true when there are no elements.
     */
    private fun hasNoAcceptedParts(): Boolean =
        _settlementPaymentParts.value.none { it.paymentPartStatus == PaymentPartStatus.ACCEPTED }

    /**
     * The list is read when the coroutine runs. It is converted back to payment parts and replaces
     * the session's parts before the update is sent.
     */
    private fun updateSaleSession() {
        viewModelScope.launch {
            val updatedPaymentParts = _settlementPaymentParts.value.map { it.toPaymentPart() }
            saleSession.actions?.moneyAction?.paymentParts = updatedPaymentParts
            updateSaleSessionInteractor(saleSession)
        }
    }

    /**
     * At exactly 20 parts, the edited part gets the total minus the sum of ACCEPTED parts and is
     * marked last. Example: total 10000 with accepted parts 3000 and 2500 gives 4500. When the
     * difference is 0, neither the amount nor the flag changes. Below 20 parts, the flag is
     * cleared.
     */
    internal fun onPaymentPartSelectedToEditCommand(paymentPart: SettlementPaymentPart) {
        // With the maximum number of parts, the part takes the amount not yet covered by accepted parts
        if (_settlementPaymentParts.value.size == MAX_PAYMENT_PARTS_AMOUNT) {
            val partsWithOverallAmount =
                _settlementPaymentParts.value.filter { it.paymentPartStatus == PaymentPartStatus.ACCEPTED }
            val inputMoneyAmount = partsWithOverallAmount.map { it.paymentMoney.value }.sum()
            val diff = requireNotNull(totalAmountOfMoney.value) - inputMoneyAmount
            if (diff != 0L) {
                paymentPart.paymentMoney.value = diff
                paymentPart.isLastPaymentPart = true
            }
        } else {
            paymentPart.isLastPaymentPart = false
        }

        _paymentPartToEdit.value = paymentPart
        // Seeding the text flow also recomputes the pay command's canExecute through onEach.
        _enteredAmountToPay.value = paymentPart.paymentMoney.toReadableStringWithoutCurrencySymbol()

        // DRAFT parts open amount entry. Parts in any other status open the result sheet, which
        // offers refund.
        if (paymentPart.paymentPartStatus == PaymentPartStatus.DRAFT) {
            showEnterPaymentAmountBottomSheetDialogRequest.raise(Unit)
        } else {
            showPaymentResultBottomSheetDialogRequest.raise(Unit)
        }
    }

    /**
     * update applies KeyboardKeyHandler to the latest text atomically, so concurrent keys are not
     * lost.
     */
    internal fun onKeyboardKeyCommand(key: NewDigitalKeyboardView.KeyboardKey) {
        viewModelScope.launch {
            _enteredAmountToPay.update { oldValue ->
                KeyboardKeyHandler(oldValue, key)
            }
        }
    }

    /**
     * Back navigation is ignored while any part is ACCEPTED.
     */
    override fun onGoBackCommand() {
        if (hasNoAcceptedParts()) {
            coordinator.goBack()
        }
    }

    /**
     * Runs from the flow's onEach on Dispatchers.Default, so it must use postValue, since setting
     * a LiveData value off the main thread throws. Pay is enabled only for a parsed amount above
     * 0. For example, "0" disables it.
     */
    internal fun setupPayCommandCanExecute(amount: String) {
        goToPayCommand.canExecute.postValue(
            MoneyParser.invoke(amount, requireNotNull(currency.value)).value > 0L
        )
    }

    private companion object {
        /**
         * Upper bound on parts. Reaching it exactly also triggers the remaining-amount fill in
         * onPaymentPartSelectedToEditCommand.
         */
        private const val MAX_PAYMENT_PARTS_AMOUNT = 20
        /**
         * Flag values sent in the new-parts telemetry event.
         */
        private const val PAYMENT_OPTION_WAS_SELECTED = "1"
        private const val PAYMENT_OPTION_WAS_NOT_SELECTED = "0"
        /**
         * Initial keypad text before any part is opened.
         */
        private const val _DEFAULT_AMOUNT = "0"
    }
}

/*
 * Lets the user pick which payment methods a settlement is split across, then writes one empty
 * payment part per chosen method into the sale session. On creation a coroutine loads the session,
 * takes its currency and enables only the toggles for methods the session allows. Each toggle
 * flips its flag, logs a telemetry event and re-checks whether any method is picked, which
 * controls whether the enter-sums command can run. Entering sums relies on the session and
 * currency already loaded by the init coroutine, then saves the session and navigates to success.
 */
package ru.melnenia.features.splitsettlement.paymentoptions

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.PaymentMethod
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.splitsettlement.SettlementPaymentPart
import ru.melnenia.features.splitsettlement.SplitSettlementTelemetryEvents

class PaymentOptionsViewModel(
    private val sessionGuid: String,
    private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val getAvailablePaymentMethodsInteractor: GetAvailablePaymentMethodsInteractor,
    private val logEventInteractor: LogEventInteractor
) : BaseViewModel<PaymentOptionsCoordinator>() {

    /**
     * Set only inside the init coroutine, so reading either property before that coroutine
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var currency: CurrencyCodes
    private lateinit var saleSession: ISaleSession

    val byCardSelectionChangedCommand = Command(::onCardSelectionChanged)
    val byCashSelectionChangedCommand = Command(::onCashSelectionChanged)
    val byCashlessSelectionChangedCommand = Command(::onCashlessSelectionChanged)
    val byQuickPaymentSelectionChangedCommand = Command(::onQuickPaymentSelectionChanged)
    val enterSumsCommand = Command(::onEnterSumsCommand, false)

    /**
     * Every flag starts as false, so the first toggle of an option turns it on.
     */
    private val _byCardOptionSelected = MutableLiveData(false)
    val byCardOptionSelected: LiveData<Boolean> get() = _byCardOptionSelected

    private val _byCashOptionSelected = MutableLiveData(false)
    val byCashOptionSelected: LiveData<Boolean> get() = _byCashOptionSelected

    private val _byCashlessOptionSelected = MutableLiveData(false)
    val byCashlessOptionSelected: LiveData<Boolean> get() = _byCashlessOptionSelected

    private val _byQuickPaymentOptionSelected = MutableLiveData(false)
    val byQuickPaymentOptionSelected: LiveData<Boolean> get() = _byQuickPaymentOptionSelected

    init {
        viewModelScope.launch {
            // A missing session or a missing currency makes requireNotNull throw, and an empty
            // purposes list throws at get(0). The currency comes from the first purpose only, and
            // both values must be set before the methods lookup, which reads the session.
            saleSession =
                requireNotNull(getSaleSessionInteractor(sessionGuid, saleGuid))
            currency =
                requireNotNull(saleSession.actions?.moneyAction?.purposes?.get(0)?.amount?.currency)
            val availablePaymentMethods =
                getAvailablePaymentMethodsInteractor.execute(saleSession)
            initAvailablePaymentMethods(availablePaymentMethods)
        }
    }

    /**
     * Each toggle command is enabled only if its method is in the set, so an empty set disables
     * all four.
     */
    private fun initAvailablePaymentMethods(availablePaymentMethods: Set<PaymentMethod>) {
        byCardSelectionChangedCommand.canExecute.value =
            availablePaymentMethods.contains(PaymentMethod.Card)
        byCashSelectionChangedCommand.canExecute.value =
            availablePaymentMethods.contains(PaymentMethod.Cash)
        byCashlessSelectionChangedCommand.canExecute.value =
            availablePaymentMethods.contains(PaymentMethod.Cashless)
        byQuickPaymentSelectionChangedCommand.canExecute.value =
            availablePaymentMethods.contains(PaymentMethod.QuickPayment)
    }

    /**
     * A null value is left unchanged. Enter-sums is then enabled if at least one flag is true:
     * turning card on enables it, and turning card back off with nothing else selected disables it
     * again.
     */
    private fun switchBooleanLiveData(mutableLiveData: MutableLiveData<Boolean>) {
        mutableLiveData.value?.let { mutableLiveData.value = !it }
        enterSumsCommand.canExecute.value =
            listOf(
                byCashOptionSelected.value,
                byCardOptionSelected.value,
                byCashlessOptionSelected.value,
                byQuickPaymentOptionSelected.value
            ).any { it == true }
    }

    @VisibleForTesting
    internal fun onEnterSumsCommand() {
        // Parts are added in a fixed order (card, cash, cashless, quick payment), each with amount
        // 0 in the session currency. If nothing is selected the list stays empty.
        val paymentParts: MutableList<SettlementPaymentPart> = mutableListOf()
        if (byCardOptionSelected.value == true) {
            paymentParts.add(
                SettlementPaymentPart(
                    paymentMoney = Money(value = 0, currency = currency),
                    paymentBy = SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD
                )
            )
        }
        if (byCashOptionSelected.value == true) {
            paymentParts.add(
                SettlementPaymentPart(
                    paymentMoney = Money(value = 0, currency = currency),
                    paymentBy = SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH
                )
            )
        }
        if (byCashlessOptionSelected.value == true) {
            paymentParts.add(
                SettlementPaymentPart(
                    paymentMoney = Money(value = 0, currency = currency),
                    paymentBy = SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS
                )
            )
        }
        if (byQuickPaymentOptionSelected.value == true) {
            paymentParts.add(
                SettlementPaymentPart(
                    paymentMoney = Money(value = 0, currency = currency),
                    paymentBy = SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK
                )
            )
        }
        // Converts to the session's part type. The assignment below replaces any existing
        // paymentParts rather than appending to them.
        val updatedPaymentParts = paymentParts.map { it.toPaymentPart() }.toMutableList()

        viewModelScope.launch {
            // If actions or moneyAction is null the assignment is skipped, but the session is
            // still passed to the update and navigation still happens.
            saleSession.actions?.moneyAction?.paymentParts = updatedPaymentParts
            updateSaleSessionInteractor(saleSession)
            // Runs only after the update call returns, within the same coroutine.
            coordinator.goToSuccess()
        }
    }

    /**
     * The flag is toggled before logging, so the event matches the new state: a card option that
     * turns on logs the selected event. The other three handlers below follow the same pattern
     * with their own flag and events.
     */
    @VisibleForTesting
    internal fun onCardSelectionChanged() {
        switchBooleanLiveData(_byCardOptionSelected)
        _byCardOptionSelected.value?.let {
            when (it) {
                true -> logEventInteractor.execute(SplitSettlementTelemetryEvents.CardSplitPaymentSelected)
                false -> logEventInteractor.execute(SplitSettlementTelemetryEvents.CardSplitPaymentUnselected)
            }
        }
    }

    @VisibleForTesting
    internal fun onCashSelectionChanged() {
        switchBooleanLiveData(_byCashOptionSelected)
        _byCashOptionSelected.value?.let {
            when (it) {
                true -> logEventInteractor.execute(SplitSettlementTelemetryEvents.CashSplitPaymentSelected)
                false -> logEventInteractor.execute(SplitSettlementTelemetryEvents.CashSplitPaymentUnselected)
            }
        }
    }

    @VisibleForTesting
    internal fun onCashlessSelectionChanged() {
        switchBooleanLiveData(_byCashlessOptionSelected)
        _byCashlessOptionSelected.value?.let {
            when (it) {
                true -> logEventInteractor.execute(SplitSettlementTelemetryEvents.CashlessSplitPaymentSelected)
                false -> logEventInteractor.execute(SplitSettlementTelemetryEvents.CashlessSplitPaymentUnselected)
            }
        }
    }

    @VisibleForTesting
    internal fun onQuickPaymentSelectionChanged() {
        switchBooleanLiveData(_byQuickPaymentOptionSelected)
        _byQuickPaymentOptionSelected.value?.let {
            when (it) {
                true -> logEventInteractor.execute(SplitSettlementTelemetryEvents.QuickSplitPaymentSelected)
                false -> logEventInteractor.execute(SplitSettlementTelemetryEvents.QuickSplitPaymentUnselected)
            }
        }
    }

    /**
     * Goes back through the coordinator without writing the current selections to the session.
     */
    override fun onGoBackCommand() = coordinator.goBack()
}

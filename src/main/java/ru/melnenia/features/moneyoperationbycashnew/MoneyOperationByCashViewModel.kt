/*
 * View model for a cash payment or refund screen. It loads a sale session, shows the sum owed for
 * the chosen payment parts and lets the user type or quick-add the cash received. It derives the
 * change and a shortage flag from that input, and on confirm sets the parts' statuses and saves
 * the session. initCommand must run first, because it sets the lateinit session that back
 * handling, completion and both log methods read. Going back logs an abort event and, for direct
 * payments, removes the parts from the session before leaving.
 */
package ru.melnenia.features.moneyoperationbycashnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.MoneyParser
import ru.melnenia.core.tools.extentions.compareTo
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.minus
import ru.melnenia.core.tools.extentions.requireSumByPayments
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.KeyboardKeyHandler
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey

class MoneyOperationByCashViewModel(
    private val params: MoneyOperationByCashParams,
    private val logEventInteractor: LogEventInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
) : BaseViewModel<MoneyOperationByCashFeature.Coordinator>() {

    /**
     * Set only by onInitCommand. Any read before that throws UninitializedPropertyAccessException,
     * so the back and complete paths depend on init having finished.
     */
    private lateinit var session: ISaleSession
    val noChangeCommand: AsyncCommand by asyncCommand(this::onNoChangeCommand)
    val numericKeyboardKeyPressedCommand: AsyncParameterizedCommand<NumericKeyboardKey> by
        asyncParameterizedCommand(this::onNumericKeyboardKeyPressedCommand)
    val addToActuallyReceivedCommand: AsyncParameterizedCommand<Long> by asyncParameterizedCommand(this::onAddToActuallyReceived)
    val completeSuccessfullyCommand: AsyncCommand by asyncCommand(this::onCompleteSuccessfullyCommand)
    val initCommand: AsyncCommand by asyncCommand(this::onInitCommand)

    private val _cashTransactionType = MutableLiveData(params.cashTransactionType)
    val cashTransactionType: LiveData<CashTransactionTypeEnum> = _cashTransactionType

    private val _totalSum = MutableStateFlow(Money(0, CurrencyCodes.UNKNOWN))
    private val _receivedIsLessThanTotal = MutableStateFlow(false)
    /**
     * The received amount is kept as the typed text. It is parsed with MoneyParser against the
     * current currency whenever it is compared with the total.
     */
    private val _actuallyReceived = MutableStateFlow("0")
    /**
     * Guards against repeated back presses launching several coroutines. It is never reset, so
     * only the first back press in this view model's life has any effect.
     */
    private var isBackCommandInProcess = false
    internal val _currency = MutableStateFlow(CurrencyCodes.UNKNOWN)

    val receivedIsLessThanTotal: StateFlow<Boolean> = _receivedIsLessThanTotal.asStateFlow()
    val totalSum: StateFlow<Money> = _totalSum.asStateFlow()
    val totalSumReadable: StateFlow<String> =
        totalSum.map { it.toReadableStringWithoutCurrencySymbol() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "0")

    val actuallyReceived: StateFlow<String> = _actuallyReceived.asStateFlow()

    val currencySymbol: StateFlow<String> =
        _currency.map {
            it.currencySymbol()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Each new received value first clears the shortage flag, so the warning goes away once the
     * user edits the amount. The change is received minus total and shows "0" when it is zero or
     * negative. For example, a total of 100 and a received "150" give 50, while a received "80"
     * gives "0".
     */
    val change: StateFlow<String> =
        actuallyReceived.onEach { _receivedIsLessThanTotal.emit(false) }
            .map {
                val change = MoneyParser.invoke(actuallyReceived.value, _currency.value) - totalSum.value

                if (change.value <= 0) "0" else change.toReadableStringWithoutCurrencySymbol()
            }.stateIn(viewModelScope, SharingStarted.Eagerly, "0")

    override fun onGoBackCommand() {
        if (isBackCommandInProcess) return
        isBackCommandInProcess = true
        viewModelScope.launch {
            logAbortEvent()
            // Only direct payments remove their parts on abort. Refunds and reversals leave the
            // session unchanged.
            if (params.cashTransactionType == CashTransactionTypeEnum.PAYMENT
                && session.isDirect()
            ) {
                session.deletePaymentParts(params.paymentPartGuids)
            }
            coordinator.onBack()
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if no session is found. The currency comes
     * from the required sum, so parsing uses the session's currency from here on.
     */
    private suspend fun onInitCommand() {
        session =
            requireNotNull(getSaleSessionInteractor.invoke(params.sessionGuid, params.saleGuid))
        val requiredSum = session.requireSumByPayments(params.paymentPartGuids)
        _totalSum.emit(requiredSum)
        _currency.emit(requiredSum.currency)
        _actuallyReceived.emit("0")
    }

    /**
     * The shortage check applies only to payments, so refunds skip it. With a total of 100 and a
     * received 80, the flag is set and the method returns without touching the session.
     */
    private suspend fun onCompleteSuccessfullyCommand() {

        // Плохой случай - не хватает денег
        if (params.cashTransactionType == CashTransactionTypeEnum.PAYMENT
            && totalSum.value > MoneyParser.invoke(actuallyReceived.value, _currency.value)
        ) {
            _receivedIsLessThanTotal.emit(true)
            return
        }
        // Disables the confirm command before the session is updated, so a second tap cannot run
        // completion again.
        completeSuccessfullyCommand.canExecute.postValue(false)
        val isRegularPayment =
            params.cashTransactionType == CashTransactionTypeEnum.PAYMENT && session.isDirect()
        val isRefund =
            params.cashTransactionType == CashTransactionTypeEnum.REFUND && session.isDirect()
        val isReversal =
            params.cashTransactionType == CashTransactionTypeEnum.REFUND && session.isReversal()

        // Payment on a direct session becomes ACCEPTED, refund on a direct session becomes
        // REFUNDED, and refund on a reversal session becomes ACCEPTED. Any other combination, such
        // as a payment on a reversal session, throws IllegalStateException before anything is
        // logged.
        when {
            isRegularPayment -> {
                session.updatePaymentPartStatuses(
                    params.paymentPartGuids,
                    PaymentPartStatus.ACCEPTED
                )
            }
            isRefund -> {
                session.updatePaymentPartStatuses(
                    params.paymentPartGuids,
                    PaymentPartStatus.REFUNDED
                )
            }
            isReversal -> {
                session.updatePaymentPartStatuses(
                    params.paymentPartGuids,
                    PaymentPartStatus.ACCEPTED
                )
            }
            else -> {
                error("wrong feature params")
            }
        }

        logSuccessEvent()
        coordinator.completeSuccessfully()
    }

    /**
     * Changes the matching parts in place and then saves the whole session. GUIDs with no matching
     * part are ignored. It throws IllegalArgumentException if the session has no payment parts
     * list.
     */
    internal suspend fun ISaleSession.updatePaymentPartStatuses(
        paymentPartGuids: List<String>,
        status: PaymentPartStatus
    ) {
        requireNotNull(actions?.moneyAction?.paymentParts).filter { paymentPartGuids.contains(it.guid) }
            .forEach {
                it.status = status
            }
        updateSaleSessionInteractor.invoke(this)
    }

    private suspend fun ISaleSession.deletePaymentParts(
        paymentPartGuids: List<String>,
    ) {
        // Copies the list, drops the parts whose GUID is in the given list, and assigns the copy
        // back before saving.
        val paymentParts = requireNotNull(actions?.moneyAction?.paymentParts)
            .toMutableList()
            .apply {
                removeAll {
                    paymentPartGuids.contains(it.guid)
                }
            }
        actions?.moneyAction?.paymentParts = paymentParts
        updateSaleSessionInteractor.invoke(this)
    }

    /**
     * The sum is recomputed from the session at the time of logging, after the statuses have been
     * updated.
     */
    private fun logSuccessEvent() {
        val sum = session.requireSumByPayments(params.paymentPartGuids)

        if (params.cashTransactionType == CashTransactionTypeEnum.REFUND) {
            logEventInteractor.execute(MoneyOperationByCashEvents.RefundByCashSuccess(sum))
        } else {
            logEventInteractor.execute(MoneyOperationByCashEvents.PaymentByCashSuccess(sum))
        }
    }

    /**
     * Runs before deletePaymentParts in onGoBackCommand, so the logged sum still includes the
     * parts that are about to be removed.
     */
    private fun logAbortEvent() {
        val sum = session.requireSumByPayments(params.paymentPartGuids)

        if (params.cashTransactionType == CashTransactionTypeEnum.REFUND) {
            logEventInteractor.execute(MoneyOperationByCashEvents.RefundByCashCancelled(sum))
        } else {
            logEventInteractor.execute(MoneyOperationByCashEvents.PaymentByCashCancelled(sum))
        }
    }

    /**
     * Sets the received amount to exactly the total, which makes the change "0".
     */
    private suspend fun onNoChangeCommand() {
        _actuallyReceived.emit(totalSum.value.toReadableStringWithoutCurrencySymbol())
    }

    /**
     * KeyboardKeyHandler builds the new text from the current text and the pressed key.
     */
    private suspend fun onNumericKeyboardKeyPressedCommand(numericKeyboardKey: NumericKeyboardKey) {
        _actuallyReceived.emit(
            KeyboardKeyHandler.invoke(
                actuallyReceived.value,
                numericKeyboardKey
            )
        )
    }

    /**
     * valueToAdd is multiplied by 100 before being added to Money.value, then capped. For example,
     * a received "50" plus 100 gives 150, and any result above MAX_ACTUALLY_RECEIVED_AMOUNT is
     * clamped to that limit.
     */
    private suspend fun onAddToActuallyReceived(valueToAdd: Long) {
        val value =
            MoneyParser.invoke(_actuallyReceived.value, _currency.value).apply {
                this.value += (valueToAdd * 100)
                this.value = this.value.coerceAtMost(MAX_ACTUALLY_RECEIVED_AMOUNT)
            }
        _actuallyReceived.emit(
            value.toReadableStringWithoutCurrencySymbol()
        )
    }

    companion object {
        /**
         * The upper limit for the received amount, in the same units as Money.value, that
         * onAddToActuallyReceived enforces.
         */
        private const val MAX_ACTUALLY_RECEIVED_AMOUNT = 999999900L
    }
}

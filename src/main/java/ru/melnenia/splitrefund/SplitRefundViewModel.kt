/*
 * Drives the refund screen for a sale paid in several parts. The calculation command works out
 * what is still refundable and either signals completion at once or publishes the result in a
 * state flow the screen observes. Navigation goes through a conflated channel exposed as a flow,
 * so only the latest unread destination is kept. The calculation command stores the params that
 * opening amount entry reads later, so it must run first. Going back either asks for confirmation
 * through a second channel, when the current session has already made a refund, or navigates back
 * directly; the confirm and cancel commands log the user's answer.
 */
package ru.melnenia.splitrefund

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountParams

/**
 * ViewModel экрана возврата для составных чеков.
 */
class SplitRefundViewModel(
    private val refundDataCalculator: RefundDataCalculator,
    private val loadTransactionsForPaymentPartInteractor: LoadTransactionsForPaymentPartInteractor,
    private val logEventInteractor: LogEventInteractor,
) : BaseViewModel<SplitRefundFeature.Coordinator>() {

    /** Результат загрузки данных. */
    private val _refundsData = MutableStateFlow<RefundCalculationResult?>(null)
    /**
     * Stays null until a calculation finds something left to refund.
     */
    val refundsData: StateFlow<RefundCalculationResult?> = _refundsData.asStateFlow()

    /** Навигация. */
    private val _navigateTo = Channel<SplitRefundDestination>(Channel.CONFLATED)
    /**
     * With receiveAsFlow each destination reaches one collector; a new send replaces an unread
     * one, so trySend never has to wait for the screen.
     */
    val navigateTo: Flow<SplitRefundDestination> = _navigateTo.receiveAsFlow()

    /** Параметры возврата. */
    private lateinit var params: SplitRefundFeature.Params

    //
    // Команды
    //

    /** Расчёт данных для возврата. */
    val calculateRefundDataCommand: AsyncParameterizedCommand<SplitRefundFeature.Params> by asyncParameterizedCommand(::onCalculateRefundDataCommand)
    private suspend fun onCalculateRefundDataCommand(params: SplitRefundFeature.Params) {
        // Kept for onOpenEnterRefundAmountCommand; as a lateinit property, reading it before this
        // line has run throws UninitializedPropertyAccessException.
        this.params = params

        val result = refundDataCalculator.calculate(params.sessionGuid, params.saleGuid)

        // A remaining sum of 0 or less means nothing is left to refund; refundsData is then left
        // as it was.
        if (result.sumToRefund.value <= 0) { // Если ничего не осталось вернуть
            _navigateTo.trySend(SplitRefundDestination.CompletedSuccessfully)
        } else {
            // Transactions are attached only when there is something left to refund.
            _refundsData.value = result.withTransactions(loadTransactionsForPaymentPartInteractor)
        }
    }

    /** Открытие экрана ввода суммы. */
    val openEnterRefundAmountCommand = ParameterizedCommand(::onOpenEnterRefundAmountCommand)
    private fun onOpenEnterRefundAmountCommand(
        refundForPaymentPart: RefundForPaymentPart
    ) {
        // Disabled first so repeated taps cannot queue a second navigation.
        openEnterRefundAmountCommand.canExecute.value = false

        // first() throws on an empty paymentPartsInfo; only the first part's guid and type are
        // used.
        val paymentPart = refundForPaymentPart.paymentPartsInfo.first().paymentPart

        val params = EnterRefundAmountParams(
            sessionGuid = params.sessionGuid,
            saleGuid = params.saleGuid,
            originalPaymentGuid = paymentPart.guid,
            refundType = when (paymentPart.typeOf) {
                PaymentPartType.CardPaymentPart -> EnterRefundAmountParams.RefundType.CARD
                PaymentPartType.CashPaymentPart -> EnterRefundAmountParams.RefundType.CASH
                PaymentPartType.CashlessPaymentPart -> EnterRefundAmountParams.RefundType.CASHLESS
                PaymentPartType.QuickPaymentPart -> EnterRefundAmountParams.RefundType.QUICK_PAYMENT
                // BNPL and link parts throw IllegalStateException before any navigation, and the
                // command then stays disabled.
                PaymentPartType.BNPLPaymentPart -> error("Unsupported refund for BNPLPaymentPart")
                PaymentPartType.LinkPaymentPart -> error("Unsupported refund for LinkPaymentPart")
            }
        )
        val navResult = _navigateTo.trySend(SplitRefundDestination.EnterRefundAmount(params))
        // The command is re-enabled only if the destination was accepted by the channel.
        if (navResult.isSuccess) {
            viewModelScope.launch {
                // Re-enables the command 500 ms after navigation is sent.
                delay(500)
                openEnterRefundAmountCommand.canExecute.value = true
            }
        }
    }

    /** Go back */
    override fun onGoBackCommand() {
        // A null refundsData counts as no refund made yet.
        if (refundsData.value?.hasCompletedAnyRefundInCurrentSession ?: false) {
            logEventInteractor.execute(SplitRefundTelemetryEvents.RefundInterruptionInitiated)
            _confirmRefundInterruption.trySend(Unit)
        } else {
            _navigateTo.trySend(SplitRefundDestination.Back)
        }
    }

    /** Подтверждение запроса на выход. */
    val confirmQuitCommand = Command(::onConfirmQuitCommand)
    private fun onConfirmQuitCommand() {
        logEventInteractor.execute(SplitRefundTelemetryEvents.RefundInterruptionApproved)
        _navigateTo.trySend(SplitRefundDestination.CompleteDespiteError)
    }
    /** Отмена запроса на выход. */
    val cancelQuitCommand = Command(::onCancelQuitCommand)
    private fun onCancelQuitCommand() {
        logEventInteractor.execute(SplitRefundTelemetryEvents.RefundInterruptionDeclined)
    }

    /** Подтверждение запроса прервать экран возврата. */
    private val _confirmRefundInterruption = Channel<Unit>(Channel.CONFLATED)
    /**
     * Uses the same conflated, single-consumer pattern as navigateTo.
     */
    val confirmRefundInterruption: Flow<Unit> = _confirmRefundInterruption.receiveAsFlow()
}

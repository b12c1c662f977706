/*
 * Runs the refund-amount screen for one refund type. initCommand must run first: it sets params,
 * the correction flag and the currency, then publishes the state twice, first from the refund
 * calculation and then again once transactions have loaded. typeAmountCommand edits the amount
 * string from keypad keys and checks it against the chosen entry's limits, which switches the
 * refund button and the error. makeRefundCommand logs telemetry, turns the amount into payment
 * parts, appends them to the stored sale session, saves it and emits a destination. goBackCommand
 * only emits Back.
 */
package ru.melnenia.splitrefund.enterrefundamount

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.MoneyParser
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.KeyboardKeyHandler
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView
import ru.melnenia.splitrefund.RefundCalculationResult
import ru.melnenia.splitrefund.RefundDataCalculator
import ru.melnenia.splitrefund.RefundForPaymentPart
import ru.melnenia.splitrefund.SplitRefundTelemetryEvents
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountDestination.RefundByCard
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountDestination.RefundByCash
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountDestination.RefundByCashless
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountDestination.RefundByQuickPayment
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountParams.RefundType.CARD
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountParams.RefundType.CASH
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountParams.RefundType.CASHLESS
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountParams.RefundType.QUICK_PAYMENT
import ru.melnenia.splitrefund.withTransactions

class EnterRefundAmountViewModel(
    private val refundDataCalculator: RefundDataCalculator,
    private val paymentPartsForRefundCalculator: PaymentPartsForRefundCalculator,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val loadTransactionsForPaymentPartInteractor: LoadTransactionsForPaymentPartInteractor,
    private val logEventInteractor: LogEventInteractor,
) : ViewModel() {
    /**
     * Set once in onInitCommand. It picks the reversal-correction branch in onMakeRefund and is
     * also passed to the payment-parts calculator.
     */
    private var isCorrectionSaleSession = false
    /**
     * Lateinit, so any command other than initCommand that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: EnterRefundAmountParams
    /**
     * Taken from the first purpose's amount and used to parse every typed amount, so the entered
     * text is always read in the sale's currency.
     */
    private lateinit var currencyCode: CurrencyCodes

    /**
     * Stays null until init. Every later update goes through state.value?.copy, so before init
     * those writes leave it null.
     */
    private val stateMutable: MutableStateFlow<EnterRefundAmountState?> = MutableStateFlow(null)
    val state = stateMutable.asStateFlow()

    /**
     * CONFLATED with trySend never suspends. If nothing is collecting, a newer destination
     * replaces an undelivered one, so only the latest navigation survives.
     */
    private val navigateToMutable =
        Channel<EnterRefundAmountDestination>(Channel.CONFLATED)
    val navigateTo: Flow<EnterRefundAmountDestination> = navigateToMutable.receiveAsFlow()

    val initCommand: AsyncParameterizedCommand<EnterRefundAmountParams> by asyncParameterizedCommand(::onInitCommand)
    val typeAmountCommand = ParameterizedCommand(::onTypeAmountCommand)
    val makeRefundCommand: AsyncCommand by asyncCommand(::onMakeRefund)
    val goBackCommand = Command(::onGoBackCommand)

    private suspend fun onInitCommand(params: EnterRefundAmountParams) {
        this.params = params
        val saleSession = getSaleSessionInteractor.invoke(params.sessionGuid, params.saleGuid)
        // A null session fails this check and then makes the currency lookup below throw.
        isCorrectionSaleSession = saleSession is ReversalCorrectionSaleSession
        // The elvis only covers nulls. An empty purposes collection makes first() throw
        // NoSuchElementException instead.
        currencyCode = saleSession?.actions?.moneyAction?.purposes?.first()?.amount?.currency
            ?: throw IllegalArgumentException("Required value was null.")

        val refundData = refundDataCalculator.calculate(params.sessionGuid, params.saleGuid)
        val refundForPaymentPart = refundData.getRefundForPaymentPartFrom(params)
        val initialAmount =
            refundForPaymentPart.maxSumAvailableToRefund.toReadableStringWithoutCurrencySymbol()
        // When the amount can't be chosen, it is preset to the maximum and refund is enabled at
        // once. Otherwise currentAmount is null and refund stays disabled until a typed amount
        // passes validation.
        stateMutable.value = EnterRefundAmountState(
            refundForPaymentPart = refundForPaymentPart,
            currentAmount = initialAmount.takeIf { !refundForPaymentPart.canChooseAmountToRefund },
            currencyCode = currencyCode,
            isMakingRefundEnabled = !refundForPaymentPart.canChooseAmountToRefund,
            error = null
        )

        // The second emission replaces only refundForPaymentPart, so an amount typed while
        // transactions were loading is kept. The lookup runs again and can still throw if the
        // enriched data lacks the entry.
        val refundDataWithTransactions = refundData.withTransactions(loadTransactionsForPaymentPartInteractor)
        stateMutable.value = state.value?.copy(
            refundForPaymentPart = refundDataWithTransactions.getRefundForPaymentPartFrom(params)
        )
    }

    // Card and quick payment refunds are matched by the guid of the original payment
    private fun RefundCalculationResult.getRefundForPaymentPartFrom(params: EnterRefundAmountParams) =
        when (params.refundType) {
            // Cash and cashless each use one aggregated entry, so no guid is needed.
            EnterRefundAmountParams.RefundType.CASH -> aggregatedRefundForCashPayments
            EnterRefundAmountParams.RefundType.CASHLESS -> aggregatedRefundForCashlessPayments
            // Throws below when the list is null or no entry holds a part with the original guid.
            EnterRefundAmountParams.RefundType.CARD -> refundsForCardPayments?.firstOrNull { it.paymentPartsInfo.any { it.paymentPart.guid == params.originalPaymentGuid } }
            EnterRefundAmountParams.RefundType.QUICK_PAYMENT -> refundsForQuickPayments?.firstOrNull { it.paymentPartsInfo.any { it.paymentPart.guid == params.originalPaymentGuid } }
        } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Logging comes first and throws if the state or the amount is missing.
     */
    private suspend fun onMakeRefund() {
        logRefundInitiation()

        val refundType = params.refundType
        when {
            // This must stay above the plain CASHLESS case, because that case would otherwise
            // match first and this branch would never run.
            isCorrectionSaleSession && refundType == CASHLESS ->
                handleRefundByCashlessForReversalCorrection()
            refundType == CASH -> handleRefundByCash()
            refundType == CASHLESS -> handleRefundByCashless()
            refundType == CARD -> handleRefundByCard()
            refundType == QUICK_PAYMENT -> handleRefundByQuickPayment()
        }
    }

    /**
     * Sends the minimum, entered and maximum sums as Money values, read from the state at the
     * moment of the tap.
     */
    private fun logRefundInitiation() {
        val refundForPaymentPart = state.value?.refundForPaymentPart
            ?: throw IllegalArgumentException("Required value was null.")

        logEventInteractor.execute(
            SplitRefundTelemetryEvents.SplitRefundInitiated(
                refundType = params.refundType,
                minSum = refundForPaymentPart.minSumAvailableToRefund.value,
                currentSum = getCurrentAmount().value,
                maxSum = refundForPaymentPart.maxSumAvailableToRefund.value,
            )
        )
    }

    private suspend fun handleRefundByCashlessForReversalCorrection() {
        val paymentPartsForRefund = calculateRefundPaymentParts()
        savePaymentPartsAndNavigateToNextScreen(
            paymentPartsForRefund = paymentPartsForRefund,
            destination = RefundByCashless(paymentPartsForRefund.map { it.guid })
        )
    }

    private suspend fun handleRefundByCash() {
        val paymentPartsForRefund = calculateRefundPaymentParts()
        savePaymentPartsAndNavigateToNextScreen(
            paymentPartsForRefund = paymentPartsForRefund,
            destination = RefundByCash(paymentPartsForRefund.map { it.guid })
        )
    }

    private suspend fun handleRefundByCashless() {
        val paymentPartsForRefund = calculateRefundPaymentParts()
        savePaymentPartsAndNavigateToNextScreen(
            paymentPartsForRefund = paymentPartsForRefund,
            destination = RefundByCashless(paymentPartsForRefund.map { it.guid })
        )
    }

    /**
     * Only the first calculated part's guid goes to the card screen. An empty result makes first()
     * throw before anything is saved.
     */
    private suspend fun handleRefundByCard() {
        val paymentPartsForRefund = calculateRefundPaymentParts()
        savePaymentPartsAndNavigateToNextScreen(
            paymentPartsForRefund = paymentPartsForRefund,
            destination = RefundByCard(paymentPartsForRefund.first().guid)
        )
    }

    private suspend fun handleRefundByQuickPayment() {
        val paymentPartsForRefund = calculateRefundPaymentParts()
        savePaymentPartsAndNavigateToNextScreen(
            paymentPartsForRefund = paymentPartsForRefund,
            destination = RefundByQuickPayment(paymentPartsForRefund.first().guid)
        )
    }

    /**
     * Disabling the button first blocks repeat taps while the suspend calls below run.
     */
    private suspend fun savePaymentPartsAndNavigateToNextScreen(
        paymentPartsForRefund: List<PaymentPart>,
        destination: EnterRefundAmountDestination
    ) {
        stateMutable.value = state.value?.copy(
            isMakingRefundEnabled = false
        )

        // The session is re-read here rather than cached from init, so the new parts are appended
        // to whatever was stored most recently.
        val saleSession =
            getSaleSessionInteractor.invoke(params.sessionGuid, params.saleGuid)
                ?: throw IllegalArgumentException("Required value was null.")
        // Existing parts come first and the refund parts are added at the end. A missing list
        // counts as empty.
        val newPaymentParts = (saleSession.actions?.moneyAction?.paymentParts ?: emptyList()) +
                paymentPartsForRefund
        // If moneyAction is null, the safe call skips this assignment, but the session is still
        // saved and navigation still happens.
        saleSession.actions?.moneyAction?.paymentParts = newPaymentParts
        updateSaleSessionInteractor(saleSession)
        // Navigation is sent only after the update call has returned.
        navigateToMutable.trySend(destination)
    }

    private fun onGoBackCommand() {
        navigateToMutable.trySend(EnterRefundAmountDestination.Back)
    }

    private fun onTypeAmountCommand(keyboardKey: NewDigitalKeyboardView.KeyboardKey) {
        // A null amount is passed as an empty string, so the first key press starts a fresh value.
        val newAmount = KeyboardKeyHandler(
            state.value?.currentAmount ?: "",
            keyboardKey
        )
        stateMutable.value = state.value?.copy(
            currentAmount = newAmount
        )
        // Validation runs on every key press, so the button and the error always reflect the
        // latest text.
        validateCurrentAmount()
    }

    /**
     * Checks run in this order: zero, then minimum, then maximum. For example, with min 10000 and
     * max 50000, an amount of 0 gives AMOUNT_CANNOT_BE_ZERO, not LESS_THAN_MINIMAL_AMOUNT. 5000
     * gives LESS_THAN_MINIMAL_AMOUNT, 60000 gives GREATER_THAN_MAXIMUM_AMOUNT, and 20000 enables
     * the refund and clears the error.
     */
    private fun validateCurrentAmount() {
        val refundForPaymentPart = state.value?.refundForPaymentPart
            ?: throw IllegalArgumentException("Required value was null.")
        val minAmountInKopecks = refundForPaymentPart.minSumAvailableToRefund.value
        val maxAmountInKopecks = refundForPaymentPart.maxSumAvailableToRefund.value
        val currentAmountInKopecks = getCurrentAmount().value
        when {
            currentAmountInKopecks == 0L ->
                stateMutable.value = state.value?.copy(
                    isMakingRefundEnabled = false,
                    error = EnterRefundAmountState.ErrorType.AMOUNT_CANNOT_BE_ZERO
                )
            // A minimum of 0 switches this check off, so any non-zero amount up to the maximum
            // passes.
            minAmountInKopecks > 0L && currentAmountInKopecks < minAmountInKopecks ->
                stateMutable.value = state.value?.copy(
                    isMakingRefundEnabled = false,
                    error = EnterRefundAmountState.ErrorType.LESS_THAN_MINIMAL_AMOUNT
                )
            currentAmountInKopecks > maxAmountInKopecks ->
                stateMutable.value = state.value?.copy(
                    isMakingRefundEnabled = false,
                    error = EnterRefundAmountState.ErrorType.GREATER_THAN_MAXIMUM_AMOUNT
                )
            else ->
                stateMutable.value = state.value?.copy(
                    isMakingRefundEnabled = true,
                    error = null
                )
        }
    }

    /**
     * Parses the displayed string with the session currency. It throws when no amount has been
     * entered yet, which can happen on the logging path when the amount is choosable but still
     * empty.
     */
    private fun getCurrentAmount(): Money =
        MoneyParser(
            state.value?.currentAmount ?: throw IllegalArgumentException("Required value was null."),
            currencyCode
        )

    /**
     * The list returned here is exactly what gets appended to the session, and its guids feed the
     * destination.
     */
    private fun calculateRefundPaymentParts(): List<PaymentPart> {
        val isReversalCorrectionSaleSession = isCorrectionSaleSession
        val refundForPaymentPart =
            state.value?.refundForPaymentPart ?: throw IllegalArgumentException("Required value was null.")
        return paymentPartsForRefundCalculator.calculate(
            isReversalCorrectionSaleSession,
            refundForPaymentPart,
            getCurrentAmount()
        )
    }
}

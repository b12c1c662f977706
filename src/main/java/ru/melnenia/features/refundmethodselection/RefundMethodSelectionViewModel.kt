/*
 * Picks the refund route for one sale session and then either opens the matching refund screen,
 * ends the flow, or publishes an error. onInitCommand loads the session on the main dispatcher and
 * seeds SessionChecker and PaymentPartsManager with it. Then init runs a fixed chain of checks in
 * which the first check that returns true navigates through the coordinator and stops the rest.
 * Both helpers must be initialised before init runs, because its checks read their state. Errors
 * reach the view only through errorMsg, as resolved strings.
 */
package ru.melnenia.features.refundmethodselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.isBNPLPaymentPart
import ru.melnenia.core.tools.extentions.isCashPaymentPart
import ru.melnenia.core.tools.extentions.isCashlessPaymentPart
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.refundmethodselection.domain.PaymentPartsManager
import ru.melnenia.features.refundmethodselection.domain.SessionChecker

/**
 * sessionGuid and saleGuid are passed unchanged to every coordinator route; saleGuid also selects
 * the sessions listed for the sale.
 */
class RefundMethodSelectionViewModel(

    private val sessionGuid: String,
    private val saleGuid: String,

    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val listSaleSessionsInteractor: IListSaleSessionsInteractor,
    private val sessionChecker: SessionChecker,
    private val paymentPartsManager: PaymentPartsManager,
    private val stringResolver: StringResolver

) : BaseViewModel<RefundMethodSelectionFeature.Coordinator>(){

    /**
     * Assigned only once the interactor returns a non-null session, so it must not be read before
     * that coroutine sets it.
     */
    private lateinit var saleSession: ISaleSession

    /**
     * Invoking the command runs onInitCommand.
     */
    val initCommand = Command(::onInitCommand)

    /**
     * The only writer is handleNotSingleBnplItem, which posts the resolved unsupported-operation
     * text.
     */
    private val _error: MutableLiveData<String> = MutableLiveData()
    val errorMsg: LiveData<String>
        get() = _error

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    internal fun onInitCommand() {
        // Started from onCreateView, inside the flow's fragment transaction: dispatched, so that
        // reads that return without suspending don't navigate while that transaction executes.
        viewModelScope.launch(Dispatchers.Main) {
            // A missing session leaves init here, so no screen is opened.
            saleSession = getSaleSessionInteractor.invoke(sessionGuid, saleGuid) ?: return@launch
            // The checker and the manager both keep the session, and init relies on that state, so
            // these calls must come before init.
            sessionChecker.init(saleSession)
            paymentPartsManager.init(saleSession)
            init()
        }
    }

    private suspend fun init() {
        // A fully refunded session needs no method choice, so the flow finishes without opening
        // any screen.
        if (sessionChecker.isFullyRefunded()) {
            coordinator.completeSuccessfully()
            return
        }

        // A draft part already prepared on the session wins over every later rule and is routed by
        // its own type, so the sale's sessions are never listed.
        sessionChecker.extractPreparedDraftPaymentPart()?.let { paymentPart ->
            goToRefundByType(paymentPart)
            return
        }

        // The order below decides overlaps: for example, a single cash part matches
        // handleAllByCash first, so handleSingleRefundableItem only ever routes card, quick or
        // BNPL parts.
        val allSessions = listSaleSessionsInteractor.invoke(saleGuid)
        val refundablePaymentParts = paymentPartsManager.prepareRefundablePaymentParts(allSessions)

        if (handleAllByCash(allSessions, refundablePaymentParts)) return
        if (handleAllByCashless(allSessions, refundablePaymentParts)) return

        if (handleSingleRefundableItem(allSessions, refundablePaymentParts)) return

        if (handleCashlessCorrection(allSessions, refundablePaymentParts)) return

        if (handleNotSingleBnplItem(refundablePaymentParts)) return

        // Reached only when no rule matched, so the refund is split across several methods.
        coordinator.goToSplitPayment(saleGuid, sessionGuid)
    }

    private fun handleNotSingleBnplItem(refundablePaymentParts: List<PaymentPart>):Boolean {
        // Example: parts [BNPL, card] have size 2 and contain BNPL, so the error is shown and
        // nothing navigates. A lone BNPL part never gets here because handleSingleRefundableItem
        // has already routed it.
        if (refundablePaymentParts.size > 1 && refundablePaymentParts.any { item -> item.isBNPLPaymentPart }) {
            _error.value = stringResolver.getString(R.string.refund_method_selection_unsupported_operation_error)
            return true
        }
        return false
    }

    private suspend fun handleAllByCash(
        allSessions: List<ISaleSession>,
        refundablePaymentParts: List<PaymentPart>
    ): Boolean {
        if (!isAllByCash(refundablePaymentParts)) return false
        // The manager builds the new cash parts from every refundable part, given all sessions of
        // the sale, and the result goes straight to the cash screen.
        val cashPaymentPart = paymentPartsManager.createNewPaymentParts(
            allSessions = allSessions,
            paymentParts = refundablePaymentParts,
            PaymentPartType.CashPaymentPart
        )
        coordinator.goToRefundByCashScreen(saleGuid, sessionGuid, cashPaymentPart)
        return true
    }

    private suspend fun handleAllByCashless(
        allSessions: List<ISaleSession>,
        refundablePaymentParts: List<PaymentPart>
    ): Boolean {
        if (!isAllByCashless(refundablePaymentParts)) return false
        // Same as the cash case, but the new parts are built as cashless and open the cashless
        // screen.
        val cashlessPaymentPart = paymentPartsManager.createNewPaymentParts(
            allSessions = allSessions,
            paymentParts = refundablePaymentParts,
            PaymentPartType.CashlessPaymentPart
        )
        coordinator.goToRefundByCashlessScreen(saleGuid, sessionGuid, cashlessPaymentPart)
        return true
    }

    private suspend fun handleSingleRefundableItem(
        allSessions: List<ISaleSession>,
        refundablePaymentParts: List<PaymentPart>
    ): Boolean {
        // Any type not matched below falls through to false, so the later checks still run.
        if (refundablePaymentParts.size != 1) return false

        val paymentPart = refundablePaymentParts[0]
        when (paymentPart.typeOf) {
            PaymentPartType.CardPaymentPart -> {
                val cardPaymentPart = paymentPartsManager.createNewPaymentPart(
                    allSessions = allSessions,
                    paymentPart = paymentPart,
                    paymentPartType = PaymentPartType.CardPaymentPart
                )
                coordinator.goToRefundByCardScreen(saleGuid, sessionGuid, cardPaymentPart)
                return true
            }
            PaymentPartType.QuickPaymentPart -> {
                val quickPaymentPart = paymentPartsManager.createNewPaymentPart(
                    allSessions = allSessions,
                    paymentPart = paymentPart,
                    paymentPartType = PaymentPartType.QuickPaymentPart
                )
                coordinator.goToQuickPaymentsScreen(saleGuid, sessionGuid, quickPaymentPart)
                return true
            }
            PaymentPartType.BNPLPaymentPart -> {
                val bnplPaymentPart = paymentPartsManager.createNewPaymentPart(
                    allSessions = allSessions,
                    paymentPart = paymentPart,
                    paymentPartType = PaymentPartType.BNPLPaymentPart
                )
                coordinator.goToRefundByBnplScreen(saleGuid, sessionGuid, bnplPaymentPart)
                return true
            }
            else -> {}
        }
        return false
    }

    private suspend fun handleCashlessCorrection(
        allSessions: List<ISaleSession>,
        refundablePaymentParts: List<PaymentPart>
    ): Boolean {
        // When the manager reports a correction, a single correction part is created, and its guid
        // is the only one sent to the cashless screen.
        if (!paymentPartsManager.isCashlessCorrection(refundablePaymentParts)) return false

        val cashlessCorrectionPaymentPart = paymentPartsManager.createCashlessCorrectionPaymentPart(
            allSessions = allSessions,
            refundablePaymentParts = refundablePaymentParts
        )
        coordinator.goToRefundByCashlessScreen(
            saleGuid,
            sessionGuid,
            listOf(cashlessCorrectionPaymentPart.guid)
        )
        return true
    }


    private fun goToRefundByType(paymentPart: PaymentPart) {
        val paymentPartGuids = listOf(paymentPart.guid)
        // The card, quick and BNPL routes take a single guid, while the cash and cashless routes
        // take a list, hence the one-element list.
        when (paymentPart.typeOf) {
            PaymentPartType.CardPaymentPart -> coordinator.goToRefundByCardScreen(
                saleGuid,
                sessionGuid,
                paymentPart.guid
            )
            PaymentPartType.CashPaymentPart -> coordinator.goToRefundByCashScreen(
                saleGuid,
                sessionGuid,
                paymentPartGuids
            )
            PaymentPartType.QuickPaymentPart -> coordinator.goToQuickPaymentsScreen(
                saleGuid,
                sessionGuid,
                paymentPart.guid
            )
            PaymentPartType.CashlessPaymentPart -> coordinator.goToRefundByCashlessScreen(
                saleGuid,
                sessionGuid,
                paymentPartGuids
            )
            PaymentPartType.BNPLPaymentPart -> coordinator.goToRefundByBnplScreen(
                saleGuid,
                sessionGuid,
                paymentPart.guid
            )
            // error throws IllegalStateException, which ends the init coroutine without
            // navigating.
            PaymentPartType.LinkPaymentPart -> error("Unsupported LinkPaymentPart")
            // A part without a type opens nothing, and init has already returned, so the screen
            // stays as it is.
            null -> return
        }
    }

    /**
     * all is true for an empty list, so if no parts are refundable, the flow goes to the cash
     * route.
     */
    private fun isAllByCash(parts: List<PaymentPart>): Boolean = parts.all { it.isCashPaymentPart }

    private fun isAllByCashless(parts: List<PaymentPart>): Boolean = parts.all { it.isCashlessPaymentPart }

}

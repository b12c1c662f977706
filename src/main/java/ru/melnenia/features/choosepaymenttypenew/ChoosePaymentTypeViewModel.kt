/*
 * Runs the payment-type selection step for one sale session, identified by saleGuid and
 * sessionGuid. initCommand loads the session and checks its existing payment parts. If there are
 * any, it sends the user on to the split screen or to the screen for the single part. If there are
 * none, it posts a State to the LiveData. Each payment command logs an event, appends a DRAFT part
 * for the whole amount to pay, saves the session, then navigates with the new part's guid.
 * initCommand must finish before any other command runs, because they all read the session it
 * assigns.
 */
package ru.melnenia.features.choosepaymenttypenew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.api.models.deals.operations.money.bnplPaymentPart
import ru.melnenia.api.models.deals.operations.money.cardPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashlessPaymentPart
import ru.melnenia.api.models.deals.operations.money.quickPaymentPart
import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.PaymentMethod
import ru.melnenia.core.tools.createCalculationAdapter
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.totalAmountToPay
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class ChoosePaymentTypeViewModel(
    private val saleGuid: String,
    private val sessionGuid: String,
    private val logEventInteractor: LogEventInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val deleteSaleSessionInteractor: IDeleteSaleSessionInteractor,
    private val getAvailablePaymentMethodsInteractor: GetAvailablePaymentMethodsInteractor,
    private val getCurrentRoleInteractor: GetCurrentRoleInteractor
) : BaseViewModel<ChoosePaymentTypeFeature.Coordinator>() {

    /**
     * Assigned only in onInitCommand. Reading it before that, including inside the back-press
     * coroutine, throws UninitializedPropertyAccessException.
     */
    private lateinit var session: ISaleSession
    /**
     * Set on the first back press and never reset, so every later back press returns early, even
     * after the deletion has finished.
     */
    private var sessionDeleteJob: Job? = null

    /**
     * The async commands write with postValue, so updates may arrive from a background thread and
     * are applied on the main thread.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    override fun onGoBackCommand() {
        // Deletion is already in progress
        if (sessionDeleteJob != null) return

        // The session is deleted before goBack is called, so the previous screen opens only after
        // the deletion has run. If deleteSaleSessionInteractor throws, goBack is skipped.
        sessionDeleteJob = viewModelScope.launch {
            deleteSaleSessionInteractor(session)
            coordinator.goBack()
        }
    }

    val initCommand by asyncCommand(::onInitCommand)
    val goToPaymentByCashCommand by asyncCommand(::onGoToPaymentByCashCommand)
    val goToPaymentByCashlessCommand by asyncCommand(::onGoToPaymentByCashlessCommand)
    val goToPaymentByCardCommand by asyncCommand(::onGoToPaymentByCardCommand)
    val goToSplitPaymentCommand by asyncCommand(::onGoToSplitPaymentCommand)
    val goToQuickPaymentCommand by asyncCommand(::onGoToQuickPaymentCommand)
    val goToBnplPaymentCommand by asyncCommand(::onGoToBnplPaymentCommand)

    private suspend fun onInitCommand() {
        // requireNotNull turns a missing session into an IllegalArgumentException, and no state is
        // posted in that case.
        session = requireNotNull(getSaleSessionInteractor.invoke(sessionGuid, saleGuid))
        val paymentParts = session.actions?.moneyAction?.paymentParts.orEmpty()
        // Two or more existing parts always lead to the split screen, whatever their amounts.
        if (paymentParts.size > 1) {
            coordinator.goToSplitPayment(saleGuid, sessionGuid)
            return
        }
        // With exactly one part, navigateByPaymentPart chooses between that part's own screen and
        // the split screen.
        if (paymentParts.size == 1) {
            navigateByPaymentPart(session, paymentParts.first())
            return
        }
        // Reached only when there are no parts, so this is the only path that shows the choice UI.
        initializePaymentMethods(session)
    }

    private suspend fun initializePaymentMethods(session: ISaleSession) {
        // Unchecked cast: if session.sale is some other ISaleSession sale type, a
        // ClassCastException is thrown here.
        val sale = session.sale as Sale
        // Each available method is mapped one-to-one to a PaymentType, and the interactor's order
        // is kept.
        val paymentMethods = getAvailablePaymentMethodsInteractor.execute(session).let {
            it.map(::toPaymentType)
        }
        // This check runs before the sum check, so a negative total with no methods still yields
        // NoAvailablePaymentTypes, carrying the current role.
        if (paymentMethods.isEmpty()) {
            val role = getCurrentRoleInteractor.execute()
            _state.postValue(State.NoAvailablePaymentTypes(role))
            return
        }

        // Only a value below zero is rejected. A total of exactly 0 still produces
        // ChoosePaymentType.
        _state.postValue(
            if (sale.totalSum.value < 0) {
                State.TotalSumMustBeGreaterThanZero
            } else {
                // discount is read from the sale's calculation adapter and may be null. sumToPay
                // is the sale's totalSum, not totalAmountToPay.
                State.ChoosePaymentType(
                    sumToPay = sale.totalSum,
                    discount = sale.createCalculationAdapter().getSaleInfo().allDiscounts,
                    availablePaymentTypes = paymentMethods,
                )
            }
        )
    }

    /**
     * Resumes an existing single part. For example, with 1000 to pay and a card part of 1000, the
     * card screen opens with that part's guid. With a part of 400, the split screen opens instead,
     * because the part does not cover the whole amount.
     */
    private fun navigateByPaymentPart(
        session: ISaleSession,
        paymentPart: PaymentPart,
    ) {
        if (paymentPart.amount == session.totalAmountToPay()) {
            when (paymentPart.typeOf) {
                PaymentPartType.CardPaymentPart -> {
                    coordinator.goToPayByCardScreen(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuid = paymentPart.guid,
                    )
                }

                PaymentPartType.CashPaymentPart -> {
                    coordinator.goToPayByCashScreen(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuid = paymentPart.guid,
                    )
                }

                PaymentPartType.CashlessPaymentPart -> {
                    coordinator.goToPayByCashlessScreen(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuid = paymentPart.guid,
                    )
                }

                PaymentPartType.QuickPaymentPart -> {
                    coordinator.goToQuickPaymentsScreen(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuid = paymentPart.guid,
                    )
                }

                PaymentPartType.BNPLPaymentPart -> {
                    coordinator.goToPayByBnplPayment(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuid = paymentPart.guid,
                    )
                }

                // The exception propagates out of initCommand, so no state is posted and no
                // navigation happens.
                PaymentPartType.LinkPaymentPart -> {
                    throw IllegalStateException("Unsupported LinkPaymentPart")
                }
            }
        } else {
            coordinator.goToSplitPayment(saleGuid, sessionGuid)
        }
    }

    /**
     * Logs the event first, then builds a new parts list made of the existing parts plus a cash
     * part in DRAFT status. Its amount is the session's full amount still to pay.
     */
    private suspend fun onGoToPaymentByCashCommand() {
        logEventInteractor.execute(ChoosePaymentTypeEvents.PaymentByCashInitiated(saleGuid))
        // Throws before any change if the session has no money action. This is also why the later
        // ?.apply always runs.
        val paymentsPartsList = requireNotNull(session.actions?.moneyAction)
        val paymentPart = createGuid()
        // When reached from the ChoosePaymentType state, the existing list is empty, so the result
        // holds only the new part.
        session.actions?.moneyAction?.apply {
            this.paymentParts =
                paymentsPartsList.paymentParts.orEmpty() +
                    cashPaymentPart(
                        amount = requireNotNull(session.totalAmountToPay()),
                        status = PaymentPartStatus.DRAFT,
                        guid = paymentPart,
                    )
        }
        // The session is saved before navigating, so the part with this guid exists in the stored
        // session before the next screen is given that guid.
        updateSaleSessionInteractor(session)
        coordinator.goToPayByCashScreen(
            saleGuid = saleGuid,
            sessionGuid = sessionGuid,
            paymentPartGuid = paymentPart,
        )
    }

    /**
     * Same steps as the cash command, but appends a cashless part and opens the cashless screen.
     */
    private suspend fun onGoToPaymentByCashlessCommand() {
        logEventInteractor.execute(ChoosePaymentTypeEvents.PaymentByCashlessInitiated(saleGuid))
        val paymentsPartsList = requireNotNull(session.actions?.moneyAction)
        val paymentPart = createGuid()
        session.actions?.moneyAction?.apply {
            this.paymentParts =
                paymentsPartsList.paymentParts.orEmpty() +
                    cashlessPaymentPart(
                        amount = requireNotNull(session.totalAmountToPay()),
                        status = PaymentPartStatus.DRAFT,
                        guid = paymentPart,
                    )
        }
        updateSaleSessionInteractor(session)
        coordinator.goToPayByCashlessScreen(
            saleGuid = saleGuid,
            sessionGuid = sessionGuid,
            paymentPartGuid = paymentPart,
        )
    }

    /**
     * Same steps as the cash command, but appends a card part and opens the card screen.
     */
    private suspend fun onGoToPaymentByCardCommand() {
        logEventInteractor.execute(ChoosePaymentTypeEvents.PaymentByCardInitiated(saleGuid))
        val paymentsPartsList = requireNotNull(session.actions?.moneyAction)
        val paymentPart = createGuid()
        session.actions?.moneyAction?.apply {
            this.paymentParts =
                paymentsPartsList.paymentParts.orEmpty() +
                    cardPaymentPart(
                        amount = requireNotNull(session.totalAmountToPay()),
                        status = PaymentPartStatus.DRAFT,
                        guid = paymentPart,
                    )
        }
        updateSaleSessionInteractor(session)
        coordinator.goToPayByCardScreen(
            saleGuid = saleGuid,
            sessionGuid = sessionGuid,
            paymentPartGuid = paymentPart,
        )
    }

    /**
     * Same steps as the cash command, but appends a quick-payment part and opens the quick
     * payments screen.
     */
    private suspend fun onGoToQuickPaymentCommand() {
        logEventInteractor.execute(ChoosePaymentTypeEvents.PaymentByQuickPaymentsInitiated(saleGuid))
        val paymentsPartsList = requireNotNull(session.actions?.moneyAction)
        val paymentPart = createGuid()
        session.actions?.moneyAction?.apply {
            this.paymentParts =
                paymentsPartsList.paymentParts.orEmpty() +
                    quickPaymentPart(
                        amount = requireNotNull(session.totalAmountToPay()),
                        status = PaymentPartStatus.DRAFT,
                        guid = paymentPart,
                    )
        }
        updateSaleSessionInteractor(session)
        coordinator.goToQuickPaymentsScreen(
            saleGuid = saleGuid,
            sessionGuid = sessionGuid,
            paymentPartGuid = paymentPart,
        )
    }

    /**
     * Same steps as the cash command for a BNPL part. Here the amount is resolved before the money
     * action is changed, so a null amount throws while the parts list is still untouched.
     */
    private suspend fun onGoToBnplPaymentCommand() {
        logEventInteractor.execute(ChoosePaymentTypeEvents.PaymentByBNPLInitiated(saleGuid))
        val paymentsPartsList = requireNotNull(session.actions?.moneyAction)
        val paymentPart = createGuid()
        val amount = requireNotNull(session.totalAmountToPay())
        session.actions?.moneyAction?.apply {
            this.paymentParts =
                paymentsPartsList.paymentParts.orEmpty() +
                    bnplPaymentPart(
                        amount = amount,
                        status = PaymentPartStatus.DRAFT,
                        guid = paymentPart,
                    )
        }
        updateSaleSessionInteractor(session)
        coordinator.goToPayByBnplPayment(
            saleGuid = saleGuid,
            sessionGuid = sessionGuid,
            paymentPartGuid = paymentPart,
        )
    }

    /**
     * Only logs and navigates. No part is created and the session is not saved, because the split
     * screen works from the sessionGuid alone.
     */
    private fun onGoToSplitPaymentCommand() {
        logEventInteractor.execute(ChoosePaymentTypeEvents.PaymentBySplitInitiated(saleGuid))
        coordinator.goToSplitPayment(
            saleGuid = saleGuid,
            sessionGuid = sessionGuid,
        )
    }

    /**
     * The when is exhaustive without else, so adding a PaymentMethod value will not compile until
     * a branch is added here.
     */
    private fun toPaymentType(method: PaymentMethod): PaymentType {
        return when (method) {
            PaymentMethod.Card -> PaymentType.Card
            PaymentMethod.Cash -> PaymentType.Cash
            PaymentMethod.Cashless -> PaymentType.Cashless
            PaymentMethod.QuickPayment -> PaymentType.QuickPayment
            PaymentMethod.SplitPayment -> PaymentType.SplitPayment
            PaymentMethod.BnplPayment -> PaymentType.BnplPayment
        }
    }

    sealed interface State {
        /**
         * Posted only when the sale's totalSum value is below zero and at least one payment method
         * is available.
         */
        object TotalSumMustBeGreaterThanZero : State

        /**
         * Carries the data for the selection UI. availablePaymentTypes is never empty when this
         * state is posted.
         */
        data class ChoosePaymentType(
            val sumToPay: Money,
            val discount: Money?,
            val availablePaymentTypes: List<PaymentType>,
        ) : State

        /**
         * Posted when the interactor returns no methods, with the role returned by
         * GetCurrentRoleInteractor.
         */
        data class NoAvailablePaymentTypes(val role: Role) : State
    }
}

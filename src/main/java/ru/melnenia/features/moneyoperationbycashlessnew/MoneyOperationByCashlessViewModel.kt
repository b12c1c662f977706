/*
 * Runs the screen that finishes a cashless payment or refund for chosen payment parts of a sale
 * session. On creation it loads the session, sums the chosen parts and publishes that sum as a
 * Payment or Refund state; session is set only then, so every handler that reads it needs that
 * load to have finished. The success and failure commands each disable themselves, log a telemetry
 * event, and then change the parts based on operation type and whether the session is direct or
 * reversal. They save the session and tell the coordinator where to go, except a failed refund on
 * a reversal session, which raises a confirm dialog.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.requireSumByPayments
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class MoneyOperationByCashlessViewModel(
    private val params: Params,
    private val logEventInteractor: LogEventInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
) :
    BaseViewModel<MoneyOperationByCashlessFeature.Coordinator>() {
    /**
     * Holds the summed amount of the chosen payment parts; the subtype only tells the view whether
     * it is a payment or a refund.
     */
    sealed class State(val sum: Money) {
        class Payment(sumToPay:Money):State(sumToPay)
        class Refund(sumToRefund: Money): State(sumToRefund)
    }

    /**
     * Names the session and sale to load and the payment parts this screen acts on.
     */
    data class Params(
        var sessionGuid: String,
        var saleGuid: String,
        var paymentPartGuids: List<String>,
        var operationType: OperationType
    ) : GSONConvertible<Params> {
        enum class OperationType {
            Refund,
            Payment
        }

        override fun toJSON() = toJson()
    }

    enum class ProceedWithErrorDialogResult {
        CONTINUE,
        RETURN
    }

    /**
     * Assigned inside the init coroutine; reading it before that load finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var session: ISaleSession

    val proceedWithErrorDialogResultCommand =
        ParameterizedCommand(::onProceedWithErrorDialogResultCommand)

    val operationSuccessfulCommand by asyncCommand(::onPaymentSuccessfulCommand)

    val operationFailedCommand by asyncCommand(::onPaymentFailedCommand)

    override fun onGoBackCommand() {
        coordinator.onBack()
    }

    /**
     * Both answers first remove the chosen parts from the session and save it. CONTINUE logs an
     * interruption with the published sum, which throws if no state has been set yet, then hands
     * off to the coordinator; RETURN goes back.
     */
    private fun onProceedWithErrorDialogResultCommand(result: ProceedWithErrorDialogResult) {
        viewModelScope.launch {
            session.deletePaymentParts(params.paymentPartGuids)
            when (result) {
                ProceedWithErrorDialogResult.CONTINUE -> {
                    logEventInteractor.execute(MoneyOperationByCashlessEvents.RefundByCashlessInterruptionInitiated(requireNotNull(_state.value?.sum)))
                    coordinator.completeRefundDespiteError()
                }
                ProceedWithErrorDialogResult.RETURN -> goBackCommand.execute()
            }
        }
    }

    private suspend fun onPaymentSuccessfulCommand() {
        // The check and the reset stop a second run from updating statuses or logging success
        // twice.
        if (operationSuccessfulCommand.canExecute.value != true) return
        operationSuccessfulCommand.canExecute.value = false

        // Payment on a direct session and refund on a reversal session mark parts ACCEPTED, and
        // refund on a direct session marks them REFUNDED. Any other pairing leaves the parts
        // unchanged but still logs success and completes.
        if (isPaymentByDirectSession() || isRefundByReversalSession())
            session.updatePaymentPartStatuses(params.paymentPartGuids, PaymentPartStatus.ACCEPTED)
        else if (isRefundByDirectSession())
            session.updatePaymentPartStatuses(params.paymentPartGuids, PaymentPartStatus.REFUNDED)

        logSuccessEvent()
        coordinator.completeSuccessfully()
    }

    private suspend fun onPaymentFailedCommand() {
        if (operationFailedCommand.canExecute.value != true) return
        operationFailedCommand.canExecute.value = false
        logAbortEvent()
        // No else branch: a payment on a reversal session only logs the abort and stays put with
        // the command disabled.
        when {
            isPaymentByDirectSession() -> {
                session.deletePaymentParts(params.paymentPartGuids)
                goBackCommand.execute()
            }
            isRefundByDirectSession() -> goBackCommand.execute()
            isRefundByReversalSession() -> {
                confirmDialogInteractionRequest.raise(Unit)
                // the user stays on the screen, so the command has to be usable again
                operationFailedCommand.canExecute.value = true
            }
        }
    }

    /**
     * Sets the status on each part whose guid is in the list and ignores guids that match nothing.
     * It then saves the whole session and throws if the session has no money action or parts list.
     */
    internal suspend fun ISaleSession.updatePaymentPartStatuses(
        paymentPartGuids: List<String>,
        status: PaymentPartStatus
    ) {
        requireNotNull(actions?.moneyAction?.paymentParts)
            .filter { paymentPartGuids.any { paymentPartGuid -> paymentPartGuid == it.guid } }
            .forEach { it.status = status }
        updateSaleSessionInteractor.invoke(this)
    }

    /**
     * Keeps only parts whose guid is not listed, e.g. parts A, B, C with guids [B] leave A and C,
     * and an empty list keeps all of them; then saves the session.
     */
    private suspend fun ISaleSession.deletePaymentParts(
        paymentPartGuids: List<String>
    ) {
        val moneyAction = session.actions?.moneyAction
        moneyAction?.paymentParts =
            requireNotNull(actions?.moneyAction?.paymentParts).filter { paymentPartGuids.all { paymentPartGuid -> paymentPartGuid != it.guid } }
        updateSaleSessionInteractor.invoke(this)
    }

    /**
     * The sum is recomputed from the session at log time over the chosen guids, not taken from
     * state.
     */
    private fun logSuccessEvent() {
        val sum = session.requireSumByPayments(params.paymentPartGuids)
        logEventInteractor.execute(
            if (params.operationType == Params.OperationType.Refund)
                MoneyOperationByCashlessEvents.RefundByCashlessSuccess(sum)
            else
                MoneyOperationByCashlessEvents.PaymentByCashlessSuccess(sum)
        )
    }

    private fun logAbortEvent() {
        val sum = session.requireSumByPayments(params.paymentPartGuids)
        logEventInteractor.execute(
            if (params.operationType == Params.OperationType.Refund)
                MoneyOperationByCashlessEvents.RefundByCashlessCancelled(sum)
            else
                MoneyOperationByCashlessEvents.PaymentByCashlessCancelled(sum)
        )
    }

    /**
     * Each predicate pairs the requested operation type from params with the kind of the loaded
     * session.
     */
    private fun isPaymentByDirectSession() =
        params.operationType == Params.OperationType.Payment && session.isDirect()

    private fun isRefundByReversalSession() =
        params.operationType == Params.OperationType.Refund && session.isReversal()

    private fun isRefundByDirectSession() =
        params.operationType == Params.OperationType.Refund && session.isDirect()

    val confirmDialogInteractionRequest = InteractionRequest<Unit, Unit>()

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * requireNotNull makes a missing session fail the coroutine, so state is never published and
     * session stays unset.
     */
    init {
        viewModelScope.launch {
            session = requireNotNull(getSaleSessionInteractor.invoke(params.sessionGuid, params.saleGuid))
            val sum = session.requireSumByPayments(params.paymentPartGuids)
            _state.value = when(params.operationType){
                Params.OperationType.Refund -> State.Refund(sum)
                Params.OperationType.Payment -> State.Payment(sum)
            }
        }
    }
}

/*
 * Finishes a quick payment by loading the sale session and one of its payment parts, then taking
 * one of three paths chosen by the Params flags: completion, refund despite error, or back with
 * error. Unless the error's result is unknown, each path removes the part's request code from the
 * session metadata. The paths then adjust the part's status, transactions or place in the list,
 * save the session, and report the outcome to the coordinator. The session and paymentPart fields
 * are set inside the launched coroutine before any path reads them.
 */
package ru.melnenia.features.quickpaymentpostprocessing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.acquiring.TransactionOperationTypes
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.paymentPartHashCodeForQuickPayments
import ru.melnenia.core.tools.extentions.removeFromMetaData
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class QuickPaymentPostProcessingViewModel @Inject constructor(
    private val params: Params,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val getQuickPaymentsTransactionInteractor: GetQuickPaymentsTransactionInteractor
) : BaseViewModel<QuickPaymentPostProcessingFeature.Coordinator>() {

    /**
     * Both fields are assigned only in onInitCommand's coroutine, so reading them before it runs
     * throws UninitializedPropertyAccessException; the handlers change paymentPart in place and
     * then save the whole session.
     */
    private lateinit var paymentPart: PaymentPart
    private lateinit var session: ISaleSession

    val initCommand: AsyncCommand by asyncCommand(::onInitCommand)

    private var isInitExecuted = false

    private fun onInitCommand() {
        // A recreated view executes the command again; the post-processing runs once per view model.
        if (isInitExecuted) return
        isInitExecuted = true
        viewModelScope.launch {
            // A missing session or payment part makes requireNotNull throw inside the coroutine,
            // so no handler runs and the coordinator is never told.
            session = requireNotNull(getSaleSessionInteractor(params.sessionGuid, params.saleGuid))
            paymentPart = requireNotNull(getPaymentPart(params.paymentPartGuid))

            // isRefundDespiteError is checked first, so it wins when both flags are true; with
            // neither flag set, the completion path runs and needs transactionGuid.
            when {
                params.isRefundDespiteError -> handleOnRefundDespiteError()
                params.isBackWithError -> handleOnBackWithError()
                else -> handleOnComplete()
            }
        }
    }

    private fun getPaymentPart(
        guid: String
    ): PaymentPart? {
        // Returns null if the session has no actions, no money action or no parts list, or if no
        // part has that guid.
        return session.actions?.moneyAction?.paymentParts
            ?.firstOrNull { it.guid == guid }
    }

    private suspend fun handleOnComplete() {
        val transactionGuid = requireNotNull(params.transactionGuid)
        // A transaction of any other type makes this cast throw ClassCastException.
        val transaction = getQuickPaymentsTransactionInteractor.execute(transactionGuid) as QuickPaymentsTransaction

        clearRequestCode(paymentPart)
        // In a direct session the operation decides the status: PAYMENT gives ACCEPTED and any
        // other operation gives REFUNDED; other sessions always get ACCEPTED.
        if (session.isDirect()) {
            if (transaction.operation == TransactionOperationTypes.PAYMENT) {
                paymentPart.status = PaymentPartStatus.ACCEPTED
            } else {
                paymentPart.status = PaymentPartStatus.REFUNDED
            }
        } else {
            paymentPart.status = PaymentPartStatus.ACCEPTED
        }
        // Keeps the earlier references and appends the new one, with a null list read as empty, so
        // two references become three.
        paymentPart.transactions = buildList<Reference<ITransactionBase>> {
            addAll(paymentPart.transactions ?: listOf())
            add(Reference(transaction.guid, transaction.javaClass))
        }
        updateSaleSessionInteractor(session)

        coordinator.completeSuccessfully()
    }

    private suspend fun handleOnRefundDespiteError() {
        val error = requireNotNull(params.error)
        // If the result is unknown, the request code stays in the metadata and the session is not
        // saved.
        if (!error.isUnknownResultQuickPaymentsException) {
            clearRequestCode(paymentPart)
            updateSaleSessionInteractor(session)
        }
        coordinator.completeRefundDespiteError()
    }

    private suspend fun handleOnBackWithError() {
        val error = requireNotNull(params.error)
        if (!error.isUnknownResultQuickPaymentsException) {
            clearRequestCode(paymentPart)
        }
        // In a direct session a part still in DRAFT is removed; for example, parts A and B with B
        // in draft leave only A.
        if (session.isDirect()) {
            if (paymentPart.status == PaymentPartStatus.DRAFT) {
                session.actions?.moneyAction
                    ?.let {
                        it.paymentParts = session.actions?.moneyAction?.paymentParts?.filter { paymentPart.guid != it.guid }
                    }
            }
        }
        // Unlike the refund path, this saves the session whatever kind of error occurred.
        updateSaleSessionInteractor(session)

        coordinator.completeOnBackWithError()
    }

    private fun clearRequestCode(quickPaymentPart: PaymentPart) {
        // The metadata key is the decimal string of a hash built from the session and the part.
        val hashCode = session.paymentPartHashCodeForQuickPayments(quickPaymentPart)
        session.removeFromMetaData(hashCode.toString())
    }

    override fun onGoBackCommand() {}


    /**
     * Carried as JSON through toJSON; error must be set whenever either flag is true, since both
     * error handlers call requireNotNull on it.
     */
    data class Params(
        var sessionGuid: String,
        var saleGuid: String,
        var paymentPartGuid: String,
        var transactionGuid: String? = null,
        var isRefundDespiteError: Boolean = false,
        var isBackWithError: Boolean = false,
        var error: Error? = null
    ) : GSONConvertible<Params> {
        override fun toJSON(): String {
            return toJson(this)
        }

        data class Error(
            var isUnknownResultQuickPaymentsException: Boolean
        )
    }
}

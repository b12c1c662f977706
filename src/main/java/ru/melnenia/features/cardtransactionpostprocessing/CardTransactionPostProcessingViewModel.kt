/*
 * Finishes a card payment flow by recording its outcome in the sale session and then signalling
 * the coordinator. On creation the view model loads the session once into a shared field and picks
 * one entry path from the params flags. The success path attaches the bank transaction to the
 * matching payment part and sets its status from the session and transaction directions. The error
 * path drops a draft payment part from a direct session. Both change the loaded session in place
 * and save it whole before the coordinator call.
 */
package ru.melnenia.features.cardtransactionpostprocessing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.TransactionOperationTypes
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

internal class CardTransactionPostProcessingViewModel(
    private val params: CardTransactionPostProcessingFeature.Params,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
) : BaseViewModel<CardTransactionPostProcessingFeature.Coordinator>() {

    /**
     * Direction of the bank transaction itself, taken from its operation type and compared against
     * the session's own direction.
     */
    enum class TransactionDirection {
        DIRECT, REVERSAL
    }

    /**
     * Assigned once in the init coroutine before any entry path runs; every later method reads and
     * changes this same instance.
     */
    private lateinit var session: ISaleSession

    override fun onGoBackCommand() {}

    init {
        // Dispatched, not run at once: the fragment hands the coordinator over only after it has made
        // this view model, and the session may be read without suspending.
        viewModelScope.launch(Dispatchers.Main) {
            // Throws and ends the flow if the interactor finds no session; the error flag is
            // checked before the refund flag, so it wins when both are set.
            session = requireNotNull(getSaleSessionInteractor.invoke(params.sessionGuid, params.saleGuid))

            if (params.onBackWithError) {
                //Вернулись с ошибкой
                onBackWithErrorEntry()
            } else if (params.completeRefundDespiteError) {
                //Завершить возврат не смотря на ошибку
                onCompleteRefundDespiteErrorEntry()
            } else {
                //Завершить успехом
                onCompleteSuccessfullyEntry()
            }
        }
    }

    private suspend fun onCompleteSuccessfullyEntry() {
        val bankTransaction = requireNotNull(params.bankTransaction)

        // There is no else branch, so this when must cover every operation type and a new type has
        // to be given a direction here.
        val direction = when (bankTransaction.operation) {
            TransactionOperationTypes.PAYMENT -> {
                TransactionDirection.DIRECT
            }
            TransactionOperationTypes.CANCELLATION -> {
                TransactionDirection.REVERSAL
            }
            TransactionOperationTypes.REFUND -> {
                TransactionDirection.REVERSAL
            }
        }

        // Example: a refund in a direct session marks the part REFUNDED, while in a reversal
        // session any transaction marks it ACCEPTED; a session that is neither saves nothing but
        // still completes.
        if (session.isDirect() && direction == TransactionDirection.DIRECT) {
            //Это прямой платеж и транзакция тоже прямая (payment)
            saveNewTransactionToSession(PaymentPartStatus.ACCEPTED)
        } else if (session.isDirect() && direction == TransactionDirection.REVERSAL) {
            //Это прямой платеж и транзакция обратная (cancel / refund)
            saveNewTransactionToSession(PaymentPartStatus.REFUNDED)
        } else if (session.isReversal()) {
            //Это обратный платеж
            saveNewTransactionToSession(PaymentPartStatus.ACCEPTED)
        }

        coordinator.completeSuccessfully()
    }

    private suspend fun onBackWithErrorEntry() {
        // Throws when the part is missing, even in a session where nothing would be removed.
        val paymentPart = requireNotNull(getPaymentPartByGuid(session, params.paymentPartGuid))

        val paymentPartIsDraft = paymentPart.status == PaymentPartStatus.DRAFT

        if (session.isDirect() && paymentPartIsDraft) {
            //Если это прямая сессия и платеж в статусе Draft - то удаляем платеж
            removePaymentPartByGuidAndSave(session, params.paymentPartGuid)
        }

        coordinator.onBackWithError()
    }

    private fun onCompleteRefundDespiteErrorEntry() {
        coordinator.completeRefundDespiteError()
    }

    private suspend fun saveNewTransactionToSession(newStatus: PaymentPartStatus) {
        val paymentPart = requireNotNull(getPaymentPartByGuid(session, params.paymentPartGuid))

        val transaction = params.bankTransaction ?: error("Bank transaction param is null")

        //Добавляем в Payment Part новую транзакцию
        val transactions = buildList<Reference<ITransactionBase>> {
            // A null transaction list counts as empty; the new reference keeps the transaction's
            // guid and runtime class.
            addAll(paymentPart.transactions ?: emptyList())
            add(Reference(transaction.guid, transaction.javaClass))
        }
        paymentPart.transactions = transactions

        paymentPart.status = newStatus

        //Обновляем сессию
        updateSaleSessionInteractor.invoke(session)
    }

    /**
     * Returns the first part with that guid, or null when any link in the chain is null.
     */
    private fun getPaymentPartByGuid(session: ISaleSession, guid: String): PaymentPart? {
        return session.actions?.moneyAction?.paymentParts?.firstOrNull { it.guid == guid }
    }

    private suspend fun removePaymentPartByGuidAndSave(session: ISaleSession, guid: String) {
        // With no money action nothing changes, yet the session is still saved; removeAll drops
        // every part with the guid, not just the first.
        session.actions?.moneyAction?.let { moneyAction ->
            val paymentParts = session.actions?.moneyAction?.paymentParts?.toMutableList()
            paymentParts?.removeAll { it.guid == guid }

            moneyAction.paymentParts = paymentParts
        }

        updateSaleSessionInteractor.invoke(session)
    }
}

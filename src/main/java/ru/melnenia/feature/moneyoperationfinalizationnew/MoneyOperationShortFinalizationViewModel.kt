/*
 * Builds the single UI model for a short payment-finalization screen and then closes the screen by
 * itself after a fixed pause. The model is built from the sale session, its card and quick-payment
 * transactions, and the current outlet's fiscalization flag. The loading runs inside a cold flow
 * that is shared lazily with a replay of one, so it runs once and every collector gets the same
 * model. Right after the data loads, a coroutine waits two seconds and then tells the coordinator
 * to complete. Back presses are ignored in the meantime.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor
import ru.melnenia.core.tools.extentions.isFiscalizationEnabled
import ru.melnenia.core.tools.extentions.isCardPaymentPart
import ru.melnenia.core.tools.extentions.isQuickPaymentPart
import ru.melnenia.core.tools.extentions.getPaymentParts
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationFinalizationUiModel
import ru.melnenia.feature.moneyoperationfinalizationnew.utils.toUiModel

/**
 * The session and sale GUIDs together identify the sale session this screen reports on.
 */
class MoneyOperationShortFinalizationViewModel(
    private val sessionGuid: String,
    private val saleGuid: String,
    private val saleSessionInteractor: IGetSaleSessionInteractor,
    private val getBankTransactionInteractor: GetBankTransactionInteractor,
    private val getQuickTransactionInteractor: GetQuickPaymentsTransactionInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
) : BaseViewModel<MoneyOperationFinalizationFeature.Coordinator>() {

    companion object {
        /**
         * Two seconds, counted from when loading finishes, before the coordinator completes.
         */
        private const val DELAY_TIME_MS = 2000L
    }

    /**
     * Loading starts with the first collector. The flow emits once, so later collectors get the
     * replayed model and do not reload it.
     */
    val uiModel: SharedFlow<MoneyOperationFinalizationUiModel> = flow { emit(loadDataAndCreateUiModel()) }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    private suspend fun loadDataAndCreateUiModel(): MoneyOperationFinalizationUiModel {
        // If no session is found, this throws and no model is emitted.
        val saleSession = requireNotNull(saleSessionInteractor.invoke(sessionGuid, saleGuid))
        val bankTransactions = getBankTransactions(saleSession)
        val quickPaymentsTransactions = getQPTransactions(saleSession)
        val currentOutlet = requireNotNull(getCurrentOutletInteractor.execute())
        // This flag is passed on as isFullMode and chooses how much detail the model holds.
        val isFinInteractionEnabled = currentOutlet.isFiscalizationEnabled

        // The timer runs in viewModelScope, not in the collector, so completion happens even if
        // nobody is collecting by then.
        viewModelScope.launch {
            delay(DELAY_TIME_MS)
            coordinator.completeSuccessfully()
        }

        return saleSession.toUiModel(
            isFullMode = isFinInteractionEnabled,
            bankTransactions = bankTransactions,
            qpTransactions = quickPaymentsTransactions,
        )
    }

    private suspend fun getQPTransactions(
        saleSession: ISaleSession,
    ): List<QuickPaymentsTransaction> {
        val result = mutableListOf<QuickPaymentsTransaction>()
        // Takes only quick-payment parts, drops parts whose transaction list is null and merges
        // the rest. For example, lists of two and one references give three lookups.
        val transactionReferences = saleSession.getPaymentParts()
            .filter { it.isQuickPaymentPart }
            .mapNotNull { it.transactions }
            .flatten()
        // Transactions load one after another, so the result keeps the order of the references.
        transactionReferences.forEach { transactionRef ->
            // Transactions that fail to load are skipped
            val transaction = try {
                getQuickTransactionInteractor.execute(transactionRef.guid)
            } catch (exception: Exception) {
                null
            }
            if (transaction != null) result.add(transaction)
        }
        return result
    }

    private suspend fun getBankTransactions(
        saleSession: ISaleSession,
    ): List<BankTransaction> {
        val result = mutableListOf<BankTransaction>()
        // Same chain as the quick-payment case, but for card payment parts.
        val transactionReferences = saleSession.getPaymentParts()
            .filter { it.isCardPaymentPart }
            .mapNotNull { it.transactions }
            .flatten()
        transactionReferences.forEach { transactionRef ->
            // Transactions that fail to load are skipped
            val transaction = try {
                getBankTransactionInteractor.execute(transactionRef.guid)
            } catch (exception: Exception) {
                null
            }
            if (transaction != null) result.add(transaction)
        }
        return result
    }

    /**
     * Back is ignored, so the screen only ends through the automatic completion.
     */
    override fun onGoBackCommand() = Unit
}

/*
 * Prepares the parameters for a card payment or refund and passes them to the coordinator, or
 * shows an error state that the user can retry. On creation it loads the sale session named in
 * params. It then picks a branch from the requested mode and the kind of session: payment on a
 * direct session, refund on a reversal session, or refund on a direct session. Refunds fetch a
 * bank transaction so that its sources go into the refund params, and reversal refunds first trace
 * the payment part back to its primary session. The session must be loaded before any branch check
 * runs, because every check reads it.
 */
package ru.melnenia.features.cardprocessingpreparation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class CardProcessingPreparationViewModel(
    private val params: CardProcessingPreparationFeature.Params,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val transactionParamsFactory: CardTransactionParamsFactory,
    private val getBankTransactionInteractor: GetBankTransactionInteractor
) : BaseViewModel<CardProcessingPreparationFeature.Coordinator>() {

    companion object {
        /**
         * Milliseconds that a retry stays in PROGRESS before work starts, so even an instant
         * failure shows progress for at least 500 ms before ERROR.
         */
        private const val RETRY_PROGRESS_ANIMATION_DELAY = 500L
    }

    /**
     * Success sets no state of its own; it ends in navigation while the state is still PROGRESS.
     */
    enum class State { ERROR, PROGRESS }

    /**
     * Assigned by loadSession before any generation; retry loads it again if the first lookup
     * failed.
     */
    private lateinit var session: ISaleSession

    val cancelCommand = Command(::onCancelCommand)
    /**
     * Retry is a suspending command, so the delay and the lookups run inside it.
     */
    val retryCommand: AsyncCommand by asyncCommand(::onRetryCommand)

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    init {
        // Dispatched, not run at once: the fragment hands the coordinator over only after it has made
        // this view model, and the session may be read without suspending.
        viewModelScope.launch(Dispatchers.Main) {
            // A missing or failed session lookup sets the ERROR state, from which retry looks it
            // up again.
            if (loadSession()) generateTransactionParamsAndNavigate()
        }
    }

    /**
     * Returns true once session is assigned; on false, ERROR is already set and callers must not
     * read session.
     */
    private suspend fun loadSession(): Boolean {
        val loaded = try {
            getSaleSessionInteractor.invoke(params.sessionGuid, params.saleGuid)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (loaded == null) {
            _state.value = State.ERROR
            return false
        }
        session = loaded
        return true
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    internal fun onCancelCommand() {
        coordinator.goBack()
    }

    internal suspend fun onRetryCommand() {
        // If the session is already loaded, only generation is repeated; otherwise a second failed
        // lookup leaves ERROR in place and stops here.
        if (!::session.isInitialized && !loadSession()) return
        generateTransactionParamsAndNavigate(enableProgressDelay = true)
    }

    /**
     * Sets PROGRESS first, so a retry out of ERROR is visible before the lookups begin.
     */
    private suspend fun generateTransactionParamsAndNavigate(enableProgressDelay: Boolean = false) {
        _state.value = State.PROGRESS
        if (enableProgressDelay) {
            delay(RETRY_PROGRESS_ANIMATION_DELAY)
        }
        // Null covers every failure in the branches below, such as a missing payment part, a
        // missing amount or a thrown lookup, and all of them map to the ERROR state.
        val transactionParams = generateTransactionParams()
        if (transactionParams == null) {
            _state.value = State.ERROR
        } else {
            navigateWithTransactionParams(transactionParams)
        }
    }

    /**
     * Each branch repeats the predicate that chose the matching branch in
     * generateTransactionParams, so each cast lines up with the branch that built the params.
     */
    private fun navigateWithTransactionParams(transactionParams: TransactionParams) {
        when {
            isPaymentByDirectSession() -> {
                coordinator.goToPayment(transactionParams as TransactionParams.CardPaymentTransactionParams)
            }
            isRefundByReversalSession() || isRefundByDirectSession() -> {
                coordinator.goToRefund(transactionParams as TransactionParams.CardRefundTransactionParams)
            }
            else -> {
                throw IllegalStateException("Not supported transaction type!")
            }
        }
    }

    /**
     * Branch order matters only for the predicates; each one reads params.mode and the session
     * kind, and a combination that matches none throws instead of returning null.
     */
    private suspend fun generateTransactionParams(): TransactionParams? {
        return when {
            isPaymentByDirectSession() -> {
                // A payment part or amount that cannot be found yields null rather than an
                // exception.
                val paymentPart = session.getPaymentPartByGuid(params.paymentPartGuid) ?: return null
                val amount = paymentPart.amount ?: return null
                transactionParamsFactory.createPaymentParams(params.saleGuid, amount)
            }
            isRefundByReversalSession() -> {
                try {
                    // Any null here, or anywhere in the primary session lookup, throws and is
                    // caught below as null; errorCompletionAvailable is true only for the reversal
                    // path.
                    val paymentPart = session.getPaymentPartByGuid(params.paymentPartGuid)!!
                    val transactionGuid = getTransactionGuidByPrimaryPaymentPart(paymentPart)
                    generateRefundTransactionParams(paymentPart, transactionGuid, errorCompletionAvailable = true)
                } catch (e: Throwable) {
                    return null
                }
            }
            isRefundByDirectSession() -> {
                try {
                    val paymentPart = session.getPaymentPartByGuid(params.paymentPartGuid)!!
                    // A direct refund uses the first transaction recorded on the payment part
                    // itself, with no trip to another session.
                    val transactionGuid = paymentPart.transactions?.first()!!.guid!!
                    generateRefundTransactionParams(paymentPart, transactionGuid, errorCompletionAvailable = false)
                } catch (e: Throwable) {
                    return null
                }
            }
            else -> throw IllegalStateException()
        }
    }

    private suspend fun generateRefundTransactionParams(
        paymentPart: PaymentPart,
        transactionGuid: String,
        errorCompletionAvailable: Boolean
    ): TransactionParams {
        // Only the sources of the fetched transaction are used; null sources throw from
        // requireNotNull, and the caller turns that into null.
        val transaction = getBankTransactionInteractor.execute(transactionGuid)
        return transactionParamsFactory.createRefundParams(
            params.saleGuid,
            paymentPart.amount,
            requireNotNull(transaction.sources),
            errorCompletionAvailable,
        )
    }

    // A reversal refunds the bank transaction of the original payment part in the primary sale session
    private suspend fun getTransactionGuidByPrimaryPaymentPart(paymentPart: PaymentPart): String {
        // Loads the primary session with the same sale guid, finds the primary payment part in it,
        // and returns the guid of that part's first transaction.
        val saleSessionGuid = paymentPart.primarySaleSession!!.guid
        val saleSession = getSaleSessionInteractor(saleSessionGuid!!, params.saleGuid)!!
        val paymentPartGuid = paymentPart.primaryPaymentPart!!.guid
        val primaryPaymentPart = saleSession.getPaymentPartByGuid(paymentPartGuid!!)
        return primaryPaymentPart!!.transactions!!.first().guid!!
    }

    /**
     * Searches only the money action's payment parts and returns the first one whose guid matches,
     * or null if any link in the chain is missing.
     */
    private fun ISaleSession.getPaymentPartByGuid(guid: String): PaymentPart? {
        return actions?.moneyAction?.paymentParts?.find { paymentPart ->
            paymentPart.guid == guid
        }
    }

    /**
     * These checks need session to be initialized, so they are only called after loadSession has
     * succeeded.
     */
    private fun isPaymentByDirectSession(): Boolean =
        params.mode == CardProcessingPreparationFeature.OperationType.Payment && session.isDirect()

    private fun isRefundByReversalSession(): Boolean =
        params.mode == CardProcessingPreparationFeature.OperationType.Refund && session.isReversal()

    private fun isRefundByDirectSession(): Boolean =
        params.mode == CardProcessingPreparationFeature.OperationType.Refund && session.isDirect()

}

/*
 * Loads the sale session named in the feature params, builds payment or refund transaction params
 * for one payment part and hands them to the coordinator. The init block and the retry command
 * both run generateTransactionParamsAndNavigate. It shows PROGRESS, asks generateTransactionParams
 * to choose a branch from the operation mode and the session kind, and either posts ERROR or
 * navigates through navigateWithTransactionParams, which repeats the same checks. The lateinit
 * session is shared by every check and lookup, so it must be assigned in init before any of them
 * run.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.core.interactors.quickpayments.GetOrCreateRequestGuidForQuickPaymentsInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class QuickPaymentsPreprocessingViewModel(
    private val params: QuickPaymentsPreprocessingFeature.Params,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val transactionParamsFactory: QuickPaymentsTransactionParamsFactory,
    private val getQuickPaymentsTransactionInteractor: GetQuickPaymentsTransactionInteractor,
    private val getOrCreateRequestGuidForQuickPaymentsInteractor: GetOrCreateRequestGuidForQuickPaymentsInteractor
) : BaseViewModel<QuickPaymentsPreprocessingFeature.Coordinator>() {

    /**
     * There is no success value: on success the screen navigates away instead of changing state.
     */
    enum class State {
        ERROR,
        PROGRESS
    }

    /**
     * Assigned only by the init coroutine; reading it earlier, for example through a retry that
     * runs first, throws UninitializedPropertyAccessException.
     */
    private lateinit var session: ISaleSession

    val cancelCommand = Command(::onCancelCommand)

    val retryCommand: AsyncCommand by asyncCommand(::onRetryCommand)

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    init {
        // Dispatched, not run at once: the fragment hands the coordinator over only after it has made
        // this view model, and the session may be read without suspending.
        viewModelScope.launch(Dispatchers.Main) {
            // A null session throws here, outside the runCatching blocks below, so this failure is
            // not turned into the ERROR state.
            session = requireNotNull(
                getSaleSessionInteractor.invoke(
                    sessionGuid = params.sessionGuid,
                    saleGuid = params.saleGuid
                )
            )

            // The first attempt skips the delay, so the request starts as soon as the session is
            // loaded.
            generateTransactionParamsAndNavigate(enableRetryDelay = false)
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    fun onCancelCommand() {
        coordinator.goBack()
    }

    /**
     * Runs the whole path again from session lookup, including a fresh request guid lookup.
     */
    suspend fun onRetryCommand() {
        generateTransactionParamsAndNavigate(enableRetryDelay = true)
    }

    private suspend fun generateTransactionParamsAndNavigate(enableRetryDelay: Boolean) {
        // PROGRESS is posted before the optional delay, so on retry the progress state stays
        // visible for at least 500 ms even if the work fails at once.
        _state.postValue(State.PROGRESS)
        if (enableRetryDelay) {
            delay(RETRY_PROGRESS_ANIMATION_DELAY)
        }
        val transactionParams = generateTransactionParams()

        // Null means an exception was thrown somewhere inside the chosen runCatching branch.
        if (transactionParams == null) {
            _state.postValue(State.ERROR)
        } else {
            transactionParams.navigateWithTransactionParams()
        }
    }


    /**
     * Only called with non-null params. The casts rely on the factory returning PaymentParams for
     * payments and RefundParams for refunds, and the branch order must match
     * generateTransactionParams.
     */
    private fun TransactionParams?.navigateWithTransactionParams() {
        when {
            isPaymentByDirectSession() -> {
                coordinator.goToPayment(this as TransactionParams.PaymentParams)
            }
            isRefundByReversalSession() || isRefundByDirectSession() -> {
                coordinator.goToRefund(this as TransactionParams.RefundParams)
            }
            else -> error("Not supported transaction type!")
        }
    }

    /**
     * Each branch's runCatching turns any thrown exception, including a failed requireNotNull,
     * into null. A mode and session pair that matches no check, such as a payment on a reversal
     * session, reaches else and throws outside them.
     */
    private suspend fun generateTransactionParams(): TransactionParams? {
        return when {
            isPaymentByDirectSession() -> runCatching {
                val paymentPart = requireNotNull(session.getPaymentPartByGuid(params.paymentPartGuid))
                val requestGuid = getOrCreateRequestGuidForQuickPaymentsInteractor.execute(
                    session = session,
                    paymentPart = paymentPart
                )
                transactionParamsFactory.createPaymentParams(
                    saleGuid = params.saleGuid,
                    totalSum = paymentPart.amount,
                    requestGuid = requestGuid
                )
            }.getOrNull()

            // The transaction to refund belongs to the primary payment part of the original session
            isRefundByReversalSession() -> runCatching {
                val refundPaymentPart = requireNotNull(
                    session.getPaymentPartByGuid(
                        paymentPartGuid = params.paymentPartGuid
                    )
                )
                // Holds the guid of the first transaction of the primary payment part in the
                // original session, not a payment part.
                val paymentPartThatMustBeRefundedByGuid = getTransactionGuidByPrimaryPaymentPart(
                    paymentPart = refundPaymentPart
                )

                // Only the reversal-session refund passes true for error completion; the
                // direct-session refund passes false.
                generateRefundTransactionParams(
                    paymentPart = refundPaymentPart,
                    transactionGuid = paymentPartThatMustBeRefundedByGuid,
                    errorCompletionAvailable = true
                )
            }.getOrNull()

            isRefundByDirectSession() -> runCatching {
                val refundPaymentPart = requireNotNull(
                    session.getPaymentPartByGuid(
                        paymentPartGuid = params.paymentPartGuid
                    )
                )

                // An empty transactions list makes first() throw NoSuchElementException, which
                // runCatching turns into the ERROR state.
                val primaryTransactionGuid = requireNotNull(refundPaymentPart.transactions?.first()?.guid)

                generateRefundTransactionParams(
                    paymentPart = refundPaymentPart,
                    transactionGuid = primaryTransactionGuid,
                    errorCompletionAvailable = false
                )
            }.getOrNull()

            else -> throw IllegalStateException()
        }
    }

    private suspend fun generateRefundTransactionParams(
        paymentPart: PaymentPart,
        transactionGuid: String,
        errorCompletionAvailable: Boolean,
    ): TransactionParams? {
        // Exceptions here propagate to the caller's runCatching, and null sources fail the
        // requireNotNull below.
        val paymentPartThatMustBeRefunded =
            getQuickPaymentsTransactionInteractor.execute(transactionGuid)

        return transactionParamsFactory.createRefundParams(
            totalSum = paymentPart.amount,
            qpTransaction = requireNotNull(paymentPartThatMustBeRefunded.sources),
            isRefundByErrorCompletionAvailable = errorCompletionAvailable,
            requestGuid = getOrCreateRequestGuidForQuickPaymentsInteractor.execute(
                session = session, paymentPart = paymentPart
            )
        )
    }

    private suspend fun getTransactionGuidByPrimaryPaymentPart(
        paymentPart: PaymentPart
    ): String {
        // The primary session is loaded with this screen's sale guid, so it must belong to the
        // same sale.
        val primaryDirectSession = requireNotNull(
            getSaleSessionInteractor.invoke(
                sessionGuid = requireNotNull(paymentPart.primarySaleSession?.guid),
                saleGuid = params.saleGuid
            )
        )

        val paymentPartThatMustBeRefunded = requireNotNull(
            primaryDirectSession.getPaymentPartByGuid(
                paymentPartGuid = requireNotNull(paymentPart.primaryPaymentPart?.guid)
            )
        )
        return requireNotNull(paymentPartThatMustBeRefunded.transactions?.first()?.guid)
    }

    /**
     * Returns null if actions, the money action or the payment parts are missing, or if no guid
     * matches. With duplicate guids the first match wins.
     */
    private fun ISaleSession.getPaymentPartByGuid(paymentPartGuid: String) =
        actions?.moneyAction?.paymentParts?.firstOrNull { paymentPart ->
            paymentPart.guid == paymentPartGuid
        }

    /**
     * These three checks are mutually exclusive only when the session is not both direct and
     * reversal, because the first match in each when wins.
     */
    private fun isPaymentByDirectSession(): Boolean =
        params.mode == QuickPaymentsPreprocessingFeature.OperationType.Payment && session.isDirect()

    private fun isRefundByReversalSession(): Boolean =
        params.mode == QuickPaymentsPreprocessingFeature.OperationType.Refund && session.isReversal()

    private fun isRefundByDirectSession(): Boolean =
        params.mode == QuickPaymentsPreprocessingFeature.OperationType.Refund && session.isDirect()

    companion object {
        // Milliseconds, passed to delay on retry.
        private const val RETRY_PROGRESS_ANIMATION_DELAY = 500L
    }
}

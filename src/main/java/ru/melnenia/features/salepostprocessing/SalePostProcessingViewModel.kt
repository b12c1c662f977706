/*
 * Finishes a sale session once its money step is done, all in one coroutine started at
 * construction. It loads the session named by the params and, for a direct session, marks the sale
 * paid, shipped and completed, or for a reversal sets refund and return statuses by comparing all
 * reversal refunds with the sale total. It then drops draft payment parts when the accepted parts
 * match the purposes total, stamps the money action and saves the session. Only after the save
 * does it signal success, so the coordinator can leave the screen knowing the data is stored.
 */
package ru.melnenia.features.salepostprocessing

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.plusAssign
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SalePostProcessingViewModel @Inject constructor(
    private val params: Params,
    private val listSaleSessionsInteractor: IListSaleSessionsInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val updateSaleInteractor: UpdateSaleInteractor
) : BaseViewModel<SalePostProcessingFeature.Coordinator>() {

    /**
     * Identifies the session and sale to process, and is turned into JSON through the shared GSON
     * helper.
     */
    data class Params(
        var sessionGuid: String,
        var saleGuid: String
    ) : GSONConvertible<Params> {
        override fun toJSON(): String {
            return toJson(this)
        }
    }

    /**
     * Replay is 0 and one buffer slot with DROP_LATEST means emit never suspends; an emission with
     * no subscriber is lost.
     */
    private val _completeWithSuccess = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        replay = 0,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    val completeWithSuccess: SharedFlow<Unit> = _completeWithSuccess.asSharedFlow()

    init {
        // Dispatched, not run at once: the view model is made while the screen is attached, and
        // reads that return without suspending would emit before the screen subscribes.
        viewModelScope.launch(Dispatchers.Main) {
            // A missing session throws here, so nothing is saved and success is never emitted.
            session = requireNotNull(getSaleSessionInteractor(params.sessionGuid, params.saleGuid))
            // A session that is neither direct nor reversal leaves the sale as it is but still
            // gets the draft cleanup and save below.
            when {
                session.isDirect() -> updateSaleStatusesForDirectSession(session)
                session.isReversal() -> updateSaleStatusesForReversalSession(session)
            }
            val saleSum = getPurposesSum(session)
            val paymentPartsSum = getPaymentPartsSum(session)
            // Draft parts are dropped once the accepted parts cover the whole amount
            if (saleSum == paymentPartsSum) {
                deleteDraftPaymentParts(session)
            }
            // Stamped just before the save so the stored time covers the draft cleanup as well.
            session.actions?.moneyAction?.modifiedAt = utcNow()
            updateSaleSessionInteractor(session)
            _completeWithSuccess.emit(Unit)
        }
    }

    /**
     * Back is ignored on purpose so the user cannot leave while the save is still running.
     */
    override fun onGoBackCommand() {
        // nothing
    }

    private fun deleteDraftPaymentParts(saleSession: ISaleSession) {
        val paymentParts = requireNotNull(saleSession.actions?.moneyAction?.paymentParts)
            .filter { it.status != PaymentPartStatus.DRAFT }
        // Writes through the session field; from init it is the same object that was passed in.
        session.actions?.moneyAction?.paymentParts = paymentParts
    }

    /**
     * Set at the start of the init coroutine, before any method that reads it.
     */
    private lateinit var session: ISaleSession

    private suspend fun updateSaleStatusesForDirectSession(saleSession: ISaleSession) {
        (saleSession.sale as Sale).apply {
            this.paymentStatus = DealPaymentStatus.PAID
            this.shippingStatus = DealShippingStatus.SHIPPED
            this.state = DealState.COMPLETED

            updateSale(this)
        }
    }

    private suspend fun updateSaleStatusesForReversalSession(saleSession: ISaleSession) {
        (saleSession.sale as Sale).let {
            // Adds up the accepted refunds of every reversal session of this sale, this one
            // included once it is listed.
            val reversalSessionSum = calculateReversalSessionsSum()
            val saleSum = it.totalSum.value
            when {
                // Example: total 1000 with reversals 400 and 600 gives 1000, a full refund; only
                // 400 gives a partial one.
                reversalSessionSum == saleSum -> {
                    it.paymentStatus = DealPaymentStatus.REFUNDED
                    it.shippingStatus = DealShippingStatus.RETURNED
                }
                else -> {
                    it.paymentStatus = DealPaymentStatus.PARTIALLY_REFUNDED
                    it.shippingStatus = DealShippingStatus.PARTIALLY_RETURNED
                }
            }
            updateSale(it)
        }
    }

    private suspend fun updateSale(sale: Sale): Sale {
        return updateSaleInteractor.execute(sale)
    }

    /**
     * The first amount starts the running total and later ones are added to it with plusAssign; no
     * purposes or no money action gives 0.
     */
    private fun getPurposesSum(saleSession: ISaleSession): Long {
        return saleSession
            .actions
            ?.moneyAction
            ?.purposes
            ?.mapNotNull { it.amount }
            ?.fold(initial = null as Money?) { acc, pkg -> acc?.apply { acc.plusAssign(pkg) } ?: pkg.copy() }
            ?.value ?: 0L
    }

    /**
     * Counts only ACCEPTED parts, so drafts and other statuses never help reach the sale sum.
     */
    private fun getPaymentPartsSum(saleSession: ISaleSession): Long {
        return saleSession
            .actions
            ?.moneyAction
            ?.paymentParts
            ?.filter {
                it.status == PaymentPartStatus.ACCEPTED
            }
            ?.mapNotNull { it.amount }
            ?.fold(initial = null as Money?) { acc, pkg -> acc?.apply { acc.plusAssign(pkg) } ?: pkg.copy() }
            ?.value ?: 0L
    }

    internal suspend fun calculateReversalSessionsSum(): Long {
        // The session list is read on the IO dispatcher; the caller resumes on Main.
        return withContext(Dispatchers.IO) {
            listSaleSessionsInteractor(params.saleGuid)
                .filter {
                    it.isReversal()
                }
                .fold(initial = 0L) { acc, saleSession ->
                    acc + (saleSession
                        .actions
                        ?.moneyAction
                        ?.paymentParts
                        ?.filter { it.status == PaymentPartStatus.ACCEPTED }
                        ?.sumOf { it.amount.value } ?: 0L)
                }
        }
    }
}

/*
 * Loads the live sale sessions of one sale, oldest first, or the sessions of several sales grouped
 * by sale guid. In both paths each session's sale field is replaced with the full sale object the
 * method has in hand.
 */
package ru.melnenia.core.interactors.salesession

import javax.inject.Inject
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.SaleSessionsRepository
import ru.melnenia.core.repository.SalesRepository

class ListSaleSessionsInteractor @Inject internal constructor(
    private val saleSessionsRepository: SaleSessionsRepository,
    private val salesRepository: SalesRepository
) : IListSaleSessionsInteractor {

    override suspend operator fun invoke(saleGuid: String): List<ISaleSession> {

        // Throws IllegalArgumentException when no sale exists for the guid, so no sessions are
        // listed for a missing sale.
        val sale = requireNotNull(salesRepository.read(saleGuid))
        return saleSessionsRepository.listBySaleAliveOrderedByCreatedAtAsc(saleGuid).apply {
            this.forEach { it.sale = sale as Reference<Sale> }
        }

    }

    override suspend fun getForSaleList(saleList: List<Sale>): Map<String, List<ISaleSession>> {
        return saleSessionsRepository.listBySaleGuids(saleList.map { it.guid }).apply {
            forEach {
                // first throws NoSuchElementException if a session's sale guid matches none of the
                // passed sales; duplicate guids in the list resolve to the earliest one.
                it.sale = saleList.first { sale -> sale.guid == it.sale.guid } as Reference<Sale>
            }
        }.groupBy { it.sale.guid }
    }
}

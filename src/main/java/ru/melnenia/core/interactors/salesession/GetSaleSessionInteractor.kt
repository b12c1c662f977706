/*
 * Loads a sale session by session and sale guid, then attaches its sale, which is read separately.
 */
package ru.melnenia.core.interactors.salesession

import javax.inject.Inject

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.repository.SaleSessionsRepository

class GetSaleSessionInteractor @Inject constructor(
    private val saleSessionsRepository: SaleSessionsRepository,
    private val readSaleInteractor: ReadSaleInteractor,
) : IGetSaleSessionInteractor {

    override suspend operator fun invoke(sessionGuid: String, saleGuid: String): ISaleSession? {
        // A null from the repository is returned unchanged, and no sale is read.
        return saleSessionsRepository.readSaleSession(sessionGuid, saleGuid)?.apply {
            val sale = readSaleInteractor.execute(saleGuid)
            // Throws IllegalArgumentException if the session exists but its sale cannot be read.
            this.sale = requireNotNull(sale)
        }
    }
}

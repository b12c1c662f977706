/*
 * Saves one changed sale session by wrapping it in a one-element list for the repository's batch
 * update.
 */
package ru.melnenia.core.interactors.salesession

import javax.inject.Inject
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.repository.SaleSessionsRepository

class UpdateSaleSessionInteractor @Inject internal constructor(
    private val saleSessionsRepository: SaleSessionsRepository
) : IUpdateSaleSessionInteractor {

    override suspend operator fun invoke(saleSession: ISaleSession) {
        saleSessionsRepository.update(listOf(saleSession))
    }

}

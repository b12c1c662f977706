/*
 * Soft-deletes a sale session: it stamps the session and saves it back through the repository's
 * update call instead of removing it.
 */
package ru.melnenia.core.interactors.salesession

import javax.inject.Inject

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.repository.SaleSessionsRepository
import ru.melnenia.core.tools.extentions.utcNow

class DeleteSaleSessionInteractor @Inject constructor(
    private val saleSessionsRepository: SaleSessionsRepository,
) : IDeleteSaleSessionInteractor {

    override suspend operator fun invoke(session: ISaleSession) {
        // Soft delete
        utcNow().also {
            // One utcNow reading feeds both fields, so updatedAt and deletedAt are always equal.
            session.updatedAt = it
            session.deletedAt = it
        }

        saleSessionsRepository.update(listOf(session))
    }
}

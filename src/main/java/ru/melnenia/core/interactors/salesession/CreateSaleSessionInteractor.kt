/*
 * Saves a new sale session by passing it straight to the repository's create call, with no checks
 * or changes on the way.
 */
package ru.melnenia.core.interactors.salesession

import javax.inject.Inject

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.repository.SaleSessionsRepository

class CreateSaleSessionInteractor @Inject constructor(
    private val saleSessionsRepository: SaleSessionsRepository,
) : ICreateSaleSessionInteractor {

    override suspend operator fun invoke(saleSession: ISaleSession) {
        saleSessionsRepository.create(saleSession)
    }
}

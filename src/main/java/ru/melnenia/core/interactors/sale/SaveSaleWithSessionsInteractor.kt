/*
 * Saves a sale and its sessions through their repositories as entities exempt from archiving. The
 * sale is written first, and the sessions are saved only after that call returns.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.SaleSessionsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SaveSaleWithSessionsInteractor @Inject constructor(
    private val salesRepository: SalesRepository,
    private val saleSessionsRepository: SaleSessionsRepository,
) {

    suspend fun execute(sale: Sale, sessions: List<ISaleSession>) {
        salesRepository.saveExemptFromArchivingEntities(listOf(sale))
        saleSessionsRepository.saveExemptFromArchivingEntities(sessions)
    }
}

/*
 * Soft-deletes a sale by setting its timestamps and saving it as a one-item update instead of
 * deleting it.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DeleteSaleInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
) {
    suspend fun execute(sale: Sale): Sale {
        // Reading the clock once keeps updatedAt and deletedAt exactly equal.
        val now = utcNow()
        sale.updatedAt = now
        sale.deletedAt = now

        _salesRepository.update(listOf(sale))
        return sale
    }
}

/*
 * Looks up a sale by guid, clears its quick payments request metadata and writes the sale back
 * through the repository.
 */
package ru.melnenia.core.interactors.quickpayments

import javax.inject.Inject
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.tools.extentions.clearQuickPaymentsRequestMetaData
import ru.melnenia.lint.annotations.PublicApi

/**
 * Удаляет метаданные запроса быстрых платежей для [Sale]
 * */
@PublicApi
class ClearRequestGuidOfQuickPaymentsPaymentInteractor @Inject constructor(
    private val _salesRepository: SalesRepository
) {

    suspend fun execute(saleGuid: String) {

        // An unknown guid throws NullPointerException, so no update is attempted.
        val sale = _salesRepository.read(saleGuid)
            ?: throw NullPointerException("Не найдена продажа (saleGuid = $saleGuid)")

        sale.clearQuickPaymentsRequestMetaData()

        // The single sale is passed as a one-element list to the repository's list-based update.
        _salesRepository.update(listOf(sale))
    }

}

/*
 * Contract for listing a sale's sessions by sale guid, or for several sales at once as a map of
 * session lists keyed by String.
 */
package ru.melnenia.core.interactors.salesession

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface IListSaleSessionsInteractor {
    suspend operator fun invoke(saleGuid: String): List<ISaleSession>

    suspend fun getForSaleList(saleList: List<Sale>): Map<String, List<ISaleSession>>
}

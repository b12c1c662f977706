/*
 * Contract for looking up a sale session by session and sale guid; null means none was found.
 */
package ru.melnenia.core.interactors.salesession

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface IGetSaleSessionInteractor {
    suspend operator fun invoke(sessionGuid: String, saleGuid: String): ISaleSession?
}

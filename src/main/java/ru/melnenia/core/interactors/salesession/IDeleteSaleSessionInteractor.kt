/*
 * Contract for deleting a sale session by invoking the instance as a suspend function.
 */
package ru.melnenia.core.interactors.salesession

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface IDeleteSaleSessionInteractor {
    suspend operator fun invoke(session: ISaleSession)
}

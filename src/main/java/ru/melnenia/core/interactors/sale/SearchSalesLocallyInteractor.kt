/*
 * Searches locally stored sales by text, one page at a time through offset and limit. Results are
 * limited to the outlet whose guid is read from preferences on each call.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchSalesLocallyInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
    private val _prefs: Prefs,
) {

    suspend fun execute(text: String, offset: Int, limit: Int) : List<Sale>{
        return _salesRepository.searchSalesWith(
            outletGuid = _prefs.currentOutletGuid,
            text =  text,
            offset = offset,
            limit = limit

        )
    }
}

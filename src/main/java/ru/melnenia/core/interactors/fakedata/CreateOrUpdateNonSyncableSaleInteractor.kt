/*
 * Saves one sale through the sales repository's server-copy save, wrapped in a single-element
 * list. The sale is stored as given.
 */
package ru.melnenia.core.interactors.fakedata

import javax.inject.Inject

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateOrUpdateNonSyncableSaleInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
    private val _employeesRepository: EmployeesRepository,
    private val _outletsRepository: OutletsRepository,
    private val _prefs: Prefs
) {
    suspend fun execute(
        sale: Sale
    ) {
        // Only the sales repository takes part in this call. No field of the sale is filled in or
        // checked before it is written.
        _salesRepository.saveServerCopyOfEntity(listOf(sale))
    }
}

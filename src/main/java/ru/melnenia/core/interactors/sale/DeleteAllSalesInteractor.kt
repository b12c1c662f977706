/*
 * Removes every sale with one call to SalesRepository.deleteAll and returns nothing.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DeleteAllSalesInteractor @Inject constructor(
    private val _salesRepository: SalesRepository
) {
    suspend fun execute() {
        _salesRepository.deleteAll()
    }
}

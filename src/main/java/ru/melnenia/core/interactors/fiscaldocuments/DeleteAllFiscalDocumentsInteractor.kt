/*
 * Clears the fiscal documents repository by forwarding one suspending call to its deleteAll; there
 * is no filter and no result.
 */
package ru.melnenia.core.interactors.fiscaldocuments

import javax.inject.Inject

import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DeleteAllFiscalDocumentsInteractor @Inject constructor(
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository
) {
    suspend fun execute() {
        _fiscalDocumentsRepository.deleteAll()
    }
}

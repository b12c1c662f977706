/*
 * Stores one fiscal document, accepted through its interface type, by passing it to the fiscal
 * documents repository's server-copy save as a single-element list.
 */
package ru.melnenia.core.interactors.fakedata

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateOrUpdateNonSyncableFiscalDocumentInteractor @Inject constructor(
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository
) {
    suspend fun execute(fiscalDocument: IFiscalDocument) {
        _fiscalDocumentsRepository.saveServerCopyOfEntity(listOf(fiscalDocument))
    }
}

/*
 * Stores a fiscal document by handing it to the repository's create call.
 */
package ru.melnenia.core.interactors.fiscaldocuments

import javax.inject.Inject

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SaveFiscalDocumentInteractor @Inject constructor(
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository
) {
    suspend fun execute(fiscalDocument: IFiscalDocument) {
        // No existence check comes first, so what happens for an already stored document rests
        // entirely on the repository's create.
        _fiscalDocumentsRepository.create(fiscalDocument)
    }
}

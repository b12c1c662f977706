/*
 * Reads a fiscal document from local storage only, keyed by document number together with fiscal
 * drive number, on the IO dispatcher; null means not cached and there is no API fallback.
 */
package ru.melnenia.core.interactors.fiscaldocuments

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetFiscalDocumentFromLocalCacheByNumberInteractor @Inject constructor(
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository
) {
    suspend fun execute(documentNumber: Int, fiscalDriveNumber: String): IFiscalDocument? {
        return withContext(Dispatchers.IO) {
            return@withContext _fiscalDocumentsRepository.readByNumber(documentNumber, fiscalDriveNumber)
        }
    }
}

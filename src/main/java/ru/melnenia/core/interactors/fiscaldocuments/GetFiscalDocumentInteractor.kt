/*
 * Fetches a fiscal document by GUID, returning the locally stored copy when present and otherwise
 * reading it from the API under the current organization, with all work on the IO dispatcher.
 */
package ru.melnenia.core.interactors.fiscaldocuments

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.R
import ru.melnenia.core.exceptions.GenericLocalizableException
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetFiscalDocumentInteractor @Inject constructor(
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository,
    private val _apiClient: ApiClient,
    private val _getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor
) {

    suspend fun execute(fiscalDocumentGuid: String): IFiscalDocument? = withContext(Dispatchers.IO) {
        val cachedDocument = _fiscalDocumentsRepository.read(fiscalDocumentGuid)

        if (cachedDocument != null) {
            return@withContext cachedDocument
        } else {
            // The organization is resolved only on a cache miss, and a missing one raises a
            // localizable error instead of calling the API.
            val currentOrganizationGuid = _getCurrentOrganizationGuidInteractor.execute() ?: throw GenericLocalizableException(
                R.string.no_organization_error
            )
            // A literal "*" is passed as the second argument instead of a specific registrar GUID,
            // and the fetched document is returned without being saved locally.
            return@withContext _apiClient.fiscalDocs.readReceipt(currentOrganizationGuid, "*", fiscalDocumentGuid)
        }
    }
}

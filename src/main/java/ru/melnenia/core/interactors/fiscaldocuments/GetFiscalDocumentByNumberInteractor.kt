/*
 * Resolves one fiscal document from its number and a registrar GUID. The local repository is tried
 * first, and on a miss the API's fiscal document list is paged through with a filter on that
 * single number. The registrar is read before anything else, because the cache lookup needs its
 * fiscal drive number. The API path instead needs the current organization GUID from Prefs.
 */
package ru.melnenia.core.interactors.fiscaldocuments

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.models.Selection
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.R
import ru.melnenia.core.exceptions.GenericLocalizableException
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

/**
 * Use case for getting fiscal document by number from cache or from API if it's missing in local storage.
 * As fiscal log number is not a key but Fiscal Drive Number is, this method must also receive registrar GUID
 * to identify fiscal drive number field from specified registrar.
 */
@PublicApi
class GetFiscalDocumentByNumberInteractor @Inject constructor(
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository,
    private val _fiscalRegistrarsRepository: FiscalRegistrarsRepository,
    private val _apiClient: ApiClient,
    private val _prefs: Prefs
) {

    /**
     * The whole lookup, both cache and network, runs on the IO dispatcher.
     */
    suspend fun execute(fiscalDocumentNumber: Int, registrarGuid: String): IFiscalDocument? = withContext(Dispatchers.IO) {
        // An unknown registrar GUID fails with a bare IllegalStateException before any cache or
        // network access.
        val registrar = _fiscalRegistrarsRepository.read(registrarGuid) ?: throw IllegalStateException()

        val cachedDocument = _fiscalDocumentsRepository.readByNumber(fiscalDocumentNumber, registrar.fiscalDriveNumber)

        if (cachedDocument != null) {
            return@withContext cachedDocument
        } else {
            // Only the network path needs an organization, so a cache hit succeeds even when no
            // current organization is set.
            val activeOrganizationId = _prefs.currentOrganizationGuid ?: throw GenericLocalizableException(R.string.no_organization_error)

            // The first request sends a null page token, and later requests reuse the token
            // returned by the previous page.
            var nextPageToken: String? = null
            val fiscalDocuments = kotlin.collections.arrayListOf<IFiscalDocument>()

            // Pages are fetched until the API returns a null or empty next-page token, and every
            // page's items are collected even though only the first item is used.
            do {
                val fetchedResults = _apiClient.fiscalDocs.list(
                    orgGuid = activeOrganizationId,
                    registrarGuid = registrarGuid,
                    params = QueryParameters(pageToken = nextPageToken, presentation = Presentation.COMPACT, selection = Selection.ALL),
                    number = hashSetOf(fiscalDocumentNumber)
                )

                fiscalDocuments.addAll(fetchedResults.items)
                nextPageToken = fetchedResults.nextPageToken

            } while (!nextPageToken.isNullOrEmpty())

            // Returns the first collected item, or null when no page held a match; the API result
            // is not written back to the cache.
            return@withContext fiscalDocuments.firstOrNull()
        }
    }
}

/*
 * Reads one workplace from the remote API, scoped by the current organization guid, which the
 * request needs alongside the workplace guid.
 */
package ru.melnenia.core.interactors.workplace

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetWorkplaceFromApiInteractor @Inject constructor(
    private val _getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,
    private val _apiClient: ApiClient
) {
    /**
     * Only a null workplace guid is rejected here; an empty string still goes to the read.
     */
    suspend fun execute(guid: String?): Workplace? {
        // The organization lookup and the network read both run on the IO dispatcher, and the
        // caller suspends until it finishes.
        return withContext(Dispatchers.IO) {
            val organizationGuid = _getCurrentOrganizationGuidInteractor.execute()
            // Without a current organization guid or a workplace guid, the read is skipped and null
            // is returned.
            if (organizationGuid.isNullOrEmpty() || guid == null)
                null
            else
                _apiClient.workplaces.read(organizationGuid, guid)
        }
    }
}

/*
 * Resolves the current organization in two steps: it reads the organization GUID from Prefs, then
 * loads the matching Organization from OrganizationsRepository.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.models.organization.Organization
import ru.melnenia.core.repository.OrganizationsRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentOrganizationInteractor @Inject constructor(
    private val _organizationsRepository: OrganizationsRepository,
    private val _prefs: Prefs
) {
    suspend fun execute(): Organization? {
        // With no stored GUID the repository is skipped and the result is null.
        return _prefs.currentOrganizationGuid?.let { currentOrganizationGuid -> _organizationsRepository.read(currentOrganizationGuid) }
    }
}

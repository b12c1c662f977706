/*
 * Reports true only when the stored access token, organization GUID and workplace GUID are all
 * non-blank; any null, empty or whitespace-only one gives false.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsWorkspaceActivatedInteractor @Inject constructor(
    private val _prefs: Prefs,
) {

    fun execute(): Boolean {
        return !(_prefs.currentAccessToken.isNullOrBlank()
                || _prefs.currentOrganizationGuid.isNullOrBlank()
                || _prefs.currentWorkplaceGuid.isNullOrBlank())
    }
}

/*
 * Writes the organization GUID, possibly null, to Prefs; IsWorkspaceActivatedInteractor reports
 * false while it is blank.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentOrganizationGuidInteractor @Inject constructor(
    private val _prefs: Prefs,
) {
    fun execute(guid: String?) {
        _prefs.currentOrganizationGuid = guid
    }
}

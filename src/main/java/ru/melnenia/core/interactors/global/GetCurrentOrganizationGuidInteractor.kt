/*
 * Returns the current organization GUID held in the injected Prefs, reading it again on every call
 * with no caching here.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentOrganizationGuidInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    fun execute(): String? {
        return _prefs.currentOrganizationGuid
    }
}

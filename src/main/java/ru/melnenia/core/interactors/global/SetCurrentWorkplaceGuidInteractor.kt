/*
 * Writes the given workplace guid to Prefs. A null guid is passed through as is rather than
 * rejected.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentWorkplaceGuidInteractor @Inject constructor(
    private val _prefs: Prefs
) {

    fun execute(guid: String?) {
        _prefs.currentWorkplaceGuid = guid
    }
}

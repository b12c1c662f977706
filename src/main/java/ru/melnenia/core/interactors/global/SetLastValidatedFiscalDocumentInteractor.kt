/*
 * Stores the given map of string keys to integers as the last validated fiscal document in Prefs.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetLastValidatedFiscalDocumentInteractor @Inject constructor(private val _prefs: Prefs) {
    fun execute(map: MutableMap<String, Int>) {
        _prefs.lastValidatedFiscalDocument = map
    }

}

/*
 * Returns the last validated fiscal document map straight from Prefs, typed as a mutable
 * String-to-Int map.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetLastValidatedFiscalDocumentInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    fun execute(): MutableMap<String, Int> = _prefs.lastValidatedFiscalDocument
}

/*
 * Exposes the current outlet GUID kept in Prefs, reading the property directly on each call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentOutletGuidInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    /**
     * Null while no outlet is selected.
     */
    fun execute(): String? {
        return _prefs.currentOutletGuid
    }
}

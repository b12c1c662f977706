/*
 * Returns the current employee's guid as stored in Prefs, nullable, read fresh on every call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentEmployeeGuidInteractor @Inject constructor(
    private val _prefs: Prefs
) {

    fun execute(): String? {
        return _prefs.currentEmployeeGuid
    }
}

/*
 * Writes the employee GUID, possibly null, to Prefs, replacing the previously stored value.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentEmployeeGuidInteractor @Inject constructor(
    private val _prefs: Prefs,
){

    fun execute(guid: String?){
        _prefs.currentEmployeeGuid = guid
    }
}

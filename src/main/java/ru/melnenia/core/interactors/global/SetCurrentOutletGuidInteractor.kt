/*
 * Writes the outlet GUID, possibly null, to Prefs, replacing any earlier value.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentOutletGuidInteractor @Inject constructor(
    private val _prefs: Prefs,
){

    fun execute(guid: String?){
        _prefs.currentOutletGuid = guid
    }
}

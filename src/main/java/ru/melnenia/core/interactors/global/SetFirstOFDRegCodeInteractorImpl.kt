/*
 * Implements the interface by writing the registration code, null included, straight to the first
 * OFD reg code in Prefs.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs

class SetFirstOFDRegCodeInteractorImpl @Inject constructor(private val _prefs: Prefs) :
    SetFirstOFDRegCodeInteractor {

    override fun execute(regCode: String?) {
        _prefs.firstOFDRegCode = regCode
    }

}

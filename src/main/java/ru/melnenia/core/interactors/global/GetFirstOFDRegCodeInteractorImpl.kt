package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs

class GetFirstOFDRegCodeInteractorImpl @Inject constructor(
    private val _prefs: Prefs
) : GetFirstOFDRegCodeInteractor {
    /**
     * Null until a code has been stored.
     */
    override fun execute(): String? {
        return _prefs.firstOFDRegCode
    }
}

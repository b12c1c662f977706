package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs

class GetFirstOFDRegCodeInteractorImpl @Inject constructor(
    private val _prefs: Prefs
) : GetFirstOFDRegCodeInteractor {
    /**
     * Narrows the interface's String? to non-null, as Kotlin overrides allow.
     */
    override fun execute(): String {
        return _prefs.firstOFDRegCode
    }
}

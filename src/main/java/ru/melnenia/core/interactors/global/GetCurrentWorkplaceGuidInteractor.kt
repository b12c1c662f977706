package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentWorkplaceGuidInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    /**
     * Passes the Prefs value through unchanged; null while no workplace is selected.
     */
    fun execute(): String? {
        return _prefs.currentWorkplaceGuid
    }
}

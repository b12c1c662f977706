package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentWorkplaceGuidInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    /**
     * Passes the Prefs value through unchanged; the return type is non-null.
     */
    fun execute(): String {
        return _prefs.currentWorkplaceGuid
    }
}

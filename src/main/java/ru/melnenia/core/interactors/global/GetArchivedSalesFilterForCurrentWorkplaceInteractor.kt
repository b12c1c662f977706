/*
 * Returns the stored flag for filtering archived sales by the current workplace, read from Prefs
 * on each call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetArchivedSalesFilterForCurrentWorkplaceInteractor @Inject constructor(
    private val _prefs: Prefs
) {

    fun execute(): Boolean {
        return _prefs.archivedSalesFilterByCurrentWorkplace
    }
}

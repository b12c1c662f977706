/*
 * Returns the stored archived-sales filter-by-opener flag from Prefs, read fresh on every call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetArchivedSalesFilterForOpenedByInteractor @Inject constructor(
    private val _prefs: Prefs
) {

    fun execute(): Boolean {
        return _prefs.archivedSalesFilterByOpener
    }
}

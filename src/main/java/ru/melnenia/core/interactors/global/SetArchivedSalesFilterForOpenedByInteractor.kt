/*
 * Saves the archivedSalesFilterByOpener flag to Prefs, taking its value from isMySales and
 * replacing the earlier setting.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetArchivedSalesFilterForOpenedByInteractor @Inject constructor(
    private val _prefs: Prefs,
) {

    fun execute(isMySales: Boolean) {
        _prefs.archivedSalesFilterByOpener = isMySales
    }
}

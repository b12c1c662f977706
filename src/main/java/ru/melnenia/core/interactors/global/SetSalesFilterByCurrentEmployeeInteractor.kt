/*
 * Writes the isMySales flag into Prefs as currentSalesFilterByOpener, which sets whether the sales
 * filter applies by opener.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetSalesFilterByCurrentEmployeeInteractor @Inject constructor(
    private val prefs: Prefs,
) {
    fun execute(isMySales: Boolean) {
        prefs.currentSalesFilterByOpener = isMySales
    }
}

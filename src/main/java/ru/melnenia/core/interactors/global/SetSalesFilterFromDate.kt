/*
 * Saves the given string as the current sales "from date" filter in Prefs, with no parsing or
 * validation.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetSalesFilterFromDate @Inject constructor(
    private val prefs: Prefs,
) {
    fun execute(value: String) {
        prefs.currentSalesFromDateFilter = value
    }
}

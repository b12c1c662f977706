/*
 * Saves the given string as the current sales "before sum" filter in Prefs, with no parsing or
 * validation.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetSalesFilterBeforeSum @Inject constructor(
    private val prefs: Prefs,
) {
    fun execute(value: String) {
        prefs.currentSalesBeforeSumFilter = value
    }
}

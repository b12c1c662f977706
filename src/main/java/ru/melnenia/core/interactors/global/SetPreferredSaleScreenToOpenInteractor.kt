/*
 * Writes the given PreferredSaleScreenToOpen value to Prefs as the preferred sale screen. It does
 * no checking and returns nothing.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetPreferredSaleScreenToOpenInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    fun execute(preferredSaleScreenToOpen: PreferredSaleScreenToOpen) {
        _prefs.preferredSaleScreenToOpen = preferredSaleScreenToOpen
    }
}

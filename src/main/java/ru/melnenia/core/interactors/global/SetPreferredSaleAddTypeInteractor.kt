/*
 * Saves the given input method to Prefs as the preferred input method. The parameter is named
 * preferredSaleAddType, but it fills the same field.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetPreferredSaleAddTypeInteractor @Inject constructor(private val _prefs: Prefs) {
    fun execute(preferredSaleAddType: RetailAppPreferredInputMethods) {
        _prefs.preferredInputMethod = preferredSaleAddType
    }
}

/*
 * Writes one flag to Prefs that turns the finalization screen for money operations on or off. No
 * other setting is touched.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetFinalizationScreenEnabledInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    fun execute(finalizationScreenEnabled: Boolean) {
        _prefs.moneyOperationFinalizationScreenEnabled = finalizationScreenEnabled
    }
}

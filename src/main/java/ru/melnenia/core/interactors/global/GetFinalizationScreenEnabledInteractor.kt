/*
 * Reports whether the money-operation finalization screen is enabled, reading the flag from Prefs
 * on each call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetFinalizationScreenEnabledInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    fun execute(): Boolean {
        return _prefs.moneyOperationFinalizationScreenEnabled
    }
}

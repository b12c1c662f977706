/*
 * Reports whether automatic shift management is switched on, reading the flag from Prefs on every
 * call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetAutomaticShiftManagementEnabledInteractor @Inject constructor(
    private val prefs: Prefs,
) {
    fun execute(): Boolean = prefs.automaticShiftManagement
}

/*
 * Writes the automatic shift management switch to Prefs, overwriting whatever value was stored
 * there before.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetAutomaticShiftManagementEnabledInteractor @Inject constructor(
    private val prefs: Prefs,
) {
    fun execute(automaticShiftManagementEnabled: Boolean) {
        prefs.automaticShiftManagement = automaticShiftManagementEnabled
    }
}

/*
 * Stores the chosen SoftPosDriverMode in Prefs as softPosDriverSdkMode, overwriting any earlier
 * choice; nothing else is done.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.storage.SoftPosDriverMode
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetPreferredSoftPosDriverModeInteractor @Inject constructor(
    private val prefs: Prefs
) {

    fun execute(mode: SoftPosDriverMode) {
        prefs.softPosDriverSdkMode = mode
    }

}

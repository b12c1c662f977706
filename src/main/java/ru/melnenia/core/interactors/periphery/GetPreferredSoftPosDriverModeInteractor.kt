/*
 * Reads the stored SoftPOS driver mode from Prefs on every call, with no caching or validation
 * here.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.storage.SoftPosDriverMode

class GetPreferredSoftPosDriverModeInteractor @Inject constructor(
    private val prefs: Prefs
) {
    fun execute(): SoftPosDriverMode = prefs.softPosDriverSdkMode
}

/*
 * Records the current time as the moment a new device request was made for the given device class.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetNewPendingDeviceRequestInteractor @Inject constructor(private val _prefs: Prefs) {

    suspend fun execute(deviceClass: DeviceClass) {
        withContext(Dispatchers.IO) {
            // Reads the timer map and puts the entry, replacing any earlier time for this class
            // and keeping the other classes. It then assigns the map back on the IO dispatcher,
            // which hands the updated map to the Prefs setter.
            _prefs.newDeviceRequestTimers = _prefs.newDeviceRequestTimers
                .apply { put(deviceClass, OffsetDateTime.now()) }
        }
    }
}

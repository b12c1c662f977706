/*
 * Resets the current employee's per-version update notification counts to an empty map, then
 * writes the whole outer map back to Prefs.
 */
package ru.melnenia.core.interactors.newversionnotification

import java.util.HashMap
import javax.inject.Inject
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ClearNewVersionNotificationCounterInteractor @Inject constructor(
    private val prefs: Prefs
) {
    fun execute() {
        val employeeGuid = prefs.currentEmployeeGuid
        // With a null or empty employee GUID there is no entry to reset, so Prefs is neither read
        // nor written.
        if (employeeGuid.isNullOrEmpty()) return
        val numberOfUpdateNotifications = prefs.numberOfUpdateNotificationsForEmployee
        // The key is kept with an empty inner map, which the show check treats as zero shows for
        // every version.
        numberOfUpdateNotifications[employeeGuid] = HashMap()
        prefs.numberOfUpdateNotificationsForEmployee = numberOfUpdateNotifications
    }
}

/*
 * Decides whether the update notification for a version code may still be shown to the current
 * employee. It reads the per-employee, per-version shown counts that
 * SetNewVersionNotificationHasShownInteractor increments in Prefs.
 */
package ru.melnenia.core.interactors.newversionnotification

import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetShouldShowNewVersionNotificationForEmployeeInteractor @Inject constructor(
    private val prefs: Prefs,
    private val getCurrentEmployeeGuidInteractor: GetCurrentEmployeeGuidInteractor,
) {
    @Suppress("RedundantIf")
    fun execute(versionCode: Int): Boolean {
        // Throws IllegalArgumentException when no current employee GUID is available.
        val employeeGuid = getCurrentEmployeeGuidInteractor.execute()
            ?: throw IllegalArgumentException("No employeeGuid - required to initialize employee first!")
        val numberOfUpdateNotifications = prefs.numberOfUpdateNotificationsForEmployee
        if (numberOfUpdateNotifications.containsKey(employeeGuid)) {
            val numberOfShownNotifications = numberOfUpdateNotifications[employeeGuid]?.get(versionCode) ?: 0
            // An employee or version with no entry counts as 0. For example, a count of 3 returns
            // false, while a count of 2 returns true.
            if (numberOfShownNotifications >= MAX_NUMBER_OF_UPDATE_NOTIFICATIONS_PER_EMPLOYEE) return false
        }
        return true
    }

    companion object {
        private const val MAX_NUMBER_OF_UPDATE_NOTIFICATIONS_PER_EMPLOYEE = 3
    }
}

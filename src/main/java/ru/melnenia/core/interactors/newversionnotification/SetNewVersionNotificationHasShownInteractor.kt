/*
 * Counts each showing of the update notification per employee and version code. It reads the
 * nested map from Prefs, updates it and writes it back.
 */
package ru.melnenia.core.interactors.newversionnotification

import java.util.LinkedHashMap
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetNewVersionNotificationHasShownInteractor @Inject constructor(
    private val prefs: Prefs,
    private val getCurrentEmployeeGuidInteractor: GetCurrentEmployeeGuidInteractor,
) {
    fun execute(versionCode: Int) {
        val employeeGuid = getCurrentEmployeeGuidInteractor.execute()
            ?: throw IllegalArgumentException("No employeeGuid - required to initialize employee first!")
        val numberOfUpdateNotifications = prefs.numberOfUpdateNotificationsForEmployee
        var shownNotificationsForEmployee = numberOfUpdateNotifications[employeeGuid]
        // On the first showing for this employee, an empty inner map is attached to the outer map,
        // so the increment below ends up in the map that is saved.
        if (shownNotificationsForEmployee == null) {
            shownNotificationsForEmployee = LinkedHashMap()
            numberOfUpdateNotifications[employeeGuid] = shownNotificationsForEmployee
        }
        // For example, a missing count gives 0 + 1 = 1, and a stored 2 becomes 3, which makes the
        // show check return false.
        shownNotificationsForEmployee[versionCode] = (shownNotificationsForEmployee[versionCode] ?: 0) + 1
        // Only this write-back persists the new count.
        prefs.numberOfUpdateNotificationsForEmployee = numberOfUpdateNotifications
    }
}

/*
 * Resets the sales list filters to their defaults only when the current access token is null or
 * blank. When a token is present, it returns without touching preferences.
 */
package ru.melnenia.core

import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor
import ru.melnenia.core.storage.Prefs

class PreferencesPropsInitializerImpl @Inject constructor(
    private val _prefs: Prefs,
    private val _getCurrentAccessTokenInteractor: GetCurrentAccessTokenInteractor
) : IPreferencesPropsInitializer {
    override suspend fun execute() {
        if (!_getCurrentAccessTokenInteractor.execute().isNullOrBlank()) return

        /*
          Необходимо для корректной фильтрации продаж в случае, когда пользователя разлогинило или
          открыта ветка для отавторизованного пользователя.
        */
        with(_prefs) {
            // For both the current and archived sales lists, filtering by opener is turned off and
            // filtering by current workplace is turned on.
            currentSalesFilterByOpener = false
            archivedSalesFilterByOpener = false
            currentSalesFilterByCurrentWorkplace = true
            archivedSalesFilterByCurrentWorkplace = true
        }
    }
}

/*
 * Returns the current access token held in Prefs as a nullable string, read fresh on every call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentAccessTokenInteractor @Inject constructor(
    private val _prefs: Prefs
) {

    fun execute(): String? {
        return _prefs.currentAccessToken
    }
}

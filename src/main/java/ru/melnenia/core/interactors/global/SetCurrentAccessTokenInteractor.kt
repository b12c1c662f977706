/*
 * Writes the token, possibly null, to Prefs; IsWorkspaceActivatedInteractor reports false while
 * this token is null or blank.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentAccessTokenInteractor @Inject constructor(
    private val _prefs: Prefs,
) {
    fun execute(token: String?) {
        _prefs.currentAccessToken = token
    }
}

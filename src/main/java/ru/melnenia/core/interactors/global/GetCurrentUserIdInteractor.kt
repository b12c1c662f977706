/*
 * Returns the user ID stored in Prefs as a non-null String, read on each call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentUserIdInteractor @Inject constructor(
    private val _prefs: Prefs
) {
    fun execute(): String = _prefs.userId
}

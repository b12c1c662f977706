/*
 * Supplies the API token from Prefs.currentAccessToken and falls back to a process-wide value.
 * Setting token only changes that fallback and never writes to Prefs.
 */
package ru.melnenia.core.storage

import javax.inject.Inject
import ru.melnenia.api.client.models.TokenHolder

class AppTokenHolder @Inject constructor(private val _prefs: Prefs) : TokenHolder {
    override var token: String
    get() {
        return _prefs.currentAccessToken ?: localToken
    }

    set(token) {
        localToken = token
    }

    companion object {
        var localToken = ""
    }
}

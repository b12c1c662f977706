/*
 * Merges a session token with call-specific fields into the parameter map sent with PSP requests.
 */
package ru.melnenia.mpossdk.psp.auth

import ru.melnenia.mpossdk.SessionKey
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.psp.PspRequestParams

internal class PspRequestParamsFactory {

    /**
     * Only SessionKey tokens pass the check. The caller's params go in after session_key, so an
     * entry with that same name would replace the token.
     */
    fun createRequestParams(sessionToken: SessionToken, params: Map<String, String>): PspRequestParams {
        check(sessionToken is SessionKey) { "Неизвестная реализация SessionToken" }
        val requestParams = mutableMapOf("session_key" to sessionToken.token)
        requestParams.putAll(params)
        return PspRequestParams(requestParams)
    }
}

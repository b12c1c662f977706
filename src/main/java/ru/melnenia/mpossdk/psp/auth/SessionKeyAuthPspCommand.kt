/*
 * Produces a session token by reusing a cached session key while the server still accepts it and
 * logging in again otherwise. execute validates the credentials, reads the repository, and checks
 * any cached key against auth/checkSession. If the server rejects the key, the cache is cleared,
 * the authenticator is called and the fresh key is stored. The repository holds the state kept
 * between runs, one entry per credentials.
 */
package ru.melnenia.mpossdk.psp.auth

import retrofit2.http.Body
import retrofit2.http.POST

import ru.melnenia.mpossdk.Credentials
import ru.melnenia.mpossdk.ExceptionFactory
import ru.melnenia.mpossdk.SessionKey
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.psp.PspError
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult

internal class SessionKeyAuthPspCommand<T : Credentials>(
    private val credentials: T,
    private val sessionKeyAuth: SessionKeyAuth<T>,
    private val sessionKeyRepository: SessionKeyRepository<T>,
    private val pspApiFactory: PspApiFactory,
    private val pspRequestParamsFactory: PspRequestParamsFactory,
    private val exceptionFactory: ExceptionFactory
) : PspCommand<SessionToken> {

    override suspend fun execute(): SessionToken {
        // Validation comes before the cache lookup, so bad credentials fail even when a key is
        // cached.
        sessionKeyAuth.validate(credentials)
        var sessionKey = sessionKeyRepository.getSessionKey(credentials)
        if (sessionKey != null) {
            if (checkSession(sessionKey)) {
                return sessionKey
            } else {
                // Clearing before re-authenticating means a throwing auth call leaves no rejected
                // key in the cache.
                sessionKeyRepository.clearSessionKey(credentials)
            }
        }
        sessionKey = sessionKeyAuth.auth(credentials)
        // Storing also records the check value, so later lookups with these same credentials find
        // this key.
        sessionKeyRepository.setSessionKey(credentials, sessionKey)
        return sessionKey
    }

    // Transport errors are rethrown; any other failure means the session is no longer valid
    private suspend fun checkSession(sessionKey: SessionKey): Boolean {
        // A Retrofit proxy for API is made on every check, and the request carries only
        // session_key.
        val checkSessionRequest = PspRequest(pspApiFactory.create(API::class.java)::checkSession,
            pspRequestParamsFactory.createRequestParams(sessionKey, emptyMap()))
        // Success counts as valid whatever its body holds, so no response data is read here.
        return when (val result = checkSessionRequest.send()) {
            is PspResult.Success -> true
            is PspResult.Failure -> when (result.error.type) {
                PspError.Type.EXCEPTION,
                PspError.Type.HTTP_ERROR -> throw exceptionFactory.commonException(result.error.code, result.error.message, result.error.cause)
                else -> false
            }
        }
    }

    private interface API {

        @POST("auth/checkSession")
        suspend fun checkSession(@Body params: Map<String, String>): PspResponse<Any>
    }

}

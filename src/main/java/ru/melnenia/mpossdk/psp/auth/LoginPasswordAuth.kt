/*
 * Validates a login and password and trades them for a session key with a GET request to
 * auth/login. auth sends the trimmed login and password together with the os and tz fields through
 * PspRequest. On success it returns the session_key; on failure it throws an exception from
 * exceptionFactory, chosen by error type.
 */
package ru.melnenia.mpossdk.psp.auth

import androidx.annotation.Keep
import retrofit2.http.GET
import retrofit2.http.QueryMap
import ru.melnenia.mpossdk.ExceptionFactory
import ru.melnenia.mpossdk.LoginPassword
import ru.melnenia.mpossdk.SessionKey
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspError
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspRequestParams
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult

internal class LoginPasswordAuth(
    private val pspApiFactory: PspApiFactory,
    private val exceptionFactory: ExceptionFactory,
) : SessionKeyAuth<LoginPassword>() {

    /**
     * Both values are checked after trimming, as auth sends them. The login must be 8..20
     * characters and the password 6..20, so a login such as "user" (4 characters) is rejected
     * before any request.
     */
    override fun validate(credentials: LoginPassword) {
        credentials.login.trim().let {
            if (it.length !in 8..20) {
                throw exceptionFactory.validationException("Некорректный формат логина.")
            }
        }
        credentials.password.trim().let {
            if (it.length !in 6..20) {
                throw exceptionFactory.validationException("Некорректный формат пароля.")
            }
        }
    }

    override suspend fun auth(credentials: LoginPassword): SessionKey {
        val api = pspApiFactory.create(API::class.java)
        // No parameter here is optional, so an immutable map is enough.
        val requestParams = PspRequestParams(
            mapOf(
                "login" to credentials.login.trim(),
                "password" to credentials.password.trim(),
                "os" to deviceInfo,
                "tz" to offsetTimeZone.toString()
            )
        )

        val result = PspRequest(api::auth, requestParams).send()

        when (result) {
            is PspResult.Success -> {
                return SessionKey(result.data.session_key)
            }
            is PspResult.Failure -> {
                // HTTP_ERROR and EXCEPTION keep their code and cause in a common exception. Every
                // other type becomes an authentication error that carries only the message.
                throw when (result.error.type) {
                    PspError.Type.HTTP_ERROR,
                    PspError.Type.EXCEPTION -> exceptionFactory.commonException(
                        result.error.code,
                        result.error.message,
                        result.error.cause,
                    )
                    else -> exceptionFactory.authErrorException(result.error.message)
                }
            }
        }
    }

    private interface API {

        @GET("auth/login")
        suspend fun auth(@QueryMap requestParams: Map<String, String>): PspResponse<AuthResult>
    }

    @Keep
    private class AuthResult(val session_key: String)
}

/*
 * Validates lifepos credentials and trades them for a session key with a GET request to
 * auth/loginLifepos. validate checks the length of each trimmed token and GUID. auth builds a
 * query map from the same trimmed values plus the os and tz fields and sends it through
 * PspRequest. It then either wraps the returned session_key or throws an exception built by
 * exceptionFactory.
 */
package ru.melnenia.mpossdk.psp.auth

import androidx.annotation.Keep
import retrofit2.http.GET
import retrofit2.http.QueryMap
import ru.melnenia.mpossdk.ExceptionFactory
import ru.melnenia.mpossdk.LifeposCredentials
import ru.melnenia.mpossdk.SessionKey
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspError
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspRequestParams
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult

internal class LifeposCredentialsAuth(
    private val pspApiFactory: PspApiFactory,
    private val exceptionFactory: ExceptionFactory,
) : SessionKeyAuth<LifeposCredentials>() {

    /**
     * Each field is checked after trimming, the same form auth sends, so surrounding whitespace
     * never counts toward a limit. The first field that fails throws, and the fields after it are
     * not checked.
     */
    override fun validate(credentials: LifeposCredentials) {
        credentials.accessToken.trim().let {
            // The trimmed token must be 1..100 characters long, so "   " trims to an empty string
            // and is rejected.
            if (it.isEmpty() || it.length > 100) {
                throw exceptionFactory.validationException("Некорректный формат токена доступа lifepos.")
            }
        }
        credentials.orgGuid.trim().let {
            if (it.isEmpty() || it.length > 60) {
                throw exceptionFactory.validationException("Некорректный формат guid организации.")
            }
        }
        credentials.legalEntityGuid.trim().let {
            if (it.isEmpty() || it.length > 60) {
                throw exceptionFactory.validationException("Некорректный формат guid юридического лица.")
            }
        }
        // employeeGuid is optional: null skips this check, but a value that is present must be
        // 1..60 characters once trimmed.
        credentials.employeeGuid?.let {
            if (it.trim().let { emplGuid -> emplGuid.isEmpty() || emplGuid.length > 60 }) {
                throw exceptionFactory.validationException("Некорректный формат guid сотрудника.")
            }
        }
    }

    override suspend fun auth(credentials: LifeposCredentials): SessionKey {
        val api = pspApiFactory.create(API::class.java)
        // The map is mutable so that employee_guid can be added afterwards, and only when it is
        // present. A null employee GUID sends no such parameter.
        val requestParams = PspRequestParams(
            mutableMapOf(
                "access_token" to credentials.accessToken.trim(),
                "org_guid" to credentials.orgGuid.trim(),
                "legal_entity_guid" to credentials.legalEntityGuid.trim(),
                "os" to deviceInfo,
                "tz" to offsetTimeZone.toString()
            ).apply {
                credentials.employeeGuid?.let {
                    put("employee_guid", credentials.employeeGuid.trim())
                }
            }
        )

        val result = PspRequest(api::auth, requestParams).send()

        when (result) {
            is PspResult.Success -> {
                return SessionKey(result.data.session_key)
            }
            is PspResult.Failure -> {
                // HTTP_ERROR and EXCEPTION failures keep their code and cause in a common
                // exception. Every other error type becomes an authentication error that carries
                // only the message.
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

        @GET("auth/loginLifepos")
        suspend fun auth(@QueryMap requestParams: Map<String, String>): PspResponse<AuthResult>
    }

    @Keep
    private class AuthResult(val session_key: String)
}

/*
 * Builds the authentication command for a credentials object. Each supported credentials type is
 * paired with its own authenticator and session-key cache, while the API factory,
 * request-parameter factory and exception factory are shared by both. The command is only created
 * here and is run later by the caller to get a session token.
 */
package ru.melnenia.mpossdk.psp.auth

import ru.melnenia.mpossdk.Credentials
import ru.melnenia.mpossdk.ExceptionFactory
import ru.melnenia.mpossdk.LifeposCredentials
import ru.melnenia.mpossdk.LoginPassword
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspAuthCommandFactory
import ru.melnenia.mpossdk.psp.PspCommand

internal class PspAuthCommandFactoryImpl(
    private val loginPasswordAuth: LoginPasswordAuth,
    private val loginPasswordSessionKeyRepository: LoginPasswordSessionKeyRepository,
    private val lifeposCredentialsAuth: LifeposCredentialsAuth,
    private val lifeposCredentialsSessionKeyRepository: LifeposCredentialsSessionKeyRepository,
    private val pspApiFactory: PspApiFactory,
    private val pspRequestParamsFactory: PspRequestParamsFactory,
    private val exceptionFactory: ExceptionFactory
) : PspAuthCommandFactory {

    /**
     * Dispatch is by runtime type, so the authenticator and repository handed to each command must
     * match that credentials class. Any other Credentials subtype makes error() throw an
     * IllegalStateException.
     */
    override fun createPspAuthCommand(credentials: Credentials): PspCommand<SessionToken> = when (credentials) {
        is LoginPassword -> SessionKeyAuthPspCommand(
            credentials = credentials,
            sessionKeyAuth = loginPasswordAuth,
            sessionKeyRepository = loginPasswordSessionKeyRepository,
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = pspRequestParamsFactory,
            exceptionFactory = exceptionFactory
        )
        is LifeposCredentials -> SessionKeyAuthPspCommand(
            credentials = credentials,
            sessionKeyAuth = lifeposCredentialsAuth,
            sessionKeyRepository = lifeposCredentialsSessionKeyRepository,
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = pspRequestParamsFactory,
            exceptionFactory = exceptionFactory
        )
        else -> error("Неподдерживаемая реализация Credentials")
    }
}

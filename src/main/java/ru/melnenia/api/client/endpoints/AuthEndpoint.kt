/*
 * Turns authentication and workplace-activation calls into suspend functions that delegate to the
 * injected IAuthEndpoint. Most methods take plain strings and pack them into the matching
 * credentials object before the call. signIn and signUp instead forward a credentials object the
 * caller has already built. The class keeps no state beyond that one interface and puts no
 * required order on its methods.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IAuthEndpoint
import ru.melnenia.api.models.auth.ActivateWorkplaceCredentials
import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.api.models.auth.CheckCodeByPhone
import ru.melnenia.api.models.auth.CheckPhoneRegisteredCredentials
import ru.melnenia.api.models.auth.ResetPincodeCredentials
import ru.melnenia.api.models.auth.SendCodeByPhoneCredentials
import ru.melnenia.api.models.auth.SendCodeByUsernameCredentials
import ru.melnenia.api.models.auth.SignInCredentials
import ru.melnenia.api.models.auth.SignUpCredentials
import ru.melnenia.api.models.auth.UserAccess
import ru.melnenia.api.models.auth.WorkplaceAccess
import ru.melnenia.lint.annotations.PublicApi

/**
 *Эндпоинт для работы с аутентификацией и авторизацией в API РИБ
 *
 * @see [IAuthEndpoint]
 */
@PublicApi
class AuthEndpoint @Inject constructor(internal val endpoint: IAuthEndpoint) {

    /**
     * @see [IAuthEndpoint.activateWorkplace]
     */
    suspend fun activateWorkplace(activationCode: String): WorkplaceAccess {
        // Packs the single activation code into ActivateWorkplaceCredentials and returns the
        // WorkplaceAccess the interface yields.
        return endpoint.activateWorkplace(ActivateWorkplaceCredentials(activationCode))
    }

    /**
     * @see [IAuthEndpoint.checkPhoneAvailability]
     */
    suspend fun checkPhoneAvailability(phone: String) {
        // Unlike checkPhoneRegistered, this passes the phone as a bare string. Since it returns
        // Unit, the caller learns only whether the call finished or threw.
        endpoint.checkPhoneAvailability(phone)
    }

    /**
     * @see [IAuthEndpoint.checkPhoneRegistered]
     */
    suspend fun checkPhoneRegistered(phone: String) {
        // The phone is wrapped in CheckPhoneRegisteredCredentials rather than passed bare, and any
        // result is dropped.
        endpoint.checkPhoneRegistered(CheckPhoneRegisteredCredentials(phone))
    }

    /**
     * @see [IAuthEndpoint.checkUsernameAvailability]
     */
    suspend fun checkUsernameAvailability(username: String) {
        endpoint.checkUsernameAvailability(username)
    }

    /**
     * @param captchaType тип капчи - `null` если не требуется прохождение капчи
     * @param phone телефон сотрудника
     *
     * @see [IAuthEndpoint.sendCodeByPhone]
     */
    suspend fun sendCodeByPhone(token: String?, captchaType: CaptchaType?, phone: String) {
        // The arguments go into the credentials constructor reordered as phone, token,
        // captchaType. A null token or captchaType is passed through unchanged.
        endpoint.sendCodeByPhone(SendCodeByPhoneCredentials(phone, token, captchaType))
    }

    /**
     * @see [IAuthEndpoint.sendCodeByUsername]
     */
    suspend fun sendCodeByUsername(username: String) {
        endpoint.sendCodeByUsername(SendCodeByUsernameCredentials(username))
    }

    /**
     * @see [IAuthEndpoint.signIn]
     */
    suspend fun signIn(credentials: SignInCredentials): UserAccess {
        // The credentials are forwarded untouched; this wrapper does no checking of its own.
        return endpoint.signIn(credentials)
    }

    /**
     * @see [IAuthEndpoint.signUp]
     */
    suspend fun signUp(credentials: SignUpCredentials): UserAccess {
        return endpoint.signUp(credentials)
    }

    /**
     * @see [IAuthEndpoint.resetPincode]
     */
    suspend fun resetPincode(phone: String, confirmationCode: String, token: String?, captchaType: CaptchaType?) {
        // All four arguments go into ResetPincodeCredentials in the order they arrive, nulls
        // included.
        endpoint.resetPincode(ResetPincodeCredentials(phone, confirmationCode, token, captchaType))
    }

    /**
     * @see [IAuthEndpoint.checkCodeByPhone]
     */
    suspend fun checkCodeByPhone(phone: String, confirmationCode: String) {
        endpoint.checkCodeByPhone(CheckCodeByPhone(phone, confirmationCode))
    }
}

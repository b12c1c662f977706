/*
 * Declares the authentication calls, which Retrofit turns into POST requests on paths relative to
 * the client's base URL. Sign-in and sign-up return a UserAccess, and activating a workplace
 * returns a WorkplaceAccess. The availability, registration, code and pincode calls return
 * nothing, so a caller learns their outcome only from a normal return on a successful response or
 * a thrown HttpException otherwise.
 */
package ru.melnenia.api.client.endpoints.retrofit

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melnenia.api.models.auth.ActivateWorkplaceCredentials
import ru.melnenia.api.models.auth.CheckCodeByPhone
import ru.melnenia.api.models.auth.CheckPhoneRegisteredCredentials
import ru.melnenia.api.models.auth.ResetPincodeCredentials
import ru.melnenia.api.models.auth.SendCodeByPhoneCredentials
import ru.melnenia.api.models.auth.SendCodeByUsernameCredentials
import ru.melnenia.api.models.auth.SignInCredentials
import ru.melnenia.api.models.auth.SignUpCredentials
import ru.melnenia.api.models.auth.UserAccess
import ru.melnenia.api.models.auth.WorkplaceAccess

interface IAuthEndpoint {
    @POST("auth/sign-in")
    suspend fun signIn(@Body credentials: SignInCredentials): UserAccess

    /**
     * The username travels in the query string, not in a body, although the request is POST;
     * checkPhoneAvailability below does the same with the phone.
     */
    @POST("auth/check-username-availability")
    suspend fun checkUsernameAvailability(@Query("username") username: String)

    @POST("auth/check-phone-availability")
    suspend fun checkPhoneAvailability(@Query("phone") phone: String)

    @POST("auth/sign-up")
    suspend fun signUp(@Body credentials: SignUpCredentials): UserAccess

    @POST("auth/check-phone-registered")
    suspend fun checkPhoneRegistered(@Body credentials: CheckPhoneRegisteredCredentials)

    @POST("auth/check-code-by-phone")
    suspend fun checkCodeByPhone(@Body check: CheckCodeByPhone)

    @POST("auth/send-code-by-phone")
    suspend fun sendCodeByPhone(@Body credentials: SendCodeByPhoneCredentials)

    @POST("auth/reset-pincode")
    suspend fun resetPincode(@Body credentials: ResetPincodeCredentials)

    @POST("auth/send-code-by-username")
    suspend fun sendCodeByUsername(@Body credentials: SendCodeByUsernameCredentials)

    @POST("auth/activate-workplace")
    suspend fun activateWorkplace(@Body credentials: ActivateWorkplaceCredentials): WorkplaceAccess
}

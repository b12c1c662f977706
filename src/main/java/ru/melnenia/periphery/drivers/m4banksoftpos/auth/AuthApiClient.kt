/*
 * Builds one Retrofit client for the CKT token endpoints and exposes its two calls, so callers
 * supply at most a token guid. The org and outlet guids come from suspend providers that are
 * called again on every request. The interceptor chain is built once, from the token provider and
 * the logging flag, when the client is constructed.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.melnenia.periphery.drivers.m4banksoftpos.Environment
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.DeleteCktTokenResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.GetCktTokenResponse

const val API_VERSION = "v1"
const val API_DEV_URL = "https://ops.api-dev.acme.example/"
const val API_TEST_URL = "https://ops.api-test.acme.example/"
const val API_PROD_URL = "https://ops.api.acme.example/"

class AuthApiClient(
    private val _environment: Environment,
    private val _enableLogging: Boolean,
    private val _lifePosTokenHolder: () -> String,
    private val _orgGuidHolder: suspend () -> String,
    private val _outletGuidHolder: suspend () -> String
) {

    private val _client: AuthApi = getRetrofit().create(AuthApi::class.java)

    /**
     * The MOCK environment supplies its own HttpUrl, which is used as given.
     */
    private fun getUrl(): HttpUrl = when (_environment) {
        Environment.PROD -> "$API_PROD_URL/".toHttpUrl()
        Environment.DEV -> "$API_DEV_URL/".toHttpUrl()
        Environment.TEST -> "$API_TEST_URL/".toHttpUrl()
        is Environment.MOCK -> _environment.mockUrl
    }

    /**
     * OkHttp runs application interceptors in the order they are added. Logging comes last, so it
     * records the request as the earlier interceptors changed it.
     */
    private fun getRetrofit(): Retrofit =
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(LifePosAuthorizationInterceptor(_lifePosTokenHolder))
                    .addInterceptor(GetTokenResponseMappingInterceptor())
                    .addInterceptor(DeleteTokenResponseMappingInterceptor())
                    .addInterceptor(getLoggingInterceptor(_enableLogging))
                    .build()
            )
            .baseUrl(getUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun getLoggingInterceptor(enableLogging: Boolean) =
        HttpLoggingInterceptor().apply {
            // BODY logs headers and full bodies. NONE logs nothing, but the interceptor stays in
            // the chain.
            if (enableLogging) {
                level = HttpLoggingInterceptor.Level.BODY
            } else {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }

    /**
     * Delete CKT token
     */
    suspend fun deleteCktToken(tokenGuid: String): DeleteCktTokenResponse {
        // The providers are read on each call, org first and then outlet, so new values apply from
        // the next request.
        return _client.deleteCktToken(
            tokenGuid = tokenGuid,
            orgGuid = _orgGuidHolder(),
            outletGuid = _outletGuidHolder()
        )
    }

    /**
     * Request CKT token
     */
    suspend fun requestCktToken(): GetCktTokenResponse {
        return _client.getCktToken(
            orgGuid = _orgGuidHolder(),
            outletGuid = _outletGuidHolder()
        )
    }
}

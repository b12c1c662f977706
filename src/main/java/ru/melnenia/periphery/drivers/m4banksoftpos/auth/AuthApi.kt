package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import okhttp3.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.DeleteCktTokenResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.GetCktTokenResponse

/**
 * Shared by the routes below and the Response matchers. GET matches only when the path ends with
 * it, and DELETE when it precedes the {token_guid} segment, so renaming it affects both.
 */
private const val API_TOKEN_PATH = "services/ckt/token"

/**
 * Routes begin with "/", so Retrofit resolves them from the host root of the base URL and drops
 * any path the base URL carries.
 */
interface AuthApi {

    /**
     * Delete CKT token
     */
    @DELETE("/$API_VERSION/$API_TOKEN_PATH/{token_guid}")
    suspend fun deleteCktToken(
        @Path("token_guid") tokenGuid: String,
        @Query("org_guid") orgGuid: String,
        @Query("outlet_guid") outletGuid: String,
    ): DeleteCktTokenResponse

    /**
     * Get CKT token
     */
    @GET("/$API_VERSION/$API_TOKEN_PATH")
    suspend fun getCktToken(
        @Query("org_guid") orgGuid: String,
        @Query("outlet_guid") outletGuid: String,
    ): GetCktTokenResponse
}

/**
 * Checks if the response is a get token request by checking the method and the URL path.
 * The path should end with API_TOKEN_PATH.
 *
 * @return true if the response is a get token request, false otherwise.
 */
fun Response.isGetTokenRequest(): Boolean =
    request.method == "GET" && request.url.encodedPath.endsWith(API_TOKEN_PATH)


/**
 * Checks if the response is a delete token request by checking the method and the URL path.
 * The path should contain API_TOKEN_PATH.
 *
 * @return true if the response is a delete token request, false otherwise.
 */
fun Response.isDeleteTokenRequest(): Boolean =
    request.method == "DELETE" && request.url.encodedPath.contains(API_TOKEN_PATH)

package ru.melnenia.api.client.endpoints.retrofit

import retrofit2.http.Body
import retrofit2.http.POST
import ru.melnenia.api.client.models.MelneniaApiResponse
import ru.melnenia.api.models.requests.RequestParameters
import ru.melnenia.api.models.requests.RequestResult
import ru.melnenia.api.models.requests.UserRequestParameters

internal interface IRequestsEndpoint {
    @POST("/v1/requests/lifepos")
    suspend fun create(
        @Body params: RequestParameters
    ): MelneniaApiResponse<RequestResult>
    /**
     * Kotlin picks the overload by the static type of the body. These /v1 calls wrap results in
     * MelneniaApiResponse, unlike the v6 calls.
     */
    @POST("/v1/user/request")
    suspend fun create(
        @Body params: UserRequestParameters
    ): MelneniaApiResponse<RequestResult>
}

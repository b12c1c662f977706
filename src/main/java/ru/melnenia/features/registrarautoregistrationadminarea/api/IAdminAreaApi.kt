/*
 * Retrofit declaration of the admin area endpoints: two GET lookups keyed by a regCode path
 * segment and two POSTs whose bodies come from the request data classes.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.melnenia.features.registrarautoregistrationadminarea.api.request.FiscalizationDataRequest
import ru.melnenia.features.registrarautoregistrationadminarea.api.request.ProductionDataRequest
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.ProductionDataResponse
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationInfoResponse
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationStatusResponse

interface IAdminAreaApi {
    /**
     * Retrofit URL-encodes regCode into the relative path, because the Path annotation does not
     * set encoded.
     */
    @GET("data/{regCode}")
    suspend fun getRegistrationInfo(@Path("regCode") regCode: String): RegistrationInfoResponse

    @GET("status/{regCode}")
    suspend fun getRegistrationStatus(@Path("regCode") regCode: String): RegistrationStatusResponse

    @POST("factoryData")
    suspend fun sendFactoryData(@Body request: ProductionDataRequest): ProductionDataResponse

    /**
     * Sending fiscalization data answers with the same status type that getRegistrationStatus
     * returns.
     */
    @POST("fiscalizationData")
    suspend fun sendFiscalizationData(@Body request: FiscalizationDataRequest): RegistrationStatusResponse
}

/*
 * Declares the OFD HTTP endpoints. Two GET requests take the registration code as a path segment,
 * and one POST sends production data as its body. Each is a suspend function that returns the
 * parsed response or throws.
 */
package ru.melnenia.features.registrarautoregistration.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.melnenia.features.registrarautoregistration.api.request.ProductionDataRequest
import ru.melnenia.features.registrarautoregistration.api.response.ProductionDataResponse
import ru.melnenia.features.registrarautoregistration.api.response.RegistrationInfoResponse
import ru.melnenia.features.registrarautoregistration.api.response.RegistrationStatusResponse

interface IOFDApi {
    /**
     * Retrofit URL-encodes the regCode value before putting it into the path.
     */
    @GET("regcode/{regCode}/kkm-fiscal-data")
    suspend fun getRegistrationInfo(
        @Path("regCode") regCode: String
    ): RegistrationInfoResponse

    @GET("regcode/{regCode}/status")
    suspend fun getRegistrationStatus(
        @Path("regCode") regCode: String
    ): RegistrationStatusResponse

    @POST("production-data")
    suspend fun sendProductionData(
        @Body request: ProductionDataRequest
    ): ProductionDataResponse
}

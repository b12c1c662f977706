/*
 * Declares the Retrofit service for Podeli orders, scoped by organisation and outlet GUIDs in the
 * path. Every call needs an X-Correlation-ID header. createOffline and cancel return no body, info
 * returns order info, and refund returns a refund response. HTTP errors reach callers as Retrofit
 * exceptions.
 */
package ru.melnenia.periphery.drivers.podelibnpl.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.melnenia.periphery.drivers.podelibnpl.models.request.PodeliCancelRequest
import ru.melnenia.periphery.drivers.podelibnpl.models.request.PodeliCreateRequest
import ru.melnenia.periphery.drivers.podelibnpl.models.request.PodeliRefundRequest
import ru.melnenia.periphery.drivers.podelibnpl.models.response.PodeliInfoResponse
import ru.melnenia.periphery.drivers.podelibnpl.models.response.PodeliRefundResponse

internal interface API {

    /**
     * Retrofit binds path values by name, so outletGuid coming before orgGuid in the parameters
     * does not change the URL. Callers still have to pass the arguments in this order.
     */
    @POST("podeli/v1/orgs/{orgGuid}/outlets/{outletGuid}/orders/create_offline")
    suspend fun createOffline(
        @Header("X-Correlation-ID") correlationId: String,
        @Path("outletGuid") outletGuid: String,
        @Path("orgGuid") orgGuid: String,
        @Body body: PodeliCreateRequest
    )

    @POST("podeli/v1/orgs/{orgGuid}/outlets/{outletGuid}/orders/{orderId}/cancel")
    suspend fun cancel(
        @Header("X-Correlation-ID") correlationId: String,
        @Path("outletGuid") outletGuid: String,
        @Path("orgGuid") orgGuid: String,
        @Path("orderId") orderId: String,
        @Body body: PodeliCancelRequest
    )

    /**
     * This is the only GET and has no body. It reads the state of an order by its id.
     */
    @GET("podeli/v1/orgs/{orgGuid}/outlets/{outletGuid}/orders/{orderId}/info")
    suspend fun info(
        @Header("X-Correlation-ID") correlationId: String,
        @Path("outletGuid") outletGuid: String,
        @Path("orgGuid") orgGuid: String,
        @Path("orderId") orderId: String
    ): PodeliInfoResponse

    @POST("podeli/v1/orgs/{orgGuid}/outlets/{outletGuid}/orders/{orderId}/refund")
    suspend fun refund(
        @Header("X-Correlation-ID") correlationId: String,
        @Path("outletGuid") outletGuid: String,
        @Path("orgGuid") orgGuid: String,
        @Path("orderId") orderId: String,
        @Body body: PodeliRefundRequest
    ): PodeliRefundResponse
}

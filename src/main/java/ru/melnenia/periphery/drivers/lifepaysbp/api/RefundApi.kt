/*
 * Talks to the SBP refund endpoints through Retrofit. createOrGetRefund sends a refund and can
 * look it up by number, and awaitRefundResult passes a status query to
 * GetStatusRequestWrapper.awaitResult. Each call is built as an ApiRequest lambda for a wrapper to
 * run. Each lambda makes a fresh API proxy from _apiFactory and puts the api key in the request
 * body.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST
import ru.melnenia.periphery.drivers.lifepaysbp.Errors

internal class RefundApi internal constructor(
    private val _apikey: String,
    private val _driverVersion: String,
    private val _apiFactory: ApiFactory,
    private val _errors: Errors
) {

    /**
     * Shared response body for create and get. Gson leaves any field absent from the JSON as null.
     */
    class Refund : ApiCreatedTransaction {
        @SerializedName("number")
        override var number: String? = null

        @SerializedName("status")
        override var status: String? = null

        @SerializedName("errorCode")
        override var errorCode: Int? = null

        @SerializedName("errorMessage")
        override var errorMessage: String? = null
    }

    internal interface API {
        @POST("/v1/sbp/createRefund")
        suspend fun createRefund(@Body params: @JvmSuppressWildcards Map<String, Any?>): ApiResponse<Refund>
        @POST("/v1/sbp/getRefund")
        suspend fun getRefund(@Body params: Map<String, String?>): ApiResponse<Refund>
        @POST("/v1/sbp/getRefundStatus")
        suspend fun getRefundStatus(@Body params: Map<String, String?>): ApiResponse<ApiTransactionStatus>
    }

    suspend fun createOrGetRefund(paymentNumber: String,
                                  amount: Long,
                                  uuid: String,
                                  metadata: Map<String, String>?): Refund {
        // The wrapper is given both the create call and the lookup call, and
        // tryCreateOrGetTransaction(3, 5) decides when each runs. A null result is raised as
        // failedToCreateRefund.
        return object : CreateAndGetRequestWrapper<Refund> {
            override suspend fun buildCreateRequest(): ApiRequest<Refund> {
                return ApiRequest {
                    val api = _apiFactory.create(API::class.java)
                    // The amount is converted with toApiFormattedAmount. The metadata goes under
                    // add_fields and may be null.
                    val params = mutableMapOf<String, Any?>(
                        "apikey" to _apikey,
                        "number" to paymentNumber,
                        "amount" to amount.toApiFormattedAmount(),
                        "uuid" to uuid,
                        "app_version" to _driverVersion,
                        "add_fields" to metadata)
                    api.createRefund(params)
                }
            }

            /**
             * The number comes from the wrapper and is not paymentNumber.
             */
            override suspend fun buildGetRequest(number: String): ApiRequest<Refund> {
                return ApiRequest {
                    val api = _apiFactory.create(API::class.java)
                    val params = mapOf(
                        "apikey" to _apikey,
                        "number" to number)
                    api.getRefund(params)
                }
            }
        }.tryCreateOrGetTransaction(3, 5)
            ?: throw _errors.failedToCreateRefund()
    }

    /**
     * The result is whatever awaitResult returns. Its query sends only the key and the number
     * given here.
     */
    suspend fun awaitRefundResult(number: String) =
        object : GetStatusRequestWrapper {
            override suspend fun buildGetStatusRequest(): ApiRequest<ApiTransactionStatus> {
                return ApiRequest {
                    val api = _apiFactory.create(API::class.java)
                    val params = mapOf(
                        "apikey" to _apikey,
                        "number" to number)
                    api.getRefundStatus(params)
                }
            }
        }.awaitResult(_errors)

}

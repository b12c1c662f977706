/*
 * Wraps an SBP payment HTTP API behind Retrofit interfaces built by an ApiFactory, sending the
 * stored api key in every request body. createOrGetPayment builds creation parameters and passes a
 * create request and a lookup-by-number request to CreateAndGetRequestWrapper. awaitPaymentResult
 * polls the status endpoint through GetStatusRequestWrapper. confirmPayment posts a confirmation
 * with its own retry loop. Failures surface as exceptions from the Errors instance or from the API
 * error itself.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.delay
import retrofit2.http.Body
import retrofit2.http.POST
import ru.melnenia.periphery.drivers.lifepaysbp.Errors

class PaymentApi(
    private val _apikey: String,
    private val _driverVersion: String,
    private val _apiFactory: ApiFactory,
    private val _errors: Errors,
) {
    suspend fun createOrGetPayment(
        amount: Long,
        uuid: String?,
        purpose: String?,
        metadata: Map<String, String>?,
        qrTtl: Int?,
    ): Payment {
        // The map is mutable so that "description" is added only when purpose is non-null; uuid,
        // metadata and qrTtl are put in as given, including null.
        val params = mutableMapOf(
            "apikey" to _apikey,
            "uuid" to uuid,
            "amount" to amount.toApiFormattedAmount(),
            "app_version" to _driverVersion,
            "add_fields" to metadata,
            "qr_ttl" to qrTtl,
        )
        purpose?.let {
            params["description"] = it
        }
        // tryCreateOrGetTransaction decides when to call each builder; a null result from it
        // becomes failedToCreatePayment.
        return (object : CreateAndGetRequestWrapper<Payment> {
            override suspend fun buildCreateRequest() = ApiRequest {
                // Each request asks the factory for an API instance at the moment the request is
                // built.
                _apiFactory.create(API::class.java).createPayment(params)
            }

            // The number comes from the wrapper, presumably taken from the created transaction,
            // and is sent with the api key to look that payment up.
            override suspend fun buildGetRequest(number: String) = ApiRequest {
                _apiFactory.create(API::class.java).getPayment(
                    mapOf(
                        "apikey" to _apikey,
                        "number" to number,
                    )
                )
            }
        }).tryCreateOrGetTransaction(3, 5) ?: throw _errors.failedToCreatePayment()
    }

    suspend fun awaitPaymentResult(
        number: String?,
    ): ApiSuccessfulTransaction {
        return (object : GetStatusRequestWrapper {
            override suspend fun buildGetStatusRequest() = ApiRequest {
                _apiFactory.create(API::class.java).getPaymentStatus(
                    mapOf(
                        "apikey" to _apikey,
                        "number" to number,
                    )
                )
            }
        }).awaitResult(_errors)
    }

    suspend fun confirmPayment(number: String?) {
        val map = mapOf(
            "apikey" to _apikey,
            "number" to number,
        )
        // Five attempts with a 1000 ms starting delay: waits of 1000, 2000, 4000 and 8000 ms come
        // before attempts two to five, and a fifth failure still waits 16000 ms before false is
        // returned, about 31 s of waiting in all.
        if (!tryConfirmPayment(
                this,
                map,
                5,
                1000L,
            )
        ) throw _errors.failedToConfirmPayment()
    }

    // Retries on transport errors, doubling the delay after each attempt.
    private suspend fun tryConfirmPayment(
        api: PaymentApi,
        map: Map<String, String?>,
        i: Int,
        l: Long,
    ): Boolean {
        var iterationsLeft: Int = i
        var currentDelay = l
        // A zero or negative attempt count returns false without sending anything.
        if (iterationsLeft <= 0) {
            return false
        }

        var result: ApiResult<Any?> = ApiRequest {
            api._apiFactory.create(API::class.java).confirmPayment(map)
        }.send()
        // The loop ends only by returning or throwing.
        while (true) {
            when (result) {
                is ApiResult.Success -> return true
                is ApiResult.Failure -> {
                    when (result.error.type) {
                        ApiError.Type.HTTP_ERROR,
                        ApiError.Type.NOT_SERVER_PROCESSED -> {
                            // The wait comes before the remaining-attempts check, so the last
                            // failed attempt is also followed by a delay.
                            delay(currentDelay)
                            iterationsLeft -= 1
                            currentDelay *= 2
                            if (iterationsLeft <= 0) {
                                return false
                            }
                            result = ApiRequest {
                                api._apiFactory.create(API::class.java).confirmPayment(map)
                            }.send()
                        }

                        // Errors the server has processed are not retried; they are rethrown at
                        // once as a common exception.
                        ApiError.Type.SERVER_PROCESSED -> {
                            throw result.error.toCommonException()
                        }
                    }
                }
            }
        }
    }

    interface API {
        @POST("/v1/sbp/createPayment")
        suspend fun createPayment(
            @Body params: @JvmSuppressWildcards Map<String, Any?>,
        ): ApiResponse<Payment>

        @POST("/v1/sbp/getPayment")
        suspend fun getPayment(
            @Body params: Map<String, String>,
        ): ApiResponse<Payment>

        @POST("/v1/sbp/getPaymentStatus")
        suspend fun getPaymentStatus(
            @Body params: Map<String, String?>,
        ): ApiResponse<ApiTransactionStatus>

        @POST("/v1/sbp/confirmPayment")
        suspend fun confirmPayment(
            @Body params: Map<String, String?>,
        ): ApiResponse<Any?>
    }

    /**
     * Gson fills these fields by their JSON keys.
     */
    class Payment : ApiCreatedTransaction {
        @SerializedName("number")
        override var number: String? = null

        @SerializedName("status")
        override var status: String? = null

        @SerializedName("errorMessage")
        override var errorMessage: String? = null

        @SerializedName("errorCode")
        override var errorCode: Int? = null

        /**
         * Read from the JSON key "paymentUrl" and reachable only through getPayload and
         * setPayload.
         */
        @SerializedName("paymentUrl")
        private var payload: String? = null

        fun getPayload(): String? = payload

        fun setPayload(payload: String?) {
            this.payload = payload
        }
    }
}

/*
 * Sends a marking-code check to POST /marking/check and turns the reply into a
 * MarkingResponseUUID. send hands the caller's params to getCheckMarkingRequest, which adds the
 * apikey and chpu_pid values from the constructor and runs the call through ApiRequest. On success
 * the untyped data is converted; on failure the error's exception is thrown.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import com.google.gson.Gson

import retrofit2.http.Body
import retrofit2.http.POST

internal class CheckMarkingRequest(private val _apiFactory: ApiFactory,private val _apiKey: String,private val _pid: String) {

    private interface API {
        @POST("/marking/check")
        suspend fun checkMarking(@Body params: @JvmSuppressWildcards Map<String,Any>): ApiResponse<Any>
    }

    /**
     * Отправка запроса на проверку КМ.
     *
     * Вернёт вам UUID, который вам необходимо использовать для получения результатов проверки.
     *
     * @param params параметры запроса
     * @throws Exception
     */
    suspend fun send(params:Map<String,Any>):MarkingResponseUUID{
        when(val result = getCheckMarkingRequest(params)){
            is ApiResult.Success ->{
                return Gson().let {
                    // Round-trips the untyped data through JSON so Gson can map it onto
                    // MarkingResponseUUID.
                    it.fromJson(it.toJson(result.data), MarkingResponseUUID::class.java)
                }
            }
            is ApiResult.Failure ->{
                throw result.error.createException(result.data?.toString())
            }
        }
    }

    private suspend fun getCheckMarkingRequest(params:Map<String,Any>): ApiResult<Any> {
        // Copy first, so adding the two keys leaves the caller's map unchanged.
        val params = params.toMutableMap()
        params["apikey"] = _apiKey
        params["chpu_pid"] = _pid

        return ApiRequest(basicApiRequest = {_apiFactory.create(API::class.java).checkMarking(params)}).send()
    }

}

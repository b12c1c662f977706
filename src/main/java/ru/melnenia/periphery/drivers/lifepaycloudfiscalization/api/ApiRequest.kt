/*
 * Wraps a suspend call that yields an ApiResponse and turns its outcome into an ApiResult. A
 * thrown exception becomes a Failure through ApiErrorFactory, with no data. A non-zero response
 * code becomes a SERVER_PROCESSED Failure that still carries the response data, and code 0 is
 * Success.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiRequest<TResponseData>(
    private val _apiErrorFactory: ApiErrorFactory = ApiErrorFactory(),
    private val basicApiRequest: suspend () -> ApiResponse<TResponseData>
) {
    companion object {
        const val CODE_SUCCESS = 0
    }

    private var _isRunning = false

    suspend fun send(): ApiResult<TResponseData> {
        // Each instance sends only once: a second send() throws IllegalStateException, even after
        // the first call has finished.
        check(!_isRunning) { "Повторная попытка отправки запроса." }

        _isRunning = true
        return sendRequest()
    }

    private suspend fun sendRequest(): ApiResult<TResponseData> {
        val apiResponse = try {
            basicApiRequest()
        } catch (t: Throwable) {
            // For example, a ConnectException becomes Failure with code 701 and null data.
            return ApiResult.Failure(_apiErrorFactory.create(t), null)
        }

        // For example, response code 5 yields Failure(ApiError(5, message, SERVER_PROCESSED),
        // data) with a null cause.
        if (apiResponse.code != CODE_SUCCESS) {
            return ApiResult.Failure(
                ApiError(
                    apiResponse.code,
                    apiResponse.message,
                    ApiError.Type.SERVER_PROCESSED
                ), apiResponse.data
            )
        }

        return ApiResult.Success(apiResponse.data)
    }
}

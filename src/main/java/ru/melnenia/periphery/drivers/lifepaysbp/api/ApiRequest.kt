package ru.melnenia.periphery.drivers.lifepaysbp.api

/**
 * One call of the server API. A thrown call becomes a Failure with a NOT_SERVER_PROCESSED or
 * HTTP_ERROR error, a nonzero code a SERVER_PROCESSED Failure that keeps the response data.
 */
class ApiRequest<TResponseData>(
    private val _apiCall: suspend () -> ApiResponse<TResponseData>
) {
    companion object {
        const val CODE_SUCCESS = 0
    }

    suspend fun send(): ApiResult<TResponseData> {
        val apiResponse = try {
            _apiCall()
        } catch (t: Throwable) {
            return ApiResult.Failure(ApiError.create(t), null)
        }

        if (apiResponse.code != CODE_SUCCESS) {
            return ApiResult.Failure(
                ApiError(apiResponse.code, apiResponse.message, ApiError.Type.SERVER_PROCESSED),
                apiResponse.data
            )
        }

        return ApiResult.Success(apiResponse.data)
    }
}

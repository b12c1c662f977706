/*
 * Outcome of ApiRequest.send, either Success with the data or Failure with an ApiError.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

sealed class ApiResult<TData> {
    data class Success<TData>(val data: TData) : ApiResult<TData>()

    /**
     * data is null when the call threw before any response arrived.
     */
    data class Failure<TData>(val error: ApiError, val data: TData?) : ApiResult<TData>()
}

package ru.melnenia.periphery.drivers.lifepaysbp.api

/**
 * Common envelope of the server's answers: code 0 means success, any other code is an error
 * described by message. data is the payload of the request.
 */
class ApiResponse<TData>(
    val code: Int,
    val message: String,
    val data: TData
)

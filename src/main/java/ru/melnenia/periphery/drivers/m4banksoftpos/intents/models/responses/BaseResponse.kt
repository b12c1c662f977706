package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses

/**
 * Common part of every SoftPOS answer: result.code "0" means success; otherwise errorData (or the
 * result itself) describes the failure. hostResponse is the processing host's answer.
 */
open class BaseResponse(
    val result: Result
) {
    class Result(
        val code: String,
        val description: String?,
        val errorData: ErrorData?,
        val hostResponse: HostResponse?
    )

    class ErrorData(
        val code: String?,
        val description: String?
    )

    class HostResponse(
        val code: String?,
        val description: String?
    )
}

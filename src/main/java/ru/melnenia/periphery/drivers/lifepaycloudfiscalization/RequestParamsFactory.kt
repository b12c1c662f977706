/*
 * Builds RequestParams for a request. Each call gets a newly generated extId from PID, and the
 * other arguments are copied through unchanged.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

internal class RequestParamsFactory (private val _pid: PID){
    fun createRequestParams(
        requestGuid: String?,
        targetSerial: String,
        targetFfdVersion: String,
        print: Boolean,
        metadata: Map<String, String>?
    ): RequestParams {
        val extId = _pid.generateExtId()
        return RequestParams(
            requestId = requestGuid ?: extId,
            extId = extId,
            targetSerial = targetSerial,
            targetFfdVersion = targetFfdVersion,
            metadata = metadata,
            print = print
        )
    }
}

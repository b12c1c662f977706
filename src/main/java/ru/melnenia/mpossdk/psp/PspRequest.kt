/*
 * Runs one signed PSP API call and maps its outcome to a PspResult. A thrown error goes through
 * PspErrorFactory. Response code 0 becomes Success, and any other code becomes Failure that still
 * carries the response data.
 */
package ru.melnenia.mpossdk.psp

import java.util.concurrent.CancellationException

class PspRequest<TResponseData>(private val apiCall: suspend (Map<String, String>) -> PspResponse<TResponseData>,
                                private val requestParams: PspRequestParams,
                                private val pspErrorFactory: PspErrorFactory = PspErrorFactory()) {
    private var isRunning: Boolean = false

    suspend fun send(): PspResult<TResponseData> {
        // Each instance sends only once, and a second call throws even after the first has
        // finished.
        if (isRunning) throw IllegalStateException("Повторная попытка отправки запроса.")
        isRunning = true

        return sendRequest()
    }

    private suspend fun sendRequest(): PspResult<TResponseData> {
        val pspResponse = try {
            apiCall.invoke(requestParams.signedRequestParams)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it propagates instead of being turned into a
            // Failure by the Throwable catch below.
            throw e
        } catch (t: Throwable) {
            return PspResult.Failure(pspErrorFactory.create(t))
        }
        // A 401 reply, for example, yields a Failure of type SESSION_TIMEOUT.
        val type = if (pspResponse.code == CODE_SESSION_TIME_OUT) PspError.Type.SESSION_TIMEOUT else PspError.Type.DEFAULT
        return when (pspResponse.code) {
            CODE_SUCCESS -> PspResult.Success(pspResponse.data)
            else -> PspResult.Failure(error = PspError(code = pspResponse.code, message = pspResponse.message, type = type), data = pspResponse.data)
        }
    }

    companion object {
        const val CODE_SESSION_TIME_OUT = 401
        const val CODE_SUCCESS = 0
    }
}

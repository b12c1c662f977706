/*
 * Base for an operation that runs as one or more payment app requests. Subclasses implement
 * start() and call executeRequest, which remembers the current request so that activity results
 * and cancellation reach it.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.common

import android.content.Intent
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.BaseResponse

internal abstract class SoftPosIntentOperation<T> : OnResultHandler {

    private var _request: OnResultHandler? = null

    @Throws(PaymentTerminalExceptionBase::class)
    abstract suspend fun start(): T

    protected suspend fun <TRequestParams : Any, TResponse : BaseResponse> executeRequest(
            request: SoftPosIntentRequest<TRequestParams, TResponse>,
            params: TRequestParams
    ): TResponse {
        // Stored before awaiting, since the result arrives later through onResult while request()
        // is still suspended.
        _request = request

        return request.request(params)
    }

    protected fun cancelExecutingRequest() {
        (_request as? Cancellable)?.cancel()
    }

    override fun onResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        // The reference is cleared before forwarding, so a repeated result is not delivered to the
        // same request twice.
        _request.let {
            _request = null
            it
        }?.onResult(requestCode, resultCode, data)
    }
}

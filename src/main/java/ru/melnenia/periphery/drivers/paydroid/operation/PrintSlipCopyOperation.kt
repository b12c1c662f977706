/*
 * Asks PAYDroid to reprint a transaction slip and suspends until the result arrives. Any non-error
 * response finishes start with no value, and the response content is ignored.
 */
package ru.melnenia.periphery.drivers.paydroid.operation

import kotlinx.coroutines.CompletableDeferred

import ru.galtatra.opensdk.BaseResponse
import ru.galtatra.opensdk.ITransAPI
import ru.galtatra.opensdk.PrintTransMsg
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase

internal class PrintSlipCopyOperation(
    requestId: String,
    val payDroidRequest: PrintTransMsg.Request,
    api: ITransAPI
) : PayDroidOperation(
    requestId, api
) {
    private val completableDeferred = CompletableDeferred<Unit>()

    suspend fun start() {
        sendRequestToPAYDroid(payDroidRequest)
        return completableDeferred.await()
    }

    override fun complete(resp: BaseResponse) {
        completableDeferred.complete(Unit)
    }

    override fun completeExceptionally(exception: PaymentTerminalExceptionBase) {
        // Unlike the report operations, no error code is turned into a success here.
        completableDeferred.completeExceptionally(exception)
    }
}

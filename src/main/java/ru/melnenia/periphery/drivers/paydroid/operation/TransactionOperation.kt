/*
 * Sends a PAYDroid transaction request and suspends the caller until a response resolves a
 * deferred result. start sends the prepared request first, then awaits. complete builds a
 * PTTransaction from the stored request data and the response through OutputFactory.
 * completeExceptionally instead makes the await throw the given terminal exception.
 */
package ru.melnenia.periphery.drivers.paydroid.operation

import kotlinx.coroutines.CompletableDeferred
import ru.galtatra.opensdk.BaseRequest
import ru.galtatra.opensdk.BaseResponse
import ru.galtatra.opensdk.ITransAPI
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.paydroid.factory.OutputFactory
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

internal class TransactionOperation(
    private val _data: Data,
    private val _payDroidRequest: BaseRequest,
    api: ITransAPI
) :
    PayDroidOperation(_data.requestId, api) {

    class Data(
        var requestId: String,
        var operationType: PTEOperations,
        var amount: Long,
        var currency: CurrencyCodes,
        var additionalAttributes: List<PTAdditionalAttribute>?,
        var primaryTransaction: PTTransaction?,
    )

    /**
     * Completed at most once: a later complete or completeExceptionally returns false and leaves
     * the first outcome in place.
     */
    private val _completableDeferred = CompletableDeferred<PTTransaction>()

    suspend fun start(): PTTransaction {
        sendRequestToPAYDroid(_payDroidRequest)
        return _completableDeferred.await()
    }

    @Throws(CommonPaymentTerminalException::class)
    override fun complete(resp: BaseResponse) {
        // If createPTTransaction throws, the exception reaches the caller of complete before the
        // deferred is set.
        val result = OutputFactory().createPTTransaction(_data, resp)
        _completableDeferred.complete(result)
    }

    override fun completeExceptionally(exception: PaymentTerminalExceptionBase) {
        _completableDeferred.completeExceptionally(exception)
    }
}

/*
 * Reverses an earlier transaction through the SoftPOS intent request flow. start first rejects any
 * amount other than the primary transaction's full amount. It then builds a REVERSAL request typed
 * to CancelResponse, fetches a token from the auth operation and packs it with the parent
 * transaction data into the parameters. Finally it executes the request and turns the response
 * into a PTTransaction, while cancel aborts the request that is executing.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents

import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.m4banksoftpos.createParentTransaction
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.AuthOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.Cancellable
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.PTTransactionFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentRequestFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests.CancelRequestParams
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.CancelResponse
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

internal class CancelOperation(
    private val _authOperation: AuthOperation,
    private val _requestFactory: SoftPosIntentRequestFactory,
    private val _inputData: InputData): SoftPosIntentOperation<PTTransaction>(), Cancellable {
    override suspend fun start() : PTTransaction {
        // Only a full reversal of the primary transaction is allowed
        if(_inputData.amount != _inputData.primaryTransaction.amount) {
            throw CommonPaymentTerminalException(message = "Частичная отмена запрещена.")
        }

        val request = _requestFactory.createRequest<CancelRequestParams, CancelResponse>(
            OperationType.REVERSAL,
            CancelResponse::class.java
        )

        val token = _authOperation.getToken()
        val credentials = Credentials(token)
        val operationData =
            CancelRequestParams.OperationData(
                _inputData.primaryTransaction.createParentTransaction()
            )
        val params = CancelRequestParams(credentials, operationData)

        // The cast throws ClassCastException if executeRequest returns anything other than a
        // CancelResponse.
        val response = executeRequest(request, params) as CancelResponse

        // The amount comes from the input, which the check above forces to equal the primary
        // amount. The currency is copied from the primary transaction, and the transaction and
        // result come from the response.
        return PTTransactionFactory().create(
            OperationType.REVERSAL,
            _inputData.amount,
            _inputData.primaryTransaction.currencyCode,
            response.transaction,
            response.result
        )
    }

    override fun cancel() {
        cancelExecutingRequest()
    }

    /**
     * Both fields are var and are read only inside start, so values changed before start runs are
     * the ones sent.
     */
    class InputData(
        var amount: Long,
        var primaryTransaction: PTTransaction
    )
}

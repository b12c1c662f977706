/*
 * Refunds an earlier card payment through the soft POS intent interface. start gets a token from
 * the auth operation and finds the original payment by paging through the operations list. The
 * list is filtered by the primary transaction's amount, operation day, payment type and cardholder
 * name. start then sends either a refund or a full reversal, based on the flags of the found
 * entry. Each request is built by the request factory and sent through the base class's
 * executeRequest, and the response becomes a PTTransaction; cancel stops the request in flight.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents

import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.AuthOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.createParentTransaction
import ru.melnenia.periphery.drivers.m4banksoftpos.getOperationDay
import ru.melnenia.periphery.drivers.m4banksoftpos.getTransactionNumber
import ru.melnenia.periphery.drivers.m4banksoftpos.takeNullIfBlank
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.Cancellable
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.PTTransactionFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentRequestFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.AmountData
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests.CancelRequestParams
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests.OperationsListRequestParams
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests.RefundRequestParams
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.CancelResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.OperationsListResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.RefundResponse
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Every request reads from _inputData: amount is the sum to return, and primaryTransaction
 * identifies the payment being returned.
 */
internal class RefundOperation(
    private val _authOperation: AuthOperation,
    private val _requestFactory: SoftPosIntentRequestFactory,
    private val _inputData: InputData
) : SoftPosIntentOperation<PTTransaction>(), Cancellable {

    /**
     * Refund takes priority: when refundable is true, a refund is sent whatever reversible says. A
     * reversal is chosen only when refundable is false or null and reversible is true; when both
     * flags are anything other than true, the operation is refused.
     */
    override suspend fun start(): PTTransaction {
        val token = _authOperation.getToken()
        val originOperation = getOriginalTransaction(token)
        if (originOperation.refundable != true) {
            if (originOperation.reversible != true) {
                throw CommonPaymentTerminalException(
                    code = "",
                    message = "Данная операция запрещена настройками."
                )
            }
            return executeReversalRequest(token)
        }
        return executeRefundRequest(token)
    }

    // Pages through the operations list until the primary payment is found
    private suspend fun getOriginalTransaction(token: String): OperationsListResponse.Transactions.Transaction {
        // Counts pages already read and sets the offset: attempt 0 reads offset 0, attempt 1 reads
        // offset 10, and so on. A page shorter than LIMIT is taken as the last one, which ends the
        // loop early.
        var requestAttempts = 0
        do {
            val transactions = executeOperationListRequest(
                token = token,
                offset = LIMIT * requestAttempts,
                limit = LIMIT
            )
            // The first entry whose terminal id and transaction number both equal those of the
            // primary transaction is taken as the original payment.
            val transaction = transactions.find {
                it?.terminalId == _inputData.primaryTransaction.terminalId &&
                        it.transactionNumber == _inputData.primaryTransaction.getTransactionNumber()
            }
            if (transaction != null) return transaction
            requestAttempts++
        } while (transactions.size >= LIMIT && requestAttempts < MAX_OPERATION_LIST_REQUESTS)

        // Reached after a short page or after MAX_OPERATION_LIST_REQUESTS pages without a match.
        throw CommonPaymentTerminalException(
            code = "",
            message = "Невозможно произвести возврат. Операция оплаты не найдена."
        )
    }

    private suspend fun executeOperationListRequest(
        token: String,
        offset: Int,
        limit: Int
    ): List<OperationsListResponse.Transactions.Transaction> {
        val request = _requestFactory.createRequest<OperationsListRequestParams, OperationsListResponse>(OperationType.OPERATIONS_LIST, OperationsListResponse::class.java)
        // The primary amount is passed in two filter positions. The operation day is required: if
        // it is null, the lookup fails before any request is sent. Only PAYMENT operations are
        // asked for.
        val params = OperationsListRequestParams(
            credentials = Credentials(token),
            operationData = OperationsListRequestParams.OperationData(
                params = OperationsListRequestParams.OperationData.Params(
                    offset = offset.toString(),
                    limit = limit.toString()
                ),
                filter = OperationsListRequestParams.OperationData.Filter(
                    null,
                    null,
                    _inputData.primaryTransaction.amount.toString(),
                    _inputData.primaryTransaction.amount.toString(),
                    _inputData.primaryTransaction.getOperationDay()
                        ?: throw CommonPaymentTerminalException(
                            code = "",
                            message = "Не задан operationDay"
                        ),
                    listOf(
                        OperationType.PAYMENT
                    ),
                    _inputData.primaryTransaction.cardholderName?.takeNullIfBlank(),
                    null,
                    null
                )
            )
        )
        val response = executeRequest(request, params)
        // A response without a transactions block yields an empty list, so the paging loop stops
        // on it.
        return response.transactions?.transaction ?: emptyList()
    }

    private suspend fun executeRefundRequest(token: String): PTTransaction {
        val request = _requestFactory.createRequest<RefundRequestParams, RefundResponse>(OperationType.REFUND, RefundResponse::class.java)
        // The currency comes from the primary transaction's numeric code, while the amount is the
        // requested one, which may be smaller than the original. The parent transaction links this
        // refund to the original payment.
        val params = RefundRequestParams(
            credentials = Credentials(token),
            operationData = RefundRequestParams.OperationData(
                "CARD",
                amountData = AmountData(
                    currencyCode = _inputData.primaryTransaction.currencyCode.code.toString(),
                    amount = _inputData.amount.toString(),
                    amountExponent = "2"
                ),
                parentTransaction = _inputData.primaryTransaction.createParentTransaction()
            )
        )
        val response = executeRequest(request, params)
        // The result is built with the requested amount and the primary currency, taking the
        // transaction details and result from the response.
        return PTTransactionFactory().create(
            operationType = OperationType.REFUND,
            amount = _inputData.amount,
            currencyCode = _inputData.primaryTransaction.currencyCode,
            transaction = response.transaction,
            result = response.result
        )
    }

    private suspend fun executeReversalRequest(token: String): PTTransaction {
        // A reversal cannot be partial: an original of 5000 with a requested 3000 fails here, and
        // only an equal amount continues.
        if (_inputData.amount != _inputData.primaryTransaction.amount) {
            throw CommonPaymentTerminalException(
                code = "",
                message = "Возвраты до закрытия дня запрещены, сначала проведите сверку итогов."
            )
        }
        val request = _requestFactory.createRequest<CancelRequestParams, CancelResponse>(OperationType.REVERSAL, CancelResponse::class.java)
        val params = CancelRequestParams(
            credentials = Credentials(token),
            operationData = CancelRequestParams.OperationData(
                parentTransaction = _inputData.primaryTransaction.createParentTransaction()
            )
        )
        val response = executeRequest(request, params)
        return PTTransactionFactory().create(
            operationType = OperationType.REVERSAL,
            amount = _inputData.amount,
            currencyCode = _inputData.primaryTransaction.currencyCode,
            transaction = response.transaction,
            result = response.result
        )
    }

    /**
     * Delegates to the base class, which stops whichever request is currently executing.
     */
    override fun cancel() = cancelExecutingRequest()

    /**
     * Both fields are mutable, so values changed before start is called are the ones the requests
     * use.
     */
    class InputData(
        var amount: Long,
        var primaryTransaction: PTTransaction
    )

    companion object {
        // Together with LIMIT, this bounds the search to 20 pages of 10, that is, at most 200
        // operations.
        private const val MAX_OPERATION_LIST_REQUESTS = 20
        private const val LIMIT = 10
    }
}

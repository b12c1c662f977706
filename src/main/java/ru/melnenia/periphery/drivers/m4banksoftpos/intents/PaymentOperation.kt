/*
 * Performs a card payment through the SoftPOS intent flow. start creates a PAYMENT request typed
 * to PaymentResponse and gets a token from the auth operation. createParams turns that token and
 * the input data into request parameters. start then executes the request and maps the response
 * into a PTTransaction carrying the input amount and currency, while cancel aborts the request as
 * it runs.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.AuthOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.Cancellable
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.PTTransactionFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentRequestFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.AccountingSubject
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.AmountData
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.TaxRate
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests.PaymentRequestParams
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.PaymentResponse
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

internal class PaymentOperation(
    private val _authOperation: AuthOperation,
    private val _requestFactory: SoftPosIntentRequestFactory,
    private val _inputData: InputData):
    SoftPosIntentOperation<PTTransaction>(),
    Cancellable {

    override suspend fun start() : PTTransaction {
        val request = _requestFactory.createRequest<PaymentRequestParams, PaymentResponse>(
            OperationType.PAYMENT,
            PaymentResponse::class.java)

        val token = _authOperation.getToken()
        val params = createParams(token)

        // The cast throws ClassCastException if the response is not a PaymentResponse.
        val response = executeRequest(request, params) as PaymentResponse

        return PTTransactionFactory().create(
            OperationType.PAYMENT,
            _inputData.amount,
            _inputData.currencyCode,
            response.transaction,
            response.result
        )
    }

    /**
     * Builds the amount block and a goods list that holds exactly one product priced at the whole
     * amount, with the instrument fixed to card.
     */
    private fun createParams(token: String) : PaymentRequestParams {
        val credentials = Credentials(token)
        // Numbers are sent as decimal strings with separate exponents, so an amount of 12345 goes
        // out as "12345" with exponent "2".
        val amountData = AmountData(
            currencyCode = _inputData.currencyCode.code.toString(),
            amount = _inputData.amount.toString(),
            amountExponent = "2")
        val operationData =
            PaymentRequestParams.OperationData(amountData,
            PaymentRequestParams.OperationData.Goods(
                product = listOf(PaymentRequestParams.OperationData.Goods.Product(
                    price = _inputData.amount.toString(),
                    quantity = "1",
                    quantityExponent = "0",
                    taxRate = TaxRate.TAX_20,
                    name = "test",
                    accountingSubject = AccountingSubject.PRODUCT
                ))
        ),
            instrument = "CARD")

        return PaymentRequestParams(credentials, operationData)
    }

    /**
     * Delegates to the base class to abort the request started by executeRequest.
     */
    override fun cancel() {
        cancelExecutingRequest()
    }

    /**
     * Both fields are var and are read when start runs, so changes made before start affect the
     * request.
     */
    class InputData(
        var amount: Long,
        var currencyCode: CurrencyCodes)
}

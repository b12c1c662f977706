/*
 * Builds the receipt request in the non-1.2 format: shared request parameters first, then
 * operation type, customer contacts and data, cashier, all five payment sums, tax system, optional
 * receipt details, positions and recipient INN. Every operation type maps to a request type, so no
 * case is rejected.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import ru.melnenia.periphery.drivers.formatting.tryToFormatAsPhoneNumberForFFD
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.getAttributeValue
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.putIfNotNull
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams

class ApiReceiptParamsFactory : BaseApiFiscalDocumentParamsFactory<FCRegisterReceiptParams>() {
    override fun create(
        requestParams: RequestParams,
        parameters: FCRegisterReceiptParams
    ): Map<String, Any?> {
        val request = HashMap<String, Any?>()
        request.putAll(requestParams.toApiParamsMap())

        val type = when (parameters.operationType) {
            FEOperationTypes.INFLOW -> "payment"
            FEOperationTypes.INFLOW_REFUND -> "refund"
            FEOperationTypes.OUTFLOW -> "buy"
            FEOperationTypes.OUTFLOW_REFUND -> "buy_refund"
        }
        request["type"] = type
        parameters.customerContacts?.split(',', limit = 2)?.map { it.trim()  }
            ?.forEach {
                when {
                    it.contains('@') -> request["customer_email"] = it
                     it.isNotEmpty() -> request["customer_phone"] = it.tryToFormatAsPhoneNumberForFFD()

                }
            }
        parameters.customerData?.customerName?.let { request["customer_name"] = it }
        parameters.customerData?.customerInn?.let { request["customer_inn"] = it }
        parameters.cashierName?.let { request["cashier_name"] = it }
        parameters.cashierInn?.let { request["cashier_inn"] = it }
        // All five sums are always sent here, unlike the correction factory, which leaves out sums
        // that toMoneyOrNullIfZero turns into null.
        request["cash_amount"] = parameters.sumByCash.toMoney()
        request["card_amount"] = parameters.sumByCard.toMoney()
        request["prepayment_amount"] = parameters.sumByPrepayment.toMoney()
        request["credit_amount"] = parameters.sumByPostpayment.toMoney()
        request["other_amount"] = parameters.sumByConsiderations.toMoney()
        request["tax_system"] = mapTaxSystem(parameters.taxSystem)
        parameters.receiptSenderEmail?.let { request["sender_email"] = it }
        parameters.settlementLocation?.let { request["payment_place"] = it }
        parameters.additionalReceiptAttribute?.let { request["additional_receipt_details"] = it }
        parameters.additionalUserAttribute?.let {
            request["additional_user_detail"] = mapAdditionalUserAttribute(it)
        }
        request["purchase"] = mapPositions(parameters.positions)  //TODO Добавить промокоды COUPONS_CODES

        // recipient_inn is read from the receipt's own additional attributes and is set last.
        request.putIfNotNull("recipient_inn", parameters.additionalAttributes?.getAttributeValue("recipient_inn"))

        return request
    }
}

/*
 * Builds the correction receipt request in the non-1.2 format by hand: it starts from the shared
 * request parameters, then adds initiator, basis document, payment sums, cashier, tax system, type
 * and recipient INN. Only sell and buy corrections are allowed; refund types end in an exception
 * before anything is returned.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.getAttributeValue
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.putIfNotNull
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams

class ApiReceiptOfCorrectionParamsFactory : BaseApiFiscalDocumentParamsFactory<FCRegisterReceiptOfCorrectionParams>() {
    override fun create(
        requestParams: RequestParams,
        parameters: FCRegisterReceiptOfCorrectionParams
    ): Map<String, Any?> {
        val params = HashMap<String, Any?>()
        params.putAll(requestParams.toApiParamsMap())

        // Drops any "mode" entry taken from the shared parameters; removing a key that is not
        // there does nothing.
        params.remove("mode")

        val correctionType = when (parameters.correctionType) {
            // Корректировка по предписанию
            FECorrectionTypes.ON_DEMAND -> "directive"
            // Самостоятельная корректировка
            FECorrectionTypes.SELF_DRIVEN -> "independently"
        }
        // The initiator goes under "initiator" here, not "correction_initiator" as in the 1.2
        // factory.
        params["initiator"] = correctionType

        parameters.basisForCorrection.date?.let { params["doc_date"] = mapDocumentDate(it) }
        parameters.basisForCorrection.taxServiceDocNumber?.let { params["doc_number"] = it }

        // Each sum is written only when toMoneyOrNullIfZero returns a value, so a sum it turns
        // into null leaves its key out entirely.
        parameters.sumByCash.toMoneyOrNullIfZero()?.let { params["cash_amount"] = it }
        parameters.sumByCard.toMoneyOrNullIfZero()?.let { params["card_amount"] = it }
        parameters.sumByPrepayment.toMoneyOrNullIfZero()?.let { params["prepayment_amount"] = it }
        parameters.sumByPostpayment.toMoneyOrNullIfZero()?.let { params["credit_amount"] = it }
        parameters.sumByConsiderations.toMoneyOrNullIfZero()?.let { params["other_amount"] = it }
        parameters.cashierName?.let { params["cashier_name"] = it }
        parameters.cashierInn?.let { params["cashier_inn"] = it }

        parameters.taxSystem.let { params["tax_system"] = mapTaxSystem(it) }

        // Refund types throw NotSupportedArgumentException here, after most keys are already set,
        // so the partly filled map is discarded.
        val type = when (parameters.operationType) {
            FEOperationTypes.INFLOW -> "sell_correction"
            FEOperationTypes.OUTFLOW -> "buy_correction"
            FEOperationTypes.INFLOW_REFUND, FEOperationTypes.OUTFLOW_REFUND -> throwNotSupportedOperationType()
        }
        params["type"] = type

        params.putIfNotNull("recipient_inn", parameters.additionalAttributes?.getAttributeValue("recipient_inn"))

        return params
    }

    /**
     * Returns Nothing, which lets the call stand as a when branch while type stays a String.
     */
    private fun throwNotSupportedOperationType(): Nothing =
        throw ApiFiscalDocumentParamsFactory.NotSupportedArgumentException("INFLOW_REFUND и OUTFLOW_REFUND не поддерживается для чека коррекции.")
}

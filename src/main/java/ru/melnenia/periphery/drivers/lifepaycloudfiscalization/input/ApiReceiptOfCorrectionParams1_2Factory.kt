/*
 * Extends the base 1.2 map for a correction receipt with who started the correction, the document
 * type and the optional basis document date and number. Both when expressions cover every enum
 * constant without an else, so adding a constant breaks compilation here until it is mapped.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams

class ApiReceiptOfCorrectionParams1_2Factory : BaseApiFiscalDocument1_2ParamsFactory<FCRegisterReceiptOfCorrectionParams>() {
    override fun create(
        requestParams: RequestParams,
        parameters: FCRegisterReceiptOfCorrectionParams
    ): Map<String, Any?> {
        // The base result is copied into a mutable map so these keys can be added; a same-named
        // key from the base is overwritten.
        val request = super.create(requestParams, parameters).toMutableMap()

        val correctionInitiator = when (parameters.correctionType) {
            // Корректировка по предписанию
            FECorrectionTypes.ON_DEMAND -> "directive"
            // Самостоятельная корректировка
            FECorrectionTypes.SELF_DRIVEN -> "independently"
        }

        request["correction_initiator"] = correctionInitiator

        // All four operation types are accepted here, e.g. OUTFLOW_REFUND becomes
        // "buy_return_correction".
        val type = when (parameters.operationType) {
            FEOperationTypes.INFLOW -> "sell_correction"
            FEOperationTypes.INFLOW_REFUND -> "sell_return_correction"
            FEOperationTypes.OUTFLOW -> "buy_correction"
            FEOperationTypes.OUTFLOW_REFUND -> "buy_return_correction"
        }
        request["type"] = type

        // Date and number are each added only when present; the date goes through the inherited
        // mapDocumentDate.
        parameters.basisForCorrection.date?.let { request["correction_doc_date"] = mapDocumentDate(it) }
        parameters.basisForCorrection.taxServiceDocNumber?.let { request["correction_doc_number"] = it }

        return request
    }
}

package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptBase

/**
 * Abstract base parser for receipts.
 */
abstract class BaseReceiptParser<F : FDReceiptBase<F>, T : BaseReceiptParser.FDBaseReceiptDto<F>> : FiscalDocumentsParser<F, T>() {

    /**
     * Holder for the common fields of a fiscal receipt.
     */
    data class FDReceiptBaseFieldsDto(
        val customerData: FTCustomerData?,
        val receiptNumber: Int?,
        val shiftNumber: Int?,
        val operationType: FEOperationTypes?,
        val taxSystem: TaxSystems?,
        val machineNumber: String?,
        val customerContacts: String?,
        val positions: List<FTReceiptPosition>?,
        val totalSum: Long?,
        val sumByCash: Long?,
        val sumByCard: Long?,
        val sumByPrepayment: Long?,
        val sumByPostpayment: Long?,
        val sumByConsiderations: Long?,
        val sumOfVat1102: Long?,
        val sumOfVat1103: Long?,
        val sumOfVat1104: Long?,
        val sumOfVat1105: Long?,
        val sumOfVat1106: Long?,
        val sumOfVat1107: Long?,
        val usedForInternetOnly: Boolean?,
        val receiptSenderEmail: String?,
        val resultsOfCheckingMarkedPositions: Boolean?,
        val federalTaxServiceUrl: String?,
        val operationalReceiptAttributes: List<FTOperatingReceiptAttribute>?,
        val additionalReceiptAttribute: String?,
        val additionalUserAttribute: FTAdditionalAttribute?,
        val industryReceiptAttributes: List<FTIndustryAttribute>?,
        val qrCode: String?
    )
}

package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptBase

/**
 * Base for receipt parsers: each subclass builds its own DTO type from the common document fields
 * plus the shared receipt fields.
 */
abstract class BaseReceiptParser<F : FDReceiptBase<F>, T : BaseReceiptParser.FDBaseReceiptDto<F>>(tagReader: TagReader) : FiscalDocumentsParser<F, T>(tagReader) {

    /**
     * Called with both field sets already read, so implementations only add what is specific to
     * their receipt type.
     */
    protected abstract suspend fun parseInternal(
        fdBaseFields: FiscalDocumentsParser.FdBaseFields,
        fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto
    ): T

    abstract class FDBaseReceiptDto<T : FDReceiptBase<T>>(
        protected val fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto,
        baseFields: FiscalDocumentsParser.FdBaseFields
    ) : FiscalDocumentsParser.FDBaseDto<T>(baseFields) {

        /**
         * Extends the parent's map rather than replacing it. If a key here repeated one from
         * super, `plus` would keep the value from this map.
         */
        override val mandatoryFields: Map<String, Any?>
            get() = (super.mandatoryFields + mapOf(
                "receiptNumber" to fdReceiptBaseFieldsDto.receiptNumber,
                "shiftNumber" to fdReceiptBaseFieldsDto.shiftNumber,
                "positions" to fdReceiptBaseFieldsDto.positions,
                "sumByCash" to fdReceiptBaseFieldsDto.sumByCash,
                "sumByCard" to fdReceiptBaseFieldsDto.sumByCard,
                "sumByPrepayment" to fdReceiptBaseFieldsDto.sumByPrepayment,
                "sumByPostpayment" to fdReceiptBaseFieldsDto.sumByPostpayment,
                "sumByConsiderations" to fdReceiptBaseFieldsDto.sumByConsiderations,
                "operationalReceiptAttributes" to (fdReceiptBaseFieldsDto.operationalReceiptAttributes),
                "industryReceiptAttributes" to fdReceiptBaseFieldsDto.industryReceiptAttributes,
            ))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes means DTOs of two different subclasses are never equal,
            // even with identical fields. Fields a subclass adds are ignored unless it overrides
            // this too.
            if (javaClass != other?.javaClass) return false

            other as FDBaseReceiptDto<*>

            if (fdReceiptBaseFieldsDto != other.fdReceiptBaseFieldsDto) return false
            if (baseFields != other.baseFields) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same two fields that equals compares, so equal DTOs always hash alike.
            return 31 * fdReceiptBaseFieldsDto.hashCode() + baseFields.hashCode()
        }
    }

    /**
     * Every field is nullable with a null default, so a parser sets only what it found.
     */
    data class FDReceiptBaseFieldsDto(
        val customerData: FTCustomerData? = null,
        val receiptNumber: Int? = null,
        val shiftNumber: Int? = null,
        val operationType: FEOperationTypes? = null,
        val taxSystem: TaxSystems? = null,
        val machineNumber: String? = null,
        val customerContacts: String? = null,
        val positions: List<FTReceiptPosition>? = null,
        val totalSum: Long? = null,
        val sumByCash: Long? = null,
        val sumByCard: Long? = null,
        val sumByPrepayment: Long? = null,
        val sumByPostpayment: Long? = null,
        val sumByConsiderations: Long? = null,
        val sumOfVat1102: Long? = null,
        val sumOfVat1103: Long? = null,
        val sumOfVat1104: Long? = null,
        val sumOfVat1105: Long? = null,
        val sumOfVat1106: Long? = null,
        val sumOfVat1107: Long? = null,
        val usedForInternetOnly: Boolean? = null,
        val receiptSenderEmail: String? = null,
        val resultsOfCheckingMarkedPositions: Boolean? = null,
        val federalTaxServiceUrl: String? = null,
        val operationalReceiptAttributes: List<FTOperatingReceiptAttribute>? = null,
        val additionalReceiptAttribute: String? = null,
        val additionalUserAttribute: FTAdditionalAttribute? = null,
        val industryReceiptAttributes: List<FTIndustryAttribute>? = null,
        val qrCode: String? = null
    )
}

/*
 * Extends general fiscal document parsing with the fields that every receipt shares. The final
 * parseInternal first reads a fixed set of receipt tags into one FDReceiptBaseFieldsDto. It then
 * passes that DTO, along with the base fields already read, to the subclass's parseInternal
 * overload. So the shared receipt tags are always read before any subclass code runs. The DTO a
 * subclass builds keeps both field groups: mandatoryFields adds receipt entries to the parent's
 * map, and equals and hashCode compare both groups.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptBase

/**
 * F is the output document type, bounded by FDReceiptBase<F> on itself. T is the DTO built for it,
 * and FDBaseReceiptDto<F> as its bound makes every such DTO carry receipt fields.
 */
abstract class BaseReceiptParser<F : FDReceiptBase<F>, T : BaseReceiptParser.FDBaseReceiptDto<F>>(tagReader: TagReader) : FiscalDocumentsParser<F, T>(tagReader) {

    /**
     * Sealed so that every subclass gets the receipt tags already read, and only implements the
     * overload below.
     */
    final override suspend fun parseInternal(fdBaseFields: FiscalDocumentsParser.FdBaseFields): T =
        parseInternal(fdBaseFields, readFdReceiptBaseFields())

    // Every tag is optional; a value of an unexpected type is reported as a fiscal data read error.
    private suspend fun readFdReceiptBaseFields() = FDReceiptBaseFieldsDto(
        customerData = readTagValue(FiscalTag.TAG_1256),
        receiptNumber = readTagValue(FiscalTag.TAG_1042),
        shiftNumber = readTagValue(FiscalTag.TAG_1038),
        operationType = readTagValue(FiscalTag.TAG_1054),
        taxSystem = readTagValue(FiscalTag.TAG_1055),
        machineNumber = readTagValue(FiscalTag.TAG_1036),
        customerContacts = readTagValue(FiscalTag.TAG_1008),
        positions = readTagValue(FiscalTag.TAG_1059),
        totalSum = readTagValue(FiscalTag.TAG_1020),
        sumByCash = readTagValue(FiscalTag.TAG_1031),
        sumByCard = readTagValue(FiscalTag.TAG_1081),
        sumByPrepayment = readTagValue(FiscalTag.TAG_1215),
        sumByPostpayment = readTagValue(FiscalTag.TAG_1216),
        sumByConsiderations = readTagValue(FiscalTag.TAG_1217),
        sumOfVat1102 = readTagValue(FiscalTag.TAG_1102),
        sumOfVat1103 = readTagValue(FiscalTag.TAG_1103),
        sumOfVat1104 = readTagValue(FiscalTag.TAG_1104),
        sumOfVat1105 = readTagValue(FiscalTag.TAG_1105),
        sumOfVat1106 = readTagValue(FiscalTag.TAG_1106),
        sumOfVat1107 = readTagValue(FiscalTag.TAG_1107),
        usedForInternetOnly = readTagValue(FiscalTag.TAG_1108),
        receiptSenderEmail = readTagValue(FiscalTag.TAG_1117),
        resultsOfCheckingMarkedPositions = readTagValue(FiscalTag.TAG_2107),
        federalTaxServiceUrl = readTagValue(FiscalTag.TAG_1060),
        operationalReceiptAttributes = readTagValue(FiscalTag.TAG_1270),
        additionalReceiptAttribute = readTagValue(FiscalTag.TAG_1192),
        additionalUserAttribute = readTagValue(FiscalTag.TAG_1084),
        industryReceiptAttributes = readTagValue(FiscalTag.TAG_1261),
        qrCode = readTagValue(FiscalTag.TAG_1196),
    )

    /**
     * Called only from the final parseInternal, once all shared receipt tags are in the DTO;
     * implementations turn both field groups into the subclass DTO.
     */
    protected abstract suspend fun parseInternal(
        fdBaseFields: FiscalDocumentsParser.FdBaseFields,
        fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto
    ): T

    /**
     * Pairs the receipt fields with the base fields; the receipt DTO is protected so subclasses
     * can map its values into F.
     */
    abstract class FDBaseReceiptDto<T : FDReceiptBase<T>>(
        protected val fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto,
        baseFields: FiscalDocumentsParser.FdBaseFields
    ) : FiscalDocumentsParser.FDBaseDto<T>(baseFields) {

        /**
         * Only ten receipt fields are listed; totalSum, operationType, taxSystem and the VAT sums
         * are read but not required here. Map plus keeps the right-hand value, so a key already
         * present in the parent's map would be overridden by these.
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
            // Exact class comparison makes two different receipt subclasses with identical fields
            // unequal, and keeps equals symmetric between them.
            if (javaClass != other?.javaClass) return false

            // Star projection is needed because the type argument is erased at runtime.
            other as FDBaseReceiptDto<*>

            // A data class, so all 29 fields are compared structurally, with lists compared
            // element by element.
            if (fdReceiptBaseFieldsDto != other.fdReceiptBaseFieldsDto) return false
            // Without this check, two DTOs with the same receipt tags but different base fields
            // would count as equal.
            if (baseFields != other.baseFields) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same two parts that equals compares, so equal objects hash alike. For
            // example, part hashes 2 and 5 give 31*2+5 = 67; large values wrap around in Int.
            return 31 * fdReceiptBaseFieldsDto.hashCode() + baseFields.hashCode()
        }
    }

    /**
     * Each field defaults to null, so a tag that is absent from the document leaves its field null
     * rather than failing. The VAT sums are named after their tag numbers.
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

/*
 * Builds an FDStrictForm from receipt fields that the base parser has already read. parseInternal
 * reads no tags of its own; it only wraps the two field sets in an FDStrictFormDto. The real
 * mapping runs later, in toFiscalDocumentInternal, so a missing required field fails there and not
 * during parsing. The tagReader is only passed up to the base class.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.output.FDStrictForm

internal class StrictFormParser(
    tagReader: TagReader,
) : BaseReceiptParser<FDStrictForm, StrictFormParser.FDStrictFormDto>(
    tagReader = tagReader,
) {

    /**
     * The result depends only on the two arguments from the base class, so no extra tags are
     * consumed and the tag reader's position is left as the base parser left it.
     */
    override suspend fun parseInternal(
        fdBaseFields: FiscalDocumentsParser.FdBaseFields,
        fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto,
    ): FDStrictFormDto {
        return FDStrictFormDto(
            fdReceiptBaseFieldsDto = fdReceiptBaseFieldsDto,
            baseFields = fdBaseFields,
        )
    }

    /**
     * Holds both field sets unchanged until the document is requested, so the DTO can exist even
     * when some required values are still null.
     */
    class FDStrictFormDto(
        fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto,
        baseFields: FiscalDocumentsParser.FdBaseFields,
    ) : FDBaseReceiptDto<FDStrictForm>(
        fdReceiptBaseFieldsDto = fdReceiptBaseFieldsDto,
        baseFields = baseFields,
    ) {

        /**
         * Each !! throws NullPointerException when that field was not read. These fields are
         * receipt and shift numbers, positions, the five payment-type sums, the operational and
         * industry attributes, issue time, registration number, fiscal document number and fiscal
         * drive number. All other fields pass through as nullable.
         */
        override fun toFiscalDocumentInternal(): FDStrictForm {
            // Receipt content, payment sums, VAT sums and qrCode come from fdReceiptBaseFieldsDto.
            // Organization, cashier, settlement, time and fiscal identifiers come from baseFields.
            return FDStrictForm(
                customerData = fdReceiptBaseFieldsDto.customerData,
                receiptNumber = fdReceiptBaseFieldsDto.receiptNumber!!,
                shiftNumber = fdReceiptBaseFieldsDto.shiftNumber!!,
                operationType = fdReceiptBaseFieldsDto.operationType,
                taxSystem = fdReceiptBaseFieldsDto.taxSystem,
                machineNumber = fdReceiptBaseFieldsDto.machineNumber,
                customerContacts = fdReceiptBaseFieldsDto.customerContacts,
                positions = fdReceiptBaseFieldsDto.positions!!,
                totalSum = fdReceiptBaseFieldsDto.totalSum,
                sumByCash = fdReceiptBaseFieldsDto.sumByCash!!,
                sumByCard = fdReceiptBaseFieldsDto.sumByCard!!,
                sumByPrepayment = fdReceiptBaseFieldsDto.sumByPrepayment!!,
                sumByPostpayment = fdReceiptBaseFieldsDto.sumByPostpayment!!,
                sumByConsiderations = fdReceiptBaseFieldsDto.sumByConsiderations!!,
                sumOfVat1102 = fdReceiptBaseFieldsDto.sumOfVat1102,
                sumOfVat1103 = fdReceiptBaseFieldsDto.sumOfVat1103,
                sumOfVat1104 = fdReceiptBaseFieldsDto.sumOfVat1104,
                sumOfVat1105 = fdReceiptBaseFieldsDto.sumOfVat1105,
                sumOfVat1106 = fdReceiptBaseFieldsDto.sumOfVat1106,
                sumOfVat1107 = fdReceiptBaseFieldsDto.sumOfVat1107,
                usedForInternetOnly = fdReceiptBaseFieldsDto.usedForInternetOnly,
                receiptSenderEmail = fdReceiptBaseFieldsDto.receiptSenderEmail,
                resultsOfCheckingMarkedPositions = fdReceiptBaseFieldsDto.resultsOfCheckingMarkedPositions,
                federalTaxServiceUrl = fdReceiptBaseFieldsDto.federalTaxServiceUrl,
                operationalReceiptAttributes = fdReceiptBaseFieldsDto.operationalReceiptAttributes!!,
                additionalReceiptAttribute = fdReceiptBaseFieldsDto.additionalReceiptAttribute,
                additionalUserAttribute = fdReceiptBaseFieldsDto.additionalUserAttribute,
                industryReceiptAttributes = fdReceiptBaseFieldsDto.industryReceiptAttributes!!,
                fiscalDocumentFormat = baseFields.fiscalDocumentFormat,
                organizationName = baseFields.organizationName,
                organizationInn = baseFields.organizationInn,
                issuedAt = baseFields.issuedAt!!,
                fiscalRegistrarRegistrationNumber = baseFields.fiscalRegistrarRegistrationNumber!!,
                fiscalRegistrarSerialNumber = baseFields.fiscalRegistrarSerialNumber,
                cashierName = baseFields.cashierName,
                cashierInn = baseFields.cashierInn,
                settlementAddress = baseFields.settlementAddress,
                settlementLocation = baseFields.settlementLocation,
                fiscalDocumentNumber = baseFields.fiscalDocumentNumber!!,
                fiscalDriveNumber = baseFields.fiscalDriveNumber!!,
                fiscalSign = baseFields.fiscalSign,
                qrCode = fdReceiptBaseFieldsDto.qrCode,
            )
        }
    }
}

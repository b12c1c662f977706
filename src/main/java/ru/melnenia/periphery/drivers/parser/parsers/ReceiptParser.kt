/*
 * Turns receipt fields that have already been parsed into an FDReceipt model, by giving
 * BaseReceiptParser two types: the output document and the DTO that builds it. parseInternal
 * receives the fields common to all fiscal documents and the receipt-specific fields, and only
 * bundles them into an FDReceiptDto. It reads no tags itself. The FDReceipt is assembled later,
 * when toFiscalDocumentInternal is called on that DTO.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt

/**
 * The TagReader is passed straight to the base class constructor, and nothing in this class uses
 * it directly.
 */
class ReceiptParser(tagReader: TagReader) :
    BaseReceiptParser<FDReceipt, ReceiptParser.FDReceiptDto>(tagReader) {
    /**
     * Declared suspend because it overrides a suspend method, but it does no suspending work. Both
     * field sets are forwarded unchecked, so missing required values only surface at conversion
     * time.
     */
    override suspend fun parseInternal(
        fdBaseFields: FiscalDocumentsParser.FdBaseFields,
        fdReceiptBaseFieldsDto: BaseReceiptParser.FDReceiptBaseFieldsDto,
    ): FDReceiptDto {
        return FDReceiptDto(fdReceiptBaseFieldsDto, fdBaseFields)
    }

    /**
     * The constructor parameters are not val, so the fdReceiptBaseFieldsDto and baseFields read in
     * the conversion below are the properties of the base DTO that receives them.
     */
    class FDReceiptDto(
        fdReceiptBaseFieldsDto: BaseReceiptParser.FDReceiptBaseFieldsDto,
        baseFields: FiscalDocumentsParser.FdBaseFields,
    ) : BaseReceiptParser.FDBaseReceiptDto<FDReceipt>(fdReceiptBaseFieldsDto, baseFields) {
        /**
         * Values marked with !! are required. If receiptNumber, shiftNumber, positions, any of the
         * five payment sums, operationalReceiptAttributes, industryReceiptAttributes, issuedAt,
         * fiscalRegistrarRegistrationNumber, fiscalDocumentNumber or fiscalDriveNumber is null, a
         * NullPointerException is thrown and no FDReceipt is returned. All other values, such as
         * totalSum and the VAT sums, are passed as they are.
         */
        override fun toFiscalDocumentInternal(): FDReceipt {
            // Receipt-specific values come from fdReceiptBaseFieldsDto. Values shared by every
            // fiscal document kind come from baseFields: the format, organization, cashier,
            // settlement place and fiscal identifiers.
            return FDReceipt(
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
                qrCode = fdReceiptBaseFieldsDto.qrCode,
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
            )
        }
    }
}

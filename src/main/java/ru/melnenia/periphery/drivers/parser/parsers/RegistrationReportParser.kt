/*
 * Builds an FDRegistrationReport from fields that have already been parsed, by giving
 * BaseRegistrationReportParser the report type and its DTO. parseInternal receives the common
 * fiscal-document fields and the registration-report fields and just bundles them into an
 * FDRegistrationReportDto. The report itself is assembled later, when toFiscalDocumentInternal is
 * called on that DTO.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReport

/**
 * The TagReader only goes to the base class constructor and is not read here.
 */
class RegistrationReportParser(tagReader: TagReader) :
    BaseRegistrationReportParser<FDRegistrationReport, RegistrationReportParser.FDRegistrationReportDto>(tagReader) {
    /**
     * Declared suspend because it overrides a suspend method, but it does no suspending work. Both
     * field sets are forwarded without any checks.
     */
    override suspend fun parseInternal(
        fdBaseFields: FiscalDocumentsParser.FdBaseFields,
        fdRegistrationReportBaseFieldsDto: BaseRegistrationReportParser.FDRegistrationReportBaseFieldsDto,
    ): FDRegistrationReportDto {
        return FDRegistrationReportDto(fdRegistrationReportBaseFieldsDto, fdBaseFields)
    }

    /**
     * The parameters are not val, so the conversion reads the base DTO's
     * fdRegistrationReportBaseFieldsDto and baseFields properties, which receive these two field
     * sets.
     */
    class FDRegistrationReportDto(
        fdRegistrationReportBaseFieldsDto: BaseRegistrationReportParser.FDRegistrationReportBaseFieldsDto,
        baseFields: FiscalDocumentsParser.FdBaseFields,
    ) : BaseRegistrationReportParser.FDBaseRegistrationReportDto<FDRegistrationReport>(
        fdRegistrationReportBaseFieldsDto,
        baseFields) {
        /**
         * Values marked with !! are required. If taxSystem, fiscalRegistrarUsingConditions,
         * issuedAt, fiscalRegistrarRegistrationNumber, fiscalDocumentNumber or fiscalDriveNumber
         * is null, a NullPointerException is thrown and no report is returned. The mode flags, the
         * OFD fields, the versions and formats and the other values are passed as they are.
         */
        override fun toFiscalDocumentInternal(): FDRegistrationReport {
            // Unlike the receipt conversion, taxSystem must be present here. issuedAt and the
            // fiscal registrar registration, document and drive numbers from baseFields are
            // required in both conversions.
            return FDRegistrationReport(
                taxSystem = fdRegistrationReportBaseFieldsDto.taxSystem!!,
                usedInAutonomousMode = fdRegistrationReportBaseFieldsDto.usedInAutonomousMode,
                usesEncryption = fdRegistrationReportBaseFieldsDto.usesEncryption,
                usedInAutomaticMode = fdRegistrationReportBaseFieldsDto.usedInAutomaticMode,
                machineNumber = fdRegistrationReportBaseFieldsDto.machineNumber,
                federalTaxServiceUrl = fdRegistrationReportBaseFieldsDto.federalTaxServiceUrl,
                receiptSenderEmail = fdRegistrationReportBaseFieldsDto.receiptSenderEmail,
                ofdInn = fdRegistrationReportBaseFieldsDto.ofdInn,
                ofdName = fdRegistrationReportBaseFieldsDto.ofdName,
                fiscalRegistrarVersion = fdRegistrationReportBaseFieldsDto.fiscalRegistrarVersion,
                fiscalRegistrarFormat = fdRegistrationReportBaseFieldsDto.fiscalRegistrarFormat,
                fiscalDriveFormat = fdRegistrationReportBaseFieldsDto.fiscalDriveFormat,
                fiscalSignKeyResource = fdRegistrationReportBaseFieldsDto.fiscalSignKeyResource,
                fiscalRegistrarUsingConditions = fdRegistrationReportBaseFieldsDto.fiscalRegistrarUsingConditions!!,
                additionalAttribute = fdRegistrationReportBaseFieldsDto.additionalAttribute,
                additionalData = fdRegistrationReportBaseFieldsDto.additionalData,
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

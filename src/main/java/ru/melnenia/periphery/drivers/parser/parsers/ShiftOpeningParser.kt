/*
 * Turns the parsed tags of a shift-opening fiscal document into a report model. parseInternal
 * receives the common document fields and shift fields, which are already parsed, reads four
 * optional opening-only tags and packs everything into an FDShiftOpeningReportDto. The DTO's
 * toFiscalDocumentInternal later maps each value onto FDShiftOpeningReport.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftOpeningReport

/**
 * The type arguments tie the DTO built here to the FDShiftOpeningReport model it converts into.
 */
internal class ShiftOpeningParser(tagReader: TagReader) : BaseShiftReportParser<FDShiftOpeningReport, ShiftOpeningParser.FDShiftOpeningReportDto>(tagReader) {

    /**
     * The type argument of each readTagValue call picks how that tag's value is decoded. Every
     * result is nullable, so an absent tag leaves the matching DTO field null.
     */
    override suspend fun parseInternal(
        fdBaseFields: FiscalDocumentsParser.FdBaseFields,
        fdShiftReportBaseFieldsDto: BaseShiftReportParser.FDShiftReportBaseFieldsDto
    ): FDShiftOpeningReportDto {
        return FDShiftOpeningReportDto(
            _fiscalRegistrarVersion = readTagValue<String?>(FiscalTag.TAG_1188),
            _fiscalRegistrarFormat = readTagValue<FEFiscalFormats?>(FiscalTag.TAG_1189),
            _additionalAttribute = readTagValue<String?>(FiscalTag.TAG_1276),
            _additionalData = readTagValue<ByteArray?>(FiscalTag.TAG_1277),
            fdShiftReportBaseFieldsDto = fdShiftReportBaseFieldsDto,
            baseFields = fdBaseFields,
        )
    }

    /**
     * Keeps the opening-only values private and passes both shared field sets to the base DTO,
     * which is where the conversion reads them from.
     */
    class FDShiftOpeningReportDto(
        private val _fiscalRegistrarVersion: String? = null,
        private val _fiscalRegistrarFormat: FEFiscalFormats? = null,
        private val _additionalAttribute: String? = null,
        private val _additionalData: ByteArray? = null,
        fdShiftReportBaseFieldsDto: BaseShiftReportParser.FDShiftReportBaseFieldsDto,
        baseFields: FiscalDocumentsParser.FdBaseFields
    ) : BaseShiftReportParser.FDShiftReportBaseDto<FDShiftOpeningReport>(
        fdShiftReportBaseFieldsDto = fdShiftReportBaseFieldsDto,
        baseFields = baseFields,
    ) {
        /**
         * Six values are asserted with !!: the shift number, OFD messages, issue time, registrar
         * registration number, document number and fiscal drive number. If any of them is null,
         * the conversion throws NullPointerException. Every other field passes through unchanged,
         * including null.
         */
        override fun toFiscalDocumentInternal(): FDShiftOpeningReport {
            return FDShiftOpeningReport(
                fiscalRegistrarVersion = _fiscalRegistrarVersion,
                fiscalRegistrarFormat = _fiscalRegistrarFormat,
                additionalAttribute = _additionalAttribute,
                additionalData = _additionalData,
                shiftNumber = fdShiftReportBaseFieldsDto.shiftNumber!!,
                ofdTimeoutIsExpired = fdShiftReportBaseFieldsDto.ofdTimeoutIsExpired,
                fiscalDriveReplacementIsRequired = fdShiftReportBaseFieldsDto.fiscalDriveReplacementIsRequired,
                fiscalDriveMemoryIsOverflowed = fdShiftReportBaseFieldsDto.fiscalDriveMemoryIsOverflowed,
                fiscalDriveResourceIsExhausted = fdShiftReportBaseFieldsDto.fiscalDriveResourceIsExhausted,
                ofdMessages = fdShiftReportBaseFieldsDto.ofdMessages!!,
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

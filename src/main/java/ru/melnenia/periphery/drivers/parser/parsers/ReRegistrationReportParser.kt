/*
 * Builds a re-registration report from fiscal tags. parseInternal reads the reasons set from tag
 * 1205 and the total counters from tag 1157 using the inherited readTagValue. It bundles them with
 * the already-parsed registration-report fields and common document fields into
 * FDReRegistrationReportDto. The DTO adds its two values to the base class's mandatory-field map
 * and converts itself into FDReRegistrationReport.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEReRegistrationReasons
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReRegistrationReport

/**
 * Only supplies the re-registration-specific tag reads and DTO. Everything shared with other
 * registration reports comes from BaseRegistrationReportParser.
 */
internal class ReRegistrationReportParser(
    tagReader: TagReader
) : BaseRegistrationReportParser<FDReRegistrationReport, ReRegistrationReportParser.FDReRegistrationReportDto>(tagReader) {

    /**
     * Receives the two field bundles from the base class and adds tags 1205 and 1157. Kotlin
     * evaluates named arguments in the order written, so tag 1205 is read before tag 1157.
     */
    override suspend fun parseInternal(
        fdBaseFields: FdBaseFields,
        fdRegistrationReportBaseFieldsDto: FDRegistrationReportBaseFieldsDto
    ): FDReRegistrationReportDto = FDReRegistrationReportDto(
        _reasons = readTagValue<HashSet<FEReRegistrationReasons>>(FiscalTag.TAG_1205),
        _fiscalDriveTotalCounters = readTagValue<FTTotalCounters>(FiscalTag.TAG_1157),
        fdRegistrationReportBaseFieldsDto = fdRegistrationReportBaseFieldsDto,
        baseFields = fdBaseFields
    )

    /**
     * Both own fields are nullable with null defaults, so a DTO can exist before its required
     * values are known. They are listed in mandatoryFields under the names "reasons" and
     * "fiscalDriveTotalCounters".
     */
    internal class FDReRegistrationReportDto(
        private val _reasons: HashSet<FEReRegistrationReasons>? = null,
        private val _fiscalDriveTotalCounters: FTTotalCounters? = null,
        fdRegistrationReportBaseFieldsDto: FDRegistrationReportBaseFieldsDto,
        baseFields: FdBaseFields
    ) : FDBaseRegistrationReportDto<FDReRegistrationReport>(
        fdRegistrationReportBaseFieldsDto, baseFields
    ) {
        // Adds "reasons" and the total counters to the base class's mandatory fields.
        override val mandatoryFields: Map<String, Any?>
            get() = super.mandatoryFields +
                    mapOf("reasons" to _reasons, "fiscalDriveTotalCounters" to _fiscalDriveTotalCounters)

        // Copies every field into the output document. The `!!` assertions on reasons, counters,
        // taxSystem, fiscalRegistrarUsingConditions, issuedAt, the registration number, the fiscal
        // document number and the fiscal drive number throw NullPointerException if any of them is
        // null. All other values pass through unchanged, even when null.
        override fun toFiscalDocumentInternal(): FDReRegistrationReport = FDReRegistrationReport(
            reasons = _reasons!!,
            fiscalDriveTotalCounters = _fiscalDriveTotalCounters!!,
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
            fiscalSign = baseFields.fiscalSign
        )

        // Equality looks only at the two re-registration fields. The registration-report and base
        // field bundles are not compared, so two DTOs with equal reasons and counters but
        // different base data are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using `is` means an instance of a subclass is never
            // equal to an instance of this class.
            if (javaClass != other?.javaClass) return false

            other as FDReRegistrationReportDto

            if (_reasons != other._reasons) return false
            if (_fiscalDriveTotalCounters != other._fiscalDriveTotalCounters) return false

            return true
        }

        // Uses the same two fields as equals, so equal objects hash alike. For example, null
        // reasons and null counters give 31 * 0 + 0 = 0.
        override fun hashCode(): Int {
            var result = _reasons?.hashCode() ?: 0
            result = 31 * result + (_fiscalDriveTotalCounters?.hashCode() ?: 0)
            return result
        }
    }
}

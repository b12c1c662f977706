/*
 * Builds a fiscal drive closing report from tag values. parseInternal reads four tags through
 * readTag and packs them, with the base fields handed in by FiscalDocumentsParser, into a DTO. The
 * DTO adds shift number and counters to the mandatory fields, and toFiscalDocumentInternal turns
 * it into an FDFiscalDriveClosingReport.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.output.FDFiscalDriveClosingReport

class FiscalDriveClosingReportParser(tagReader: TagReader)
    : FiscalDocumentsParser<FDFiscalDriveClosingReport, FiscalDriveClosingReportParser.FDFiscalDriveClosingReportDto>(tagReader) {

    class FDFiscalDriveClosingReportDto(
        private val _shiftNumber: Int? = null,
        private val _fiscalDriveTotalCounters: FTTotalCounters? = null,
        private val _additionalAttribute: String? = null,
        private val _additionalData: ByteArray? = null,
        baseFields: FdBaseFields
    ) : FDBaseDto<FDFiscalDriveClosingReport>(baseFields) {

        /**
         * A new map is built on each read from the base entries plus the two values this report
         * requires; on a key clash the entry added here wins.
         */
        override val mandatoryFields: Map<String, Any?>
            get() = super.mandatoryFields +
                    mapOf("shiftNumber" to _shiftNumber, "fiscalDriveTotalCounters" to _fiscalDriveTotalCounters)

        /**
         * The mandatory check has already rejected a missing shift number, counters, issue time,
         * registration number, document number or drive number, so these !! calls hold. Other
         * fields may stay null.
         */
        override fun toFiscalDocumentInternal(): FDFiscalDriveClosingReport {
            return FDFiscalDriveClosingReport(
                _shiftNumber!!,
                _fiscalDriveTotalCounters!!,
                _additionalAttribute,
                _additionalData,
                baseFields.fiscalDocumentFormat,
                baseFields.organizationName,
                baseFields.organizationInn,
                baseFields.issuedAt!!,
                baseFields.fiscalRegistrarRegistrationNumber!!,
                baseFields.fiscalRegistrarSerialNumber,
                baseFields.cashierName,
                baseFields.cashierInn,
                baseFields.settlementAddress,
                baseFields.settlementLocation,
                baseFields.fiscalDocumentNumber!!,
                baseFields.fiscalDriveNumber!!,
                baseFields.fiscalSign
            )
        }

        /**
         * Only the four tag fields take part; baseFields are not compared, so DTOs with equal tags
         * but different base fields are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FDFiscalDriveClosingReportDto

            if (_shiftNumber != other._shiftNumber) return false
            if (_fiscalDriveTotalCounters != other._fiscalDriveTotalCounters) return false
            if (_additionalAttribute != other._additionalAttribute) return false
            // Arrays are compared by content, since == on ByteArray checks identity; two nulls
            // count as equal, one null does not.
            if (_additionalData != null) {
                if (other._additionalData == null) return false
                if (!_additionalData.contentEquals(other._additionalData)) return false
            } else if (other._additionalData != null) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same four fields as equals, with contentHashCode for the array; e.g.
            // shift number 5 with all else null gives 5, 155, 4805, then 148955.
            var result = _shiftNumber ?: 0
            result = 31 * result + (_fiscalDriveTotalCounters?.hashCode() ?: 0)
            result = 31 * result + (_additionalAttribute?.hashCode() ?: 0)
            result = 31 * result + (_additionalData?.contentHashCode() ?: 0)
            return result
        }
    }

    /**
     * Читает значение тега и проверяет, что оно имеет ожидаемый тип
     */
    private suspend inline fun <reified T> readTag(tag: FiscalTag): T? {
        // An absent tag skips the type check and yields null, leaving missing values to the
        // mandatory-field check.
        val value = tagReader.readTagValue(tag) ?: return null
        // T is reified, so the real class is checked: readTag<Int> accepts a boxed Int but throws
        // on a Long such as 5L, as no numeric conversion is done.
        if (value !is T) {
            val message = "Expected ${T::class.java.simpleName} for tag ${tag.intValue} but got ${value.javaClass.simpleName}"
            throw CommonFiscalRegistrarException(
                null,
                message,
                Throwable(message),
                "Произошла ошибка при чтении фискальных данных"
            )
        }
        return value
    }

    /**
     * Arguments are positional: 1038 shift number, 1157 counters, 1282 attribute, 1283 data. They
     * are read in this order, and a wrongly typed tag throws before later ones are read.
     */
    override suspend fun parseInternal(fdBaseFields: FdBaseFields): FDFiscalDriveClosingReportDto {
        return FDFiscalDriveClosingReportDto(
            readTag<Int>(FiscalTag.TAG_1038),
            readTag<FTTotalCounters>(FiscalTag.TAG_1157),
            readTag<String>(FiscalTag.TAG_1282),
            readTag<ByteArray>(FiscalTag.TAG_1283),
            fdBaseFields
        )
    }
}

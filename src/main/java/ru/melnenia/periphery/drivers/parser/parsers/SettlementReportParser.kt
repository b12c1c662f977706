/*
 * Builds a settlement report fiscal document from tag values supplied by the TagReader.
 * parseInternal reads each expected tag through readTypedTagValue, which yields null for an absent
 * tag and throws when the value has an unexpected runtime type, then packs the results with the
 * base fields into FDSettlementReportDto. The DTO converts itself into FDSettlementReport in
 * toFiscalDocumentInternal, and only there are the required values checked for null. equals and
 * hashCode compare the byte array field by content, so two DTOs with equal report data compare and
 * hash alike.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import org.threeten.bp.OffsetDateTime

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionCounters
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.output.FDSettlementReport

class SettlementReportParser(tagReader: TagReader) :
    FiscalDocumentsParser<FDSettlementReport, SettlementReportParser.FDSettlementReportDto>(tagReader) {

    /**
     * Every tag is treated as optional here, so a missing tag just leaves its field null. Whether
     * the report is complete is decided only later, when the DTO is converted.
     */
    override suspend fun parseInternal(fdBaseFields: FdBaseFields): FDSettlementReportDto {
        val usedInAutonomousMode: Boolean? =
            readTypedTagValue(FiscalTag.TAG_1002)
        val shiftNumber: Int? = readTypedTagValue(FiscalTag.TAG_1038)
        val unsentToOfdDocumentsCount: Int? = readTypedTagValue(FiscalTag.TAG_1097)
        val firstUnsentToOfdDocumentWasIssuedAt: OffsetDateTime? =
            readTypedTagValue(FiscalTag.TAG_1098)
        val firstUnsentToOfdDocumentNumber: Int? = readTypedTagValue(FiscalTag.TAG_1116)
        val fiscalDriveTotalCounters: FTTotalCounters? =
            readTypedTagValue(FiscalTag.TAG_1157)
        val unsentToOfdCounters: FTCorrectionCounters? =
            readTypedTagValue(FiscalTag.TAG_1158)
        val unsentToOfdNotificationsCount: Int? = readTypedTagValue(FiscalTag.TAG_2104)
        // Tag 1213 is read as a Short. A value of any other integer type fails the type check in
        // readTypedTagValue.
        val fiscalSignKeysResource: Short? = readTypedTagValue(FiscalTag.TAG_1213)
        val additionalAttribute: String? = readTypedTagValue(FiscalTag.TAG_1280)
        val additionalData : ByteArray? = readTypedTagValue(FiscalTag.TAG_1281)

        return FDSettlementReportDto(
            usedInAutonomousMode,
            shiftNumber,
            unsentToOfdDocumentsCount,
            firstUnsentToOfdDocumentWasIssuedAt,
            firstUnsentToOfdDocumentNumber,
            fiscalDriveTotalCounters,
            unsentToOfdCounters,
            unsentToOfdNotificationsCount,
            fiscalSignKeysResource,
            additionalAttribute,
            additionalData,
            fdBaseFields
        )
    }

    // Reads a tag value and fails if it is not of the expected type
    private suspend inline fun <reified T> readTypedTagValue(tag: FiscalTag): T? {
        // An absent tag returns null at once and skips the type check, so a null result never
        // raises the exception.
        val value = tagReader.readTagValue(tag) ?: return null
        // Because T is reified, this check uses the real target class at runtime. For example, a
        // Long returned for tag 1038, where Int is expected, throws here instead of being passed
        // on as the wrong type.
        if (value !is T) {
            val message = "Expected ${T::class.java.simpleName} for tag ${tag.intValue} but got ${value.javaClass.simpleName}"
            // The detailed type mismatch goes into logs and the cause. The message is a fixed
            // Russian text saying an error occurred while reading fiscal data.
            throw CommonFiscalRegistrarException(
                logs = message,
                cause = Throwable(message),
                message = "Произошла ошибка при чтении фискальных данных",
            )
        }
        return value
    }

    /**
     * Holds the parsed values as nullable private fields, so a DTO can exist even when required
     * tags are missing.
     */
    class FDSettlementReportDto(
        private val _usedInAutonomousMode: Boolean? = null,
        private val _shiftNumber: Int? = null,
        private val _unsentToOfdDocumentsCount: Int? = null,
        private val _firstUnsentToOfdDocumentWasIssuedAt: OffsetDateTime? = null,
        private val _firstUnsentToOfdDocumentNumber: Int? = null,
        private val _fiscalDriveTotalCounters: FTTotalCounters? = null,
        private val _unsentToOfdCounters: FTCorrectionCounters? = null,
        private val _unsentToOfdNotificationsCount: Int? = null,
        private val _fiscalSignKeysResource: Short? = null,
        private val _additionalAttribute: String? = null,
        private val _additionalData: ByteArray? = null,
        baseFields: FdBaseFields,
    ) : FDBaseDto<FDSettlementReport>(baseFields) {

        /**
         * Shift number, total counters, issue time, registration number, document number and drive
         * number are forced with !!. If any of them is null, the conversion throws a
         * NullPointerException.
         */
        override fun toFiscalDocumentInternal(): FDSettlementReport = FDSettlementReport(
            usedInAutonomousMode = this._usedInAutonomousMode,
            shiftNumber = this._shiftNumber!!,
            unsentToOfdDocumentsCount = this._unsentToOfdDocumentsCount,
            firstUnsentToOfdDocumentWasIssuedAt = this._firstUnsentToOfdDocumentWasIssuedAt,
            firstUnsentToOfdDocumentNumber = this._firstUnsentToOfdDocumentNumber,
            fiscalDriveTotalCounters = this._fiscalDriveTotalCounters!!,
            unsentToOfdCounters = this._unsentToOfdCounters,
            unsentToOfdNotificationsCount = this._unsentToOfdNotificationsCount,
            fiscalSignKeysResource = this._fiscalSignKeysResource,
            additionalAttribute = this._additionalAttribute,
            additionalData = this._additionalData,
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

        /**
         * Value equality over the eleven report fields only. baseFields takes no part, so two DTOs
         * that differ only in their base fields are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass also rejects null and objects of any other type before the cast
            // below.
            if (javaClass != other?.javaClass) return false

            other as FDSettlementReportDto

            if (_usedInAutonomousMode != other._usedInAutonomousMode) return false
            if (_shiftNumber != other._shiftNumber) return false
            if (_unsentToOfdDocumentsCount != other._unsentToOfdDocumentsCount) return false
            if (_firstUnsentToOfdDocumentWasIssuedAt != other._firstUnsentToOfdDocumentWasIssuedAt) return false
            if (_firstUnsentToOfdDocumentNumber != other._firstUnsentToOfdDocumentNumber) return false
            if (_fiscalDriveTotalCounters != other._fiscalDriveTotalCounters) return false
            if (_unsentToOfdCounters != other._unsentToOfdCounters) return false
            if (_unsentToOfdNotificationsCount != other._unsentToOfdNotificationsCount) return false
            if (_fiscalSignKeysResource != other._fiscalSignKeysResource) return false
            if (_additionalAttribute != other._additionalAttribute) return false
            // Arrays compared with != would be compared by reference, so the bytes are compared by
            // content. Two null arrays count as equal, and a null array never equals a non-null
            // one.
            if (_additionalData != null) {
                if (other._additionalData == null) return false
                if (!_additionalData.contentEquals(other._additionalData)) return false
            } else if (other._additionalData != null) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier scheme, with each null counted as 0. An absent shift number
         * and a shift number of 0 therefore hash alike, though equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result = _usedInAutonomousMode?.hashCode() ?: 0
            // Int fields are added directly rather than through hashCode(). For example, if only
            // the shift number is 5, this step gives 31*0+5 = 5, and the later multiplications by
            // 31 may overflow and wrap.
            result = 31 * result + (_shiftNumber ?: 0)
            result = 31 * result + (_unsentToOfdDocumentsCount ?: 0)
            result = 31 * result + (_firstUnsentToOfdDocumentWasIssuedAt?.hashCode() ?: 0)
            result = 31 * result + (_firstUnsentToOfdDocumentNumber ?: 0)
            result = 31 * result + (_fiscalDriveTotalCounters?.hashCode() ?: 0)
            result = 31 * result + (_unsentToOfdCounters?.hashCode() ?: 0)
            result = 31 * result + (_unsentToOfdNotificationsCount ?: 0)
            result = 31 * result + (_fiscalSignKeysResource ?: 0)
            result = 31 * result + (_additionalAttribute?.hashCode() ?: 0)
            // contentHashCode matches the contentEquals used in equals, so equal DTOs always get
            // equal hashes.
            result = 31 * result + (_additionalData?.contentHashCode() ?: 0)
            return result
        }
    }
}

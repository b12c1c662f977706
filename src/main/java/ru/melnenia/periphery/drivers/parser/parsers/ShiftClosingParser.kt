/*
 * Reads the tag values of a shift-closing report from the shared TagReader, checks each one's
 * runtime type, and gathers them into a DTO that later becomes an FDShiftClosingReport.
 * parseInternal receives the already built general and shift-report base fields and reads only the
 * tags specific to closing a shift. A missing tag (null) is accepted at this stage. A present
 * value of the wrong type stops parsing with a CommonFiscalRegistrarException. The DTO adds the
 * two sign sets to the inherited mandatory fields, and its conversion requires those sets and
 * several base fields to be non-null.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import java.util.HashSet

import org.threeten.bp.OffsetDateTime

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FESignsOfNotValidCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESignsOfNotValidRequestsAndNotifications
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport

/**
 * The tagReader given here is handed to the base parser, and parseInternal reads from it through
 * the inherited tagReader property.
 */
class ShiftClosingParser(tagReader: TagReader) : BaseShiftReportParser<FDShiftClosingReport, ShiftClosingParser.FDShiftClosingReportDto>(tagReader) {

	/**
	 * Every tag-specific value is nullable and defaults to null. The two base DTOs are required,
	 * so a report DTO always carries the base data alongside whatever tags were found.
	 */
	class FDShiftClosingReportDto(
		private val _receiptsPerShiftCount: Int? = null,
		private val _documentsPerShiftCount: Int? = null,
		private val _unsentToOfdDocumentsCount: Int? = null,
		private val _firstUnsentToOfdDocumentWasIssuedAt: OffsetDateTime? = null,
		private val _shiftTotalCounters: FTTotalCounters? = null,
		private val _fiscalDriveTotalCounters: FTTotalCounters? = null,
		private val _fiscalSignKeysResource: Short? = null,
		private val _notValidCodesSign: HashSet<FESignsOfNotValidCodes>? = null,
		private val _notValidRequestsAndNotificationsSign: HashSet<FESignsOfNotValidRequestsAndNotifications>? = null,
		private val _additionalAttribute: String? = null,
		private val _additionalData: ByteArray? = null,
		private val _unsentToOfdNotificationsCount: Int? = null,
		fdShiftReportBaseFieldsDto: FDShiftReportBaseFieldsDto,
		baseFields: FdBaseFields
	) : BaseShiftReportParser.FDShiftReportBaseDto<FDShiftClosingReport>(fdShiftReportBaseFieldsDto, baseFields) {

		/**
		 * Keys are the report's property names taken by reflection, so renaming those properties
		 * changes the keys. With map +, an entry on the right replaces any inherited entry with
		 * the same key. The getter builds a new map on each access.
		 */
		override val mandatoryFields: Map<String, Any?> get() {
			return super.mandatoryFields + mapOf(
				FDShiftClosingReport::notValidCodesSign.name to _notValidCodesSign,
				FDShiftClosingReport::notValidRequestsAndNotificationsSign.name to _notValidRequestsAndNotificationsSign
			)
		}

		/**
		 * Arguments are positional and must follow the FDShiftClosingReport constructor order.
		 * Each !! throws NullPointerException when its value is null, so the two sign sets,
		 * shiftNumber, ofdMessages, issuedAt, the registration number, the document number and the
		 * drive number must all be present at this point.
		 */
		override fun toFiscalDocumentInternal(): FDShiftClosingReport {
			return FDShiftClosingReport(
				_receiptsPerShiftCount,
				_documentsPerShiftCount,
				_unsentToOfdDocumentsCount,
				_firstUnsentToOfdDocumentWasIssuedAt,
				_shiftTotalCounters,
				_fiscalDriveTotalCounters,
				_fiscalSignKeysResource,
				_notValidCodesSign!!,
				_notValidRequestsAndNotificationsSign!!,
				_additionalAttribute,
				_additionalData,
				_unsentToOfdNotificationsCount,
				fdShiftReportBaseFieldsDto.shiftNumber!!,
				fdShiftReportBaseFieldsDto.ofdTimeoutIsExpired,
				fdShiftReportBaseFieldsDto.fiscalDriveReplacementIsRequired,
				fdShiftReportBaseFieldsDto.fiscalDriveMemoryIsOverflowed,
				fdShiftReportBaseFieldsDto.fiscalDriveResourceIsExhausted,
				fdShiftReportBaseFieldsDto.ofdMessages!!,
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

	}

	// Builds the error raised when a tag holds a value of an unexpected type
	private fun unexpectedTagValueType(expectedType: String, tag: FiscalTag, value: Any): CommonFiscalRegistrarException {
		// For example, if the tag comes back as a Long where an Int was expected, the text reads
		// "Expected Integer for tag <tag.intValue> but got Long".
		val message = "Expected $expectedType for tag ${tag.intValue} but got ${value::class.java.simpleName}"
		// The cause is a new Throwable carrying the same message, not an underlying exception.
		// message is the user-facing text; the technical message goes to logs.
		return CommonFiscalRegistrarException(
			logs = message,
			cause = Throwable(message),
			message = "Произошла ошибка при чтении фискальных данных"
		)
	}

	/**
	 * Each tag follows the same three steps: read the raw value, reject a non-null value of the
	 * wrong type, and cast to the nullable type. A null value passes the check and the cast
	 * unchanged. Because the check comes before the cast, the cast cannot throw
	 * ClassCastException.
	 */
	override suspend fun parseInternal(fdBaseFields: FdBaseFields, fdShiftReportBaseFieldsDto: FDShiftReportBaseFieldsDto): FDShiftClosingReportDto {

		val receiptsPerShiftCountRaw = tagReader.readTagValue(FiscalTag.TAG_1118)
		// A raw value of 5 becomes receiptsPerShiftCount = 5. A raw String "5" is not converted;
		// it throws, and the message ends in "got String".
		if (receiptsPerShiftCountRaw != null && receiptsPerShiftCountRaw !is Int) throw unexpectedTagValueType("Integer", FiscalTag.TAG_1118, receiptsPerShiftCountRaw)
		val receiptsPerShiftCount = receiptsPerShiftCountRaw as Int?

		val documentsPerShiftCountRaw = tagReader.readTagValue(FiscalTag.TAG_1111)
		if (documentsPerShiftCountRaw != null && documentsPerShiftCountRaw !is Int) throw unexpectedTagValueType("Integer", FiscalTag.TAG_1111, documentsPerShiftCountRaw)
		val documentsPerShiftCount = documentsPerShiftCountRaw as Int?

		val unsentToOfdDocumentsCountRaw = tagReader.readTagValue(FiscalTag.TAG_1097)
		if (unsentToOfdDocumentsCountRaw != null && unsentToOfdDocumentsCountRaw !is Int) throw unexpectedTagValueType("Integer", FiscalTag.TAG_1097, unsentToOfdDocumentsCountRaw)
		val unsentToOfdDocumentsCount = unsentToOfdDocumentsCountRaw as Int?

		val firstUnsentToOfdDocumentWasIssuedAtRaw = tagReader.readTagValue(FiscalTag.TAG_1098)
		// The value must already be an org.threeten.bp.OffsetDateTime; a java.time or string
		// timestamp fails this check.
		if (firstUnsentToOfdDocumentWasIssuedAtRaw != null && firstUnsentToOfdDocumentWasIssuedAtRaw !is OffsetDateTime) throw unexpectedTagValueType("OffsetDateTime", FiscalTag.TAG_1098, firstUnsentToOfdDocumentWasIssuedAtRaw)
		val firstUnsentToOfdDocumentWasIssuedAt = firstUnsentToOfdDocumentWasIssuedAtRaw as OffsetDateTime?

		val shiftTotalCountersRaw = tagReader.readTagValue(FiscalTag.TAG_1194)
		// Shift totals (TAG_1194) and drive totals (TAG_1157) are both expected as
		// FTTotalCounters, and each is checked separately.
		if (shiftTotalCountersRaw != null && shiftTotalCountersRaw !is FTTotalCounters) throw unexpectedTagValueType("FTTotalCounters", FiscalTag.TAG_1194, shiftTotalCountersRaw)
		val shiftTotalCounters = shiftTotalCountersRaw as FTTotalCounters?

		val fiscalDriveTotalCountersRaw = tagReader.readTagValue(FiscalTag.TAG_1157)
		if (fiscalDriveTotalCountersRaw != null && fiscalDriveTotalCountersRaw !is FTTotalCounters) throw unexpectedTagValueType("FTTotalCounters", FiscalTag.TAG_1157, fiscalDriveTotalCountersRaw)
		val fiscalDriveTotalCounters = fiscalDriveTotalCountersRaw as FTTotalCounters?

		val fiscalSignKeysResourceRaw = tagReader.readTagValue(FiscalTag.TAG_1213)
		// The check requires a Short exactly; an Int or Byte value is rejected, not narrowed.
		if (fiscalSignKeysResourceRaw != null && fiscalSignKeysResourceRaw !is Short) throw unexpectedTagValueType("Short", FiscalTag.TAG_1213, fiscalSignKeysResourceRaw)
		val fiscalSignKeysResource = fiscalSignKeysResourceRaw as Short?

		val notValidCodesSignRaw = tagReader.readTagValue(FiscalTag.TAG_2112)
		// The check covers only the container. Generic element types are erased at runtime, so the
		// cast does not inspect the elements. Any subclass of HashSet also passes.
		if (notValidCodesSignRaw != null && notValidCodesSignRaw !is HashSet<*>) throw unexpectedTagValueType("HashSet", FiscalTag.TAG_2112, notValidCodesSignRaw)
		@Suppress("UNCHECKED_CAST")
		val notValidCodesSign = notValidCodesSignRaw as HashSet<FESignsOfNotValidCodes>?

		val notValidRequestsAndNotificationsSignRaw = tagReader.readTagValue(FiscalTag.TAG_2113)
		// This is checked the same way as TAG_2112. If either set is missing here, the DTO is
		// still built, and the set becomes required only when the report is converted.
		if (notValidRequestsAndNotificationsSignRaw != null && notValidRequestsAndNotificationsSignRaw !is HashSet<*>) throw unexpectedTagValueType("HashSet", FiscalTag.TAG_2113, notValidRequestsAndNotificationsSignRaw)
		@Suppress("UNCHECKED_CAST")
		val notValidRequestsAndNotificationsSign = notValidRequestsAndNotificationsSignRaw as HashSet<FESignsOfNotValidRequestsAndNotifications>?

		val additionalAttributeRaw = tagReader.readTagValue(FiscalTag.TAG_1278)
		if (additionalAttributeRaw != null && additionalAttributeRaw !is String) throw unexpectedTagValueType("String", FiscalTag.TAG_1278, additionalAttributeRaw)
		val additionalAttribute = additionalAttributeRaw as String?

		val additionalDataRaw = tagReader.readTagValue(FiscalTag.TAG_1279)
		// The expected-type text comes from the class's simple name, so a failure reports "byte[]"
		// rather than a hand-written label.
		if (additionalDataRaw != null && additionalDataRaw !is ByteArray) throw unexpectedTagValueType(ByteArray::class.java.simpleName, FiscalTag.TAG_1279, additionalDataRaw)
		val additionalData = additionalDataRaw as ByteArray?

		val unsentToOfdNotificationsCountRaw = tagReader.readTagValue(FiscalTag.TAG_2104)
		// This is the last tag read. All twelve values are then passed positionally to the DTO
		// together with both base DTOs, so this order must match the DTO constructor's parameters.
		if (unsentToOfdNotificationsCountRaw != null && unsentToOfdNotificationsCountRaw !is Int) throw unexpectedTagValueType("Integer", FiscalTag.TAG_2104, unsentToOfdNotificationsCountRaw)
		val unsentToOfdNotificationsCount = unsentToOfdNotificationsCountRaw as Int?

		return FDShiftClosingReportDto(
			receiptsPerShiftCount,
			documentsPerShiftCount,
			unsentToOfdDocumentsCount,
			firstUnsentToOfdDocumentWasIssuedAt,
			shiftTotalCounters,
			fiscalDriveTotalCounters,
			fiscalSignKeysResource,
			notValidCodesSign,
			notValidRequestsAndNotificationsSign,
			additionalAttribute,
			additionalData,
			unsentToOfdNotificationsCount,
			fdShiftReportBaseFieldsDto,
			fdBaseFields
		)
	}
}

/*
 * Builds a typed fiscal document from values that a tag reader returns one tag at a time. parse
 * first reads the header fields every document shares, then hands them to a subclass's
 * parseInternal, which reads its own tags and returns a DTO. toFiscalDocument on that DTO checks
 * the mandatory fields before any conversion runs. readTagValue checks the runtime type of each
 * tag value: an absent tag gives null, and a value of the wrong type throws.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import org.threeten.bp.OffsetDateTime

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.MissedRequiredFieldsFiscalRegistrarException
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.output.FDBase

abstract class FiscalDocumentsParser<F : FDBase<F>, T : FiscalDocumentsParser.FDBaseDto<F>>(
    @PublishedApi internal val tagReader: TagReader,
) {

    /**
     * Every field defaults to null, so a missing tag simply stays null here; only the fields
     * listed in mandatoryFields are later required to be present.
     */
    data class FdBaseFields(
        val fiscalDocumentFormat: FEFiscalFormats? = null,
        val organizationName: String? = null,
        val organizationInn: String? = null,
        val issuedAt: OffsetDateTime? = null,
        val fiscalRegistrarRegistrationNumber: String? = null,
        val fiscalRegistrarSerialNumber: String? = null,
        val cashierName: String? = null,
        val cashierInn: String? = null,
        val settlementAddress: String? = null,
        val settlementLocation: String? = null,
        val fiscalDocumentNumber: Int? = null,
        val fiscalDriveNumber: String? = null,
        val fiscalSign: Long? = null,
    )

    abstract class FDBaseDto<T : FDBase<T>>(protected val baseFields: FdBaseFields) {

        fun toFiscalDocument(): T {
            checkMandatoryFieldsAndMaybeThrow()
            return toFiscalDocumentInternal()
        }

        /**
         * Subclasses may override this map to require more fields. An override replaces the whole
         * map, so it must merge in these base entries to keep checking them.
         */
        open val mandatoryFields: Map<String, Any?> get() {
            return mapOf(
                "issuedAt" to baseFields.issuedAt,
                "fiscalRegistrarRegistrationNumber" to baseFields.fiscalRegistrarRegistrationNumber,
                "fiscalDocumentNumber" to baseFields.fiscalDocumentNumber,
                "fiscalDriveNumber" to baseFields.fiscalDriveNumber,
            )
        }

        /**
         * Only null values and blank strings count as missing, so a value such as 0 passes. For
         * example, a null issuedAt and a fiscalDriveNumber of "  " give "Required fields are
         * missing: issuedAt, fiscalDriveNumber", in map order.
         */
        private fun checkMandatoryFieldsAndMaybeThrow() {
            val nullFields = this.mandatoryFields.filter {
                when (val value = it.value) {
                    null -> true
                    is String -> value.isBlank()
                    else -> false
                }
            }

            if (nullFields.isNotEmpty()) {
                val message = "Required fields are missing: ${nullFields.keys.joinToString()}"
                throw MissedRequiredFieldsFiscalRegistrarException(
                    logs = message,
                    message = "Произошла ошибка при чтении фискальных данных",
                    cause = Throwable(message),
                )
            }
        }

        protected abstract fun toFiscalDocumentInternal(): T
    }

    /**
     * The header fields must be read before parseInternal, because the subclass receives them as
     * input to build its DTO.
     */
    suspend fun parse(): F {
        val fdBaseFields = readFdBaseFields()
        val fdDto = parseInternal(fdBaseFields)
        return fdDto.toFiscalDocument()
    }

    protected abstract suspend fun parseInternal(fdBaseFields: FdBaseFields): T

    /**
     * The target type of each read comes from the parameter type. fiscalDocumentNumber is Int?, so
     * tag 1040 must yield an Int, or the whole parse throws.
     */
    private suspend fun readFdBaseFields(): FdBaseFields {
        return FdBaseFields(
            fiscalDocumentFormat = readTagValue(FiscalTag.TAG_1209),
            organizationName = readTagValue(FiscalTag.TAG_1048),
            organizationInn = readTagValue(FiscalTag.TAG_1018),
            issuedAt = readTagValue(FiscalTag.TAG_1012),
            fiscalRegistrarRegistrationNumber = readTagValue(FiscalTag.TAG_1037),
            fiscalRegistrarSerialNumber = readTagValue(FiscalTag.TAG_1013),
            cashierName = readTagValue(FiscalTag.TAG_1021),
            cashierInn = readTagValue(FiscalTag.TAG_1203),
            settlementAddress = readTagValue(FiscalTag.TAG_1009),
            settlementLocation = readTagValue(FiscalTag.TAG_1187),
            fiscalDocumentNumber = readTagValue(FiscalTag.TAG_1040),
            fiscalDriveNumber = readTagValue(FiscalTag.TAG_1041),
            fiscalSign = readTagValue(FiscalTag.TAG_1077),
        )
    }

    // Reads a tag and checks that its value has the expected type
    suspend inline fun <reified T> readTagValue(tag: FiscalTag): T? {
        // tagReader is @PublishedApi internal so that this public inline function can still reach
        // it once it is inlined into callers.
        val value = tagReader.readTagValue(tag)

        if (value == null) {
            return null
        } else if (value is T) {
            return value
        } else {
            val message = "Expected ${T::class.java.simpleName} for tag ${tag.intValue} but got ${value::class.java.simpleName}"
            throw CommonFiscalRegistrarException(
                logs = message,
                cause = Throwable(message),
                message = "Произошла ошибка при чтении фискальных данных",
            )
        }
    }
}

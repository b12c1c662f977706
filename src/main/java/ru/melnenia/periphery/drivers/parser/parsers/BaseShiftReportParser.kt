/*
 * Reads the tags shared by all shift-report fiscal documents and hands them to subclasses that
 * build the concrete report DTO. The parent parser supplies the common document fields and calls
 * parseInternal. The final override reads six tags through the shared tagReader into an
 * FDShiftReportBaseFieldsDto, then passes both field sets to the subclass's abstract overload.
 * That DTO is kept inside FDShiftReportBaseDto, which adds two of its values to the mandatory
 * fields and bases equality and hashing on it.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import java.util.HashSet

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOfdMessages
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftReportBase

abstract class BaseShiftReportParser<F : FDShiftReportBase<F>, T : BaseShiftReportParser.FDShiftReportBaseDto<F>>(
    tagReader: TagReader
) : FiscalDocumentsParser<F, T>(tagReader) {
    /**
     * Being final, this override makes every subclass get the shift-report tags read first.
     * Subclasses only implement the two-argument overload and cannot skip or reorder this step.
     */
    final override suspend fun parseInternal(fdBaseFields: FdBaseFields): T {
        val fields = readFdShiftReportBaseFields()
        return parseInternal(fdBaseFields, fields)
    }

    protected abstract suspend fun parseInternal(
        fdBaseFields: FdBaseFields,
        fdShiftReportBaseFieldsDto: FDShiftReportBaseFieldsDto,
    ): T

    // Every tag is optional; a value of an unexpected type is reported as a fiscal data read error.
    private suspend fun readFdShiftReportBaseFields(): FDShiftReportBaseFieldsDto {
        // The tags are read one after another in a fixed order. The first type mismatch throws, so
        // no tag after it is read and no DTO is built.
        val shiftNumber = tagReader.readTagValue(FiscalTag.TAG_1038).let { value ->
            if (value != null && value !is Int) {
                val message = "Expected Integer for tag " + FiscalTag.TAG_1038.intValue + " but got " +
                    value.javaClass.simpleName
                // The detailed text, including the tag number and the actual class name, goes into
                // logs and the cause. The message argument is the same fixed string for every tag.
                throw CommonFiscalRegistrarException(
                    logs = message,
                    cause = Throwable(message),
                    message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445",
                )
            }
            // This cast cannot fail: the check above has already thrown for any non-null value
            // that is not Int. A missing tag gives null. A Long value for this tag would throw,
            // because Long is not Int.
            value as Int?
        }
        // Tags 1053, 1051, 1052 and 1050 repeat the same check-then-cast pattern, each requiring a
        // Boolean or null.
        val ofdTimeoutIsExpired = tagReader.readTagValue(FiscalTag.TAG_1053).let { value ->
            if (value != null && value !is Boolean) {
                val message = "Expected Boolean for tag " + FiscalTag.TAG_1053.intValue + " but got " +
                    value.javaClass.simpleName
                throw CommonFiscalRegistrarException(
                    logs = message,
                    cause = Throwable(message),
                    message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445",
                )
            }
            value as Boolean?
        }
        val fiscalDriveReplacementIsRequired = tagReader.readTagValue(FiscalTag.TAG_1051).let { value ->
            if (value != null && value !is Boolean) {
                val message = "Expected Boolean for tag " + FiscalTag.TAG_1051.intValue + " but got " +
                    value.javaClass.simpleName
                throw CommonFiscalRegistrarException(
                    logs = message,
                    cause = Throwable(message),
                    message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445",
                )
            }
            value as Boolean?
        }
        val fiscalDriveMemoryIsOverflowed = tagReader.readTagValue(FiscalTag.TAG_1052).let { value ->
            if (value != null && value !is Boolean) {
                val message = "Expected Boolean for tag " + FiscalTag.TAG_1052.intValue + " but got " +
                    value.javaClass.simpleName
                throw CommonFiscalRegistrarException(
                    logs = message,
                    cause = Throwable(message),
                    message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445",
                )
            }
            value as Boolean?
        }
        val fiscalDriveResourceIsExhausted = tagReader.readTagValue(FiscalTag.TAG_1050).let { value ->
            if (value != null && value !is Boolean) {
                val message = "Expected Boolean for tag " + FiscalTag.TAG_1050.intValue + " but got " +
                    value.javaClass.simpleName
                throw CommonFiscalRegistrarException(
                    logs = message,
                    cause = Throwable(message),
                    message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445",
                )
            }
            value as Boolean?
        }
        val ofdMessages = tagReader.readTagValue(FiscalTag.TAG_1206).let { value ->
            if (value != null && value !is HashSet<*>) {
                val message = "Expected HashSet for tag " + FiscalTag.TAG_1206.intValue + " but got " +
                    value.javaClass.simpleName
                throw CommonFiscalRegistrarException(
                    logs = message,
                    cause = Throwable(message),
                    message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445",
                )
            }
            // The check only covers the container class. The element type is not verified here, so
            // a HashSet of other objects passes and fails only when an element is later used as
            // FEOfdMessages.
            @Suppress("UNCHECKED_CAST")
            value as HashSet<FEOfdMessages>?
        }

        // Every field may be null when its tag was absent. Callers must treat null as "not
        // reported" rather than false or zero.
        return FDShiftReportBaseFieldsDto(
            shiftNumber = shiftNumber,
            ofdTimeoutIsExpired = ofdTimeoutIsExpired,
            fiscalDriveReplacementIsRequired = fiscalDriveReplacementIsRequired,
            fiscalDriveMemoryIsOverflowed = fiscalDriveMemoryIsOverflowed,
            fiscalDriveResourceIsExhausted = fiscalDriveResourceIsExhausted,
            ofdMessages = ofdMessages
        )
    }

    /**
     * Being a data class, two instances with the same six values are equal and have the same hash.
     * FDShiftReportBaseDto relies on this for its own equals and hashCode.
     */
    data class FDShiftReportBaseFieldsDto(
        val shiftNumber: Int? = null,
        val ofdTimeoutIsExpired: Boolean? = null,
        val fiscalDriveReplacementIsRequired: Boolean? = null,
        val fiscalDriveMemoryIsOverflowed: Boolean? = null,
        val fiscalDriveResourceIsExhausted: Boolean? = null,
        val ofdMessages: HashSet<FEOfdMessages>? = null,
    )

    abstract class FDShiftReportBaseDto<T : FDShiftReportBase<T>>(
        protected val fdShiftReportBaseFieldsDto: FDShiftReportBaseFieldsDto,
        baseFields: FdBaseFields,
    ) : FDBaseDto<T>(baseFields) {

        /**
         * Only shiftNumber and ofdMessages are added to the parent's map. The four Boolean flags
         * stay out of the mandatory fields even though they are read and stored.
         */
        override val mandatoryFields: Map<String, Any?>
            get() = super.mandatoryFields + mapOf(
                "shiftNumber" to fdShiftReportBaseFieldsDto.shiftNumber,
                "ofdMessages" to fdShiftReportBaseFieldsDto.ofdMessages,
            )

        /**
         * Equality depends only on the runtime class and the shift-report field values. The
         * baseFields given to FDBaseDto take no part in this comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using is makes two different subclasses unequal even
            // when their field DTOs match.
            if (javaClass != other?.javaClass) return false
            other as FDShiftReportBaseDto<*>
            if (fdShiftReportBaseFieldsDto != other.fdShiftReportBaseFieldsDto) return false
            return true
        }

        /**
         * This hash is built from the same value that equals compares, so objects that are equal
         * always produce the same hash.
         */
        override fun hashCode(): Int = fdShiftReportBaseFieldsDto.hashCode()
    }
}

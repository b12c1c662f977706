/*
 * Parses an operator confirmation fiscal document. parseInternal reads two tag values through the
 * inherited readTagValue and bundles them with the already-read base fields into a DTO. That DTO's
 * toFiscalDocumentInternal later builds the FDOperatorConfirmation result.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOfdMessages
import ru.melnenia.periphery.models.fiscalregistrars.output.FDOperatorConfirmation

internal class OperatorConfirmationParser(
    tagReader: TagReader,
) : FiscalDocumentsParser<FDOperatorConfirmation, OperatorConfirmationParser.FDOperatorConfirmationDto>(tagReader) {

    /**
     * Reads tag 1017 as a String and tag 1206 as a HashSet of FEOfdMessages; the result takes
     * either value as nullable.
     */
    override suspend fun parseInternal(baseFields: FdBaseFields): FDOperatorConfirmationDto {
        val ofdInn = readTagValue<String>(FiscalTag.TAG_1017)
        val ofdMessages = readTagValue<HashSet<FEOfdMessages>>(FiscalTag.TAG_1206)

        return FDOperatorConfirmationDto(
            _ofdInn = ofdInn,
            _ofdMessages = ofdMessages,
            baseFields = baseFields,
        )
    }

    internal class FDOperatorConfirmationDto(
        private val _ofdInn: String? = null,
        private val _ofdMessages: HashSet<FEOfdMessages>? = null,
        baseFields: FdBaseFields,
    ) : FDBaseDto<FDOperatorConfirmation>(baseFields = baseFields) {

        /**
         * issuedAt, the registration number, the document number and the drive number are asserted
         * with !!, so a null in any of them throws NullPointerException here rather than during
         * parsing.
         */
        override fun toFiscalDocumentInternal(): FDOperatorConfirmation = FDOperatorConfirmation(
            ofdInn = _ofdInn,
            ofdMessages = _ofdMessages,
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
         * Equality compares only the two tag values and ignores baseFields, so two DTOs with equal
         * INN and message sets are equal even if their base fields differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FDOperatorConfirmationDto

            if (_ofdInn != other._ofdInn) return false
            return _ofdMessages == other._ofdMessages
        }

        /**
         * Mixes the same two fields as equals, with a null field hashing to 0, keeping hashCode
         * consistent with equals.
         */
        override fun hashCode(): Int {
            var result = _ofdInn?.hashCode() ?: 0
            result = 31 * result + (_ofdMessages?.hashCode() ?: 0)
            return result
        }
    }
}

/*
 * Parses a strict-form correction fiscal document. BaseReceiptParser supplies the base document
 * fields and the receipt fields it has already parsed. parseInternal then reads correction tags
 * 1173 and 1174 from the TagReader, in that order, and packs them with those fields into a DTO. A
 * missing tag becomes null, and a value of the wrong type throws CommonFiscalRegistrarException.
 * The DTO adds the two values to mandatoryFields and later builds FDStrictFormOfCorrection, using
 * non-null assertions on the fields that the result needs.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.periphery.models.fiscalregistrars.output.FDStrictFormOfCorrection

class StrictFormOfCorrectionParser(tagReader: TagReader) :
    BaseReceiptParser<FDStrictFormOfCorrection, StrictFormOfCorrectionParser.FDStrictFormOfCorrectionDto>(tagReader) {

    /**
     * Both parameters arrive already filled in, so this method only adds the two
     * correction-specific tags. Each readTagValue call may suspend, and the tag 1174 read starts
     * only after the tag 1173 read has finished and been checked.
     */
    override suspend fun parseInternal(fdBaseFields: FiscalDocumentsParser.FdBaseFields, fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto): FDStrictFormOfCorrectionDto {
        val correctionTag = FiscalTag.TAG_1173
        // The result is one of three cases. An absent tag (null) stays null so the DTO can hold
        // it. A FECorrectionTypes value passes through. Anything else aborts parsing; for example,
        // a String value yields a message ending in "but got String".
        val correctionType = when (val value = tagReader.readTagValue(correctionTag)) {
            null -> null
            is FECorrectionTypes -> value
            else -> {
                val message = "Expected FECorrectionTypes for tag ${correctionTag.intValue} but got ${value.javaClass.simpleName}"
                // The arguments are, in order: null, the diagnostic message, a Throwable carrying
                // that same message, and a fixed display string. The fixed string is identical for
                // both tags.
                throw CommonFiscalRegistrarException(
                    null,
                    message,
                    Throwable(message),
                    "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445"
                )
            }
        }
        // This follows the same null, match or throw pattern as tag 1173, but expects
        // FTCorrectionBasis. Because it runs second, a bad 1173 value stops parsing before 1174 is
        // ever read.
        val basisTag = FiscalTag.TAG_1174
        val basisOfCorrection = when (val value = tagReader.readTagValue(basisTag)) {
            null -> null
            is FTCorrectionBasis -> value
            else -> {
                val message = "Expected FTCorrectionBasis for tag ${basisTag.intValue} but got ${value.javaClass.simpleName}"
                throw CommonFiscalRegistrarException(
                    null,
                    message,
                    Throwable(message),
                    "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0447\u0442\u0435\u043d\u0438\u0438 \u0444\u0438\u0441\u043a\u0430\u043b\u044c\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445"
                )
            }
        }
        // Nulls are not rejected here. A missing tag travels into the DTO and is only dereferenced
        // when toFiscalDocumentInternal runs.
        return FDStrictFormOfCorrectionDto(
            _correctionType = correctionType,
            _basisOfCorrection = basisOfCorrection,
            fdReceiptBaseFieldsDto = fdReceiptBaseFieldsDto,
            baseFields = fdBaseFields
        )
    }

    /**
     * The two correction values are nullable and private, and they default to null. The receipt
     * and base field holders are passed on to the parent DTO, which exposes them to
     * toFiscalDocumentInternal.
     */
    class FDStrictFormOfCorrectionDto(
        private val _correctionType: FECorrectionTypes? = null,
        private val _basisOfCorrection: FTCorrectionBasis? = null,

        fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto,
        baseFields: FiscalDocumentsParser.FdBaseFields
    ) : BaseReceiptParser.FDBaseReceiptDto<FDStrictFormOfCorrection>(fdReceiptBaseFieldsDto, baseFields) {

        /**
         * The getter rebuilds the map on every access. It is the parent map plus two entries, and
         * if a key already exists in the parent, the entry on the right side of the plus wins.
         */
        override val mandatoryFields: Map<String, Any?> get() = super.mandatoryFields + mapOf(
            "correctionType" to _correctionType,
            "basisOfCorrection" to _basisOfCorrection
        )

        /**
         * Every field marked with !!, including both correction values, throws
         * NullPointerException if it is still null. Fields without !! are passed through as they
         * are, nulls included. The values come from both holders: the receipt-level ones from
         * fdReceiptBaseFieldsDto and the registrar-level ones from baseFields.
         */
        override fun toFiscalDocumentInternal() = FDStrictFormOfCorrection(
            correctionType = _correctionType!!,
            basisOfCorrection = _basisOfCorrection!!,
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
            qrCode = fdReceiptBaseFieldsDto.qrCode
        )

        /**
         * Two DTOs are equal only if they have the same runtime class, the parent equality check
         * passes, and both correction fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false

            other as FDStrictFormOfCorrectionDto

            if (_correctionType !== other._correctionType) return false
            if (_basisOfCorrection != other._basisOfCorrection) return false

            return true
        }

        /**
         * The parent hash is folded with each field's hash using the multiplier 31, and a null
         * field contributes 0. For example, with a parent hash of 1 and both fields null, the
         * result is 31 * (31 * 1 + 0) + 0 = 961.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + (_correctionType?.hashCode() ?: 0)
            result = 31 * result + (_basisOfCorrection?.hashCode() ?: 0)
            return result
        }
    }
}

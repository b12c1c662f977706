/*
 * Parses a correction receipt from fiscal tags. parseInternal receives the base fields and receipt
 * fields already read, reads TAG_1173 and TAG_1174, type-checks each, and wraps everything in
 * FDReceiptOfCorrectionDto. The DTO lists the two new values under mandatoryFields next to the
 * base class's entries. toFiscalDocumentInternal then builds an FDReceiptOfCorrection,
 * force-unwrapping the two values and several base fields. Equality and hashing extend the base
 * class's versions with the two correction fields.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection

/**
 * Чек коррекции
 */

class ReceiptOfCorrectionParser(tagReader: TagReader) : BaseReceiptParser<FDReceiptOfCorrection, ReceiptOfCorrectionParser.FDReceiptOfCorrectionDto>(tagReader) {

        /**
         * Returns a DTO rather than the finished document, so absent tags still yield a result and
         * null checks are deferred to the conversion step.
         */
        override suspend fun parseInternal(
            fdBaseFields: FiscalDocumentsParser.FdBaseFields,
            fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto,
        ): FDReceiptOfCorrectionDto {
            // A missing tag maps to null and does not fail here. Only a value of an unexpected
            // type aborts parsing.
            val correctionType = when (val value = tagReader.readTagValue(FiscalTag.TAG_1173)) {
                null -> null
                is FECorrectionTypes -> value
                else -> {
                    // The runtime class's simple name goes into the text, so a reader that
                    // returned a String produces "…but got String".
                    val message = "Expected FECorrectionTypes for tag ${FiscalTag.TAG_1173.intValue} but got ${value::class.java.simpleName}"
                    // The tag number and actual type go only into logs and the cause. The message
                    // field carries a fixed Russian text naming neither.
                    throw CommonFiscalRegistrarException(
                        logs = message,
                        cause = Throwable(message),
                        message = "Произошла ошибка при чтении фискальных данных",
                    )
                }
            }
            // Same pattern as the tag read above, applied to TAG_1174 and FTCorrectionBasis.
            val basisOfCorrection = when (val value = tagReader.readTagValue(FiscalTag.TAG_1174)) {
                null -> null
                is FTCorrectionBasis -> value
                else -> {
                    val message = "Expected FTCorrectionBasis for tag ${FiscalTag.TAG_1174.intValue} but got ${value::class.java.simpleName}"
                    throw CommonFiscalRegistrarException(
                        logs = message,
                        cause = Throwable(message),
                        message = "Произошла ошибка при чтении фискальных данных",
                    )
                }
            }

            // Either correction value may still be null at this point.
            return FDReceiptOfCorrectionDto(
                _correctionType = correctionType,
                _basisOfCorrection = basisOfCorrection,
                fdReceiptBaseFieldsDto = fdReceiptBaseFieldsDto,
                baseFields = fdBaseFields,
            )
        }

        /**
         * Both correction values default to null, so a DTO can exist before every required value
         * is known.
         */
        class FDReceiptOfCorrectionDto(
            private val _correctionType: FECorrectionTypes? = null,
            private val _basisOfCorrection: FTCorrectionBasis? = null,
            fdReceiptBaseFieldsDto: FDReceiptBaseFieldsDto,
            baseFields: FiscalDocumentsParser.FdBaseFields,
        ) : FDBaseReceiptDto<FDReceiptOfCorrection>(fdReceiptBaseFieldsDto, baseFields) {

            /**
             * Computed on each access. The two keys are appended to the base map with Kotlin's Map
             * plus, where an entry on the right replaces one with the same key on the left.
             */
            override val mandatoryFields: Map<String, Any?> get() = super.mandatoryFields + mapOf(
                "correctionType" to _correctionType,
                "basisOfCorrection" to _basisOfCorrection,
            )

            /**
             * Each !! throws NullPointerException when its field is null. Calling this is only
             * valid once the correction values and the unwrapped base fields are set. Other fields
             * pass through even when null.
             */
            override fun toFiscalDocumentInternal(): FDReceiptOfCorrection {
                return FDReceiptOfCorrection(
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
                    qrCode = fdReceiptBaseFieldsDto.qrCode,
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

            /**
             * Instances compare equal only when their runtime classes match exactly, the base
             * class's equality holds, and both correction values are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                if (!super.equals(other)) return false

                // This smart cast cannot fail, since the class check above has already passed.
                other as FDReceiptOfCorrectionDto

                if (_correctionType != other._correctionType) return false
                if (_basisOfCorrection != other._basisOfCorrection) return false

                return true
            }

            /**
             * Mixes the same two fields that equals compares, keeping equal DTOs at equal hashes.
             */
            override fun hashCode(): Int {
                var result = super.hashCode()
                // A null field contributes 0. For example, with a base hash of 7 and both fields
                // null, the result is 7·31 = 217, then 217·31 = 6727.
                result = 31 * result + (_correctionType?.hashCode() ?: 0)
                result = 31 * result + (_basisOfCorrection?.hashCode() ?: 0)
                return result
            }
        }
    }

/*
 * Converts this service's request models into the fiscal registrar SDK's FT data classes and FE
 * enums, one function per kind of field, with no shared state between calls. Enum-to-enum
 * conversions use exhaustive when expressions. Integer or string codes are matched against the SDK
 * enum's code property, and a miss either throws UnexpectedValueException or returns null,
 * depending on the function. Dates given as dd.MM.yyyy text become UTC OffsetDateTime values whose
 * time of day is the current UTC time at the moment of mapping.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.mappers

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEExpectedPositionStatuses
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFOIV
import ru.melnenia.periphery.models.fiscalregistrars.common.FEIdentityDocumentTypeCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMeasuresOfQuantity
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAgentData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTFractionalCountOfMarkedPosition
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTSupplierData
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedValueException
import ru.melnenia.sharedfiscalizationservice.models.AdditionalUserDetail
import ru.melnenia.sharedfiscalizationservice.models.AgentData
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrectionInitiator
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrectionType
import ru.melnenia.sharedfiscalizationservice.models.CustomerInfo
import ru.melnenia.sharedfiscalizationservice.models.IndustryProps
import ru.melnenia.sharedfiscalizationservice.models.OperationType
import ru.melnenia.sharedfiscalizationservice.models.OperationTypeFfd12
import ru.melnenia.sharedfiscalizationservice.models.SupplierData
import ru.melnenia.sharedfiscalizationservice.models.Tax
import ru.melnenia.sharedfiscalizationservice.models.TaxSystem

/**
 * Holds no fields, so each result depends only on the arguments, except that the date conversions
 * also read the current clock.
 */
object FptrToSdkTypesMapper {
    /**
     * For example, tag1243 "05.03.1990" becomes 1990-03-05 at the current UTC time with offset
     * UTC. A malformed date or non-numeric tag1244 or tag1245 text throws the parser's exception
     * uncaught. Numeric codes that match no enum entry leave citizenship or
     * identityDocumentTypeCode null.
     */
    fun mapFTCustomerData(customerInfo: CustomerInfo): FTCustomerData {
        return FTCustomerData(
                customerName = customerInfo.tag1227,
                customerInn = customerInfo.tag1228,
                customerDateOfBirth = customerInfo.tag1243?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ENGLISH)) }
                        ?.atTime(OffsetTime.now(ZoneOffset.UTC))
                        ?.withOffsetSameInstant(ZoneOffset.UTC),
                citizenship = customerInfo.tag1244?.let { mapCountryCodes(it) },
                identityDocumentTypeCode = customerInfo.tag1245?.let { mapFEIdentityDocumentTypeCodes(it) },
                identityDocumentData = customerInfo.tag1246,
                customerAddress = customerInfo.tag1254
        )
    }

    /**
     * Trims before parsing, so " 12 " is looked up as 12. Text that is still non-numeric after
     * trimming throws NumberFormatException.
     */
    private fun mapCountryCodes(code: String): CountryCodes? {
        return CountryCodes.values().find { it.code == code.trim().toInt() }
    }

    /**
     * Does not trim, so padded input such as " 1" throws NumberFormatException instead of
     * matching. An unknown numeric code returns null.
     */
    private fun mapFEIdentityDocumentTypeCodes(code: String): FEIdentityDocumentTypeCodes? {
        return FEIdentityDocumentTypeCodes.values().find { it.code == code.toInt() }
    }

    /**
     * The when is exhaustive over OperationType, so adding a constant without a branch fails
     * compilation instead of failing at run time.
     */
    fun mapOperationType(operationType: OperationType): FEOperationTypes {
        return when (operationType) {
            OperationType.PAYMENT -> FEOperationTypes.INFLOW
            OperationType.REFUND -> FEOperationTypes.INFLOW_REFUND
            OperationType.BUY -> FEOperationTypes.OUTFLOW
            OperationType.BUY_REFUND -> FEOperationTypes.OUTFLOW_REFUND
        }
    }

    /**
     * Each correction variant maps to the same direction as its plain counterpart. For example,
     * SELL_CORRECTION and PAYMENT both give INFLOW, so the result alone does not show that a
     * correction was requested.
     */
    fun mapOperationTypeFfd12(operationType: OperationTypeFfd12): FEOperationTypes {
        return when (operationType) {
            OperationTypeFfd12.PAYMENT, OperationTypeFfd12.SELL_CORRECTION -> FEOperationTypes.INFLOW
            OperationTypeFfd12.REFUND, OperationTypeFfd12.SELL_RETURN_CORRECTION -> FEOperationTypes.INFLOW_REFUND
            OperationTypeFfd12.BUY, OperationTypeFfd12.BUY_CORRECTION -> FEOperationTypes.OUTFLOW
            OperationTypeFfd12.BUY_REFUND, OperationTypeFfd12.BUY_RETURN_CORRECTION -> FEOperationTypes.OUTFLOW_REFUND
        }
    }

    /**
     * Maps each correction kind to the receipt direction it corrects. Whether the correction was
     * directed or done independently is mapped separately.
     */
    fun mapCorrectionType(correctionType: ChequeCorrectionType): FEOperationTypes {
        return when (correctionType) {
            ChequeCorrectionType.SELL_CORRECTION -> FEOperationTypes.INFLOW
            ChequeCorrectionType.SELL_REFUND_CORRECTION -> FEOperationTypes.INFLOW_REFUND
            ChequeCorrectionType.BUY_CORRECTION -> FEOperationTypes.OUTFLOW
            ChequeCorrectionType.BUY_REFUND_CORRECTION -> FEOperationTypes.OUTFLOW_REFUND
        }
    }

    /**
     * Takes a nullable initiator, and null reaches the else branch and throws
     * UnexpectedValueException. For a non-null argument, the result is the same as
     * mapCorrectionInitiator.
     */
    fun mapCorrectionTypes(chequeCorrectionInitiator: ChequeCorrectionInitiator?): FECorrectionTypes {
        return when (chequeCorrectionInitiator) {
            ChequeCorrectionInitiator.DIRECTIVE -> FECorrectionTypes.ON_DEMAND
            ChequeCorrectionInitiator.INDEPENDENTLY -> FECorrectionTypes.SELF_DRIVEN
            else -> throw UnexpectedValueException("Unexpected correction type: '$chequeCorrectionInitiator'")
        }
    }

    /**
     * Copies the name and value tags straight across, without checking for nulls or blanks.
     */
    fun mapAdditionalUserDetail(additionalUserDetail: AdditionalUserDetail): FTAdditionalAttribute {
        return FTAdditionalAttribute(
                additionalAttributeName = additionalUserDetail.tag1085,
                additionalAttributeValue = additionalUserDetail.tag1086
        )
    }

    /**
     * A missing phone list becomes an empty set instead of null, and repeated numbers in a list
     * collapse into one entry.
     */
    fun mapAgentData(agentData: AgentData): FTAgentData {
        return FTAgentData(
                transferOperatorName = agentData.tag1026,
                transferOperatorPhones = agentData.tag1075?.toHashSet() ?: hashSetOf(),
                transferOperatorAddress = agentData.tag1005,
                transferOperatorInn = agentData.tag1016,
                payingAgentOperation = agentData.tag1044,
                payingAgentPhones = agentData.tag1073?.toHashSet() ?: hashSetOf(),
                paymentOperatorPhones = agentData.tag1074?.toHashSet() ?: hashSetOf()
        )
    }

    /**
     * A missing tag1171 becomes an empty phone set. The name is copied unchanged.
     */
    fun mapSupplierData(supplierData: SupplierData): FTSupplierData {
        return FTSupplierData(
                supplierPhones = supplierData.tag1171?.toHashSet() ?: hashSetOf(),
                supplierName = supplierData.tag1225
        )
    }

    /**
     * Accepts only single power-of-two values from 1 to 64. A combined value such as 3 (1 and 2
     * together) or 0 throws UnexpectedValueException.
     */
    fun mapAgentType(agentItemType: Byte): FEAgentTypes {
        return when (agentItemType) {
            1.toByte() -> FEAgentTypes.BANK_PAYING_AGENT
            2.toByte() -> FEAgentTypes.BANK_PAYING_SUBAGENT
            4.toByte() -> FEAgentTypes.PAYING_AGENT
            8.toByte() -> FEAgentTypes.PAYING_SUBAGENT
            16.toByte() -> FEAgentTypes.ATTORNEY
            32.toByte() -> FEAgentTypes.CONSIGNEE
            64.toByte() -> FEAgentTypes.AGENT
            else -> throw UnexpectedValueException("Unexpected agent item type: '$agentItemType'")
        }
    }

    /**
     * Both simplified variants get their own targets: USN6 maps to USN and USN15 maps to
     * USN_MINUS.
     */
    fun mapTaxSystem(taxSystem: TaxSystem) = when (taxSystem) {
        TaxSystem.OSN -> TaxSystems.OSN
        TaxSystem.USN6 -> TaxSystems.USN
        TaxSystem.USN15 -> TaxSystems.USN_MINUS
        TaxSystem.ENVD -> TaxSystems.ENVD
        TaxSystem.ESHN -> TaxSystems.ESN
        TaxSystem.PATENT -> TaxSystems.PATENT
    }

    /**
     * Valid codes run from 1 to 7 in the order of the branches. For example, 4 gives FULL_PAYMENT,
     * while 0 or 8 throws UnexpectedValueException.
     */
    fun mapPaymentType(paymentType: Int) = when (paymentType) {
        1 -> FESettlementMethods.PREPAYMENT
        2 -> FESettlementMethods.PARTIAL_PREPAYMENT
        3 -> FESettlementMethods.ADVANCE_PAYMENT
        4 -> FESettlementMethods.FULL_PAYMENT
        5 -> FESettlementMethods.PARTIAL_PAYMENT_AND_CREDIT
        6 -> FESettlementMethods.CREDIT
        7 -> FESettlementMethods.CREDIT_PAYMENT
        else -> throw UnexpectedValueException("Unexpected payment type: '$paymentType'")
    }

    /**
     * Scans the enum's values for a matching code. Unlike mapMeasureOfQuantity, an unknown code
     * throws instead of returning null.
     */
    fun mapItemType(itemType: Int) = FESettlementSubjectTypes.values().find { it.code == itemType }
            ?: throw UnexpectedValueException("Unexpected item type: '$itemType'")


    /**
     * VAT_20 and VAT_18 share the target VAT_1102, so the two rates cannot be told apart after
     * mapping.
     */
    fun mapTax(tax: Tax) = when (tax) {
        Tax.NONE -> FEValueAddedTaxCodes.VAT_1105
        Tax.VAT_0 -> FEValueAddedTaxCodes.VAT_1104
        Tax.VAT_10 -> FEValueAddedTaxCodes.VAT_1103
        Tax.VAT_20, Tax.VAT_18 -> FEValueAddedTaxCodes.VAT_1102
        Tax.VAT_110 -> FEValueAddedTaxCodes.VAT_1107
        Tax.VAT_120 -> FEValueAddedTaxCodes.VAT_1106
    }

    /**
     * Returns at most one attribute, and an empty list when industryProps is null. An absent or
     * unmatched tag1262 leaves foiv null instead of failing.
     */
    fun mapIndustryAttributes(industryProps: IndustryProps?): List<FTIndustryAttribute> {
        // The absent or unmatched case does not cover a non-numeric tag1262 or a malformed tag1263
        // date: both throw uncaught.
        return if (industryProps != null) mutableListOf(
                FTIndustryAttribute(
                        foiv = FEFOIV.values().find { it.code == industryProps.tag1262?.toInt() },
                        basisDocumentDate = industryProps.tag1263?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ENGLISH)) }
                                ?.atTime(OffsetTime.now(ZoneOffset.UTC))
                                ?.withOffsetSameInstant(ZoneOffset.UTC),
                        basisDocumentNumber = industryProps.tag1264,
                        attributeValue = industryProps.tag1265
                )
        ) else mutableListOf()
    }

    /**
     * Splits on "/" and parses the first two parts. For example, "3/4" gives numerator 3 and
     * denominator 4, and any parts after the second are ignored.
     */
    fun mapFractionalCountOfMarked(markingFractionalQuantity: String): FTFractionalCountOfMarkedPosition =
            try {
                val quantities = markingFractionalQuantity.split("/")
                FTFractionalCountOfMarkedPosition(
                        numerator = quantities[0].toLong(),
                        denominator = quantities[1].toLong()
                )
            } catch (e: Exception) {
                // Text with no slash (index out of range) or with non-numeric parts ends up here,
                // and the message carries the original text.
                throw UnexpectedValueException("Unexpected marking Fractional Quantity: $markingFractionalQuantity")
            }


    /**
     * Returns null for an unknown code instead of throwing, so callers must handle the missing
     * status themselves.
     */
    fun plannedGoodStatus(code: Int): FEExpectedPositionStatuses? {
        return FEExpectedPositionStatuses.values().find { it.code == code }
    }

    /**
     * The when is exhaustive over the non-null enum, so this function cannot throw. It gives the
     * same pairs as the nullable mapCorrectionTypes.
     */
    fun mapCorrectionInitiator(initiator: ChequeCorrectionInitiator) = when (initiator) {
        ChequeCorrectionInitiator.INDEPENDENTLY -> FECorrectionTypes.SELF_DRIVEN
        ChequeCorrectionInitiator.DIRECTIVE -> FECorrectionTypes.ON_DEMAND
    }

    /**
     * Unlike the private mapCountryCodes, does not trim, so padded text throws
     * NumberFormatException. An unknown numeric code returns null.
     */
    fun mapCountryCode(countryCode: String) = CountryCodes.values().find { it.code == countryCode.toInt() }

    /**
     * Returns null when no measure has the given code.
     */
    fun mapMeasureOfQuantity(code: Int) = FEMeasuresOfQuantity.values().find { it.code == code }
}

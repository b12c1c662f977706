/*
 * Turns receipt data into nested string-keyed maps for a cloud fiscalization API, as a base that
 * concrete parameter factories extend. toApiParamsMap fills the request-level fields, and
 * mapPositions builds the "products" list by calling mapPosition for each receipt line.
 * mapPosition in turn uses the tax, settlement, agent and supplier mappers. Money arrives as Long
 * minor units and leaves as decimal strings. No state is kept between calls: every helper builds
 * and returns a fresh map, and only mapPosition and mapSettlementSubject can be overridden.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import java.util.Locale

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.formatting.tryToFormatAsPhoneNumberForFFD
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.putIfNotNull
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.toHexString
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAgentData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTSupplierData
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition

abstract class BaseApiFiscalDocumentParamsFactory<TParams> : ApiFiscalDocumentParamsFactory<TParams> {

    /**
     * Sets mode to "print_email" when print is true and to "email" otherwise. The callback_data
     * key is left out entirely when metadata is null. buildMap returns a read-only map, so callers
     * must copy it before adding keys.
     */
    protected fun RequestParams.toApiParamsMap(): Map<String, Any?> {
        return buildMap<String, Any?> {
            set("ext_id", extId)
            set("target_serial", targetSerial)
            putIfNotNull("callback_data", metadata?.toMap())
            set("mode", if (print) "print_email" else "email")
        }
    }

    /**
     * Splits minor units into whole and fractional parts and pads single-digit remainders with a
     * zero. For example, 12345 gives "123.45", 705 gives "7.05" and 5 gives "0.05".
     */
    protected fun Long.toMoney(): String {
        val kopeks = this % 100
        return "${(this / 100)}.${if (kopeks < 10) "0" else ""}${kopeks}"
    }

    /**
     * Zero becomes null rather than "0.00", so a null-skipping put leaves the key out.
     */
    protected fun Long.toMoneyOrNullIfZero(): String? = if (this == 0L) null else toMoney()

    /**
     * Keeps only the calendar date in the datetime's own offset, so time and offset are dropped.
     * Locale.ENGLISH pins the digit and era formatting whatever the default locale is.
     */
    protected fun mapDocumentDate(datetime: OffsetDateTime): String {
        return datetime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH))
    }

    /**
     * The name goes under tag1085 and the value under tag1086, and each is added only when
     * present. If both are null, the result is an empty map.
     */
    protected fun mapAdditionalUserAttribute(attribute: FTAdditionalAttribute): HashMap<String, Any?> =
        hashMapOf<String, Any?>().apply {
            attribute.additionalAttributeName?.let { set("tag1085", it) }
            attribute.additionalAttributeValue?.let { set("tag1086", it) }
        }

    /**
     * This when is an expression with no else branch, so adding a TaxSystems constant stops
     * compilation until it is mapped here. USN and USN_MINUS go to different API codes.
     */
    protected fun mapTaxSystem(taxSystem: TaxSystems) = when (taxSystem) {
        TaxSystems.OSN -> "osn"
        TaxSystems.USN -> "usn6"
        TaxSystems.USN_MINUS -> "usn15"
        TaxSystems.ENVD -> "envd"
        TaxSystems.ESN -> "eshn"
        TaxSystems.PATENT -> "patent"
    }

    /**
     * List order follows the input, and each position's index is passed to mapPosition. The base
     * mapPosition ignores the index.
     */
    protected fun mapPositions(positions: List<FCReceiptPosition>): MutableMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["products"] = positions.mapIndexed { index, position -> mapPosition(position, index) }
        }
    }

    /**
     * Always sets name, price, quantity, item_type, type and tax, with a null name sent as an
     * empty string. Every other key appears only when its source is non-null. Note that price is
     * per unit, while total_amount is a separate optional value.
     */
    protected open fun mapPosition(position: FCReceiptPosition, index: Int): MutableMap<String, Any?> =
        hashMapOf<String, Any?>().apply {
            this["name"] = position.name.orEmpty()
            this["price"] = position.pricePerUnit.toMoney()
            this["quantity"] = position.quantity.toQuantity()
            position.totalPrice?.let { this["total_amount"] = it.toMoney() }
            putIfNotNull("unit_value", position.measureOfQuantity?.toReadableForm())
            this["item_type"] = mapSettlementSubject(position.subject)
            this["type"] = mapSettlementMethod(position.method)
            // This mapping must cover every VAT code, because the when has no else branch.
            this["tax"] = when (position.vatRate) {
                FEValueAddedTaxCodes.VAT_1102 -> "vat20"
                FEValueAddedTaxCodes.VAT_1103 -> "vat10"
                FEValueAddedTaxCodes.VAT_1104 -> "vat0"
                FEValueAddedTaxCodes.VAT_1105 -> "none"
                FEValueAddedTaxCodes.VAT_1106 -> "vat120"
                FEValueAddedTaxCodes.VAT_1107 -> "vat110"
            }
            // The agent type is sent as a nested map. For types without a flag, that map is empty
            // but still present.
            position.asAgentTypeOf?.let { this["agent_item_type"] = mapAgent(it) }
            position.agentData?.let { this["agent_data"] = mapAgentData(it) }
            position.supplierInn?.let { this["supplier_inn"] = it }
            position.supplierData?.let { this["supplier_data"] = mapSupplierData(it) }
            position.additionalAttribute?.let { this["additional_detail"] = it }
            // The same hex encoding of the code is written under two keys.
            position.code?.let {
                // «tag1162» в строковом виде
                this["tag1162"] = it.toHexString()
                // гекс-строка КМ
                this["nomenclature_code"] = it.toHexString()
            }
            // The country code is converted to a string before it is sent.
            putIfNotNull("country_code", position.country?.code?.toString())
            position.declarationNumber?.let { this["declaration_number"] = it }
            position.exciseFee?.let { this["excise_amount"] = it.toMoney() }
        }

    /**
     * Each phone is run through the FFD phone formatter. The tag1171 list is left out when there
     * are no phones, so an empty list is never sent.
     */
    protected fun mapSupplierData(supplierData: FTSupplierData): MutableMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            supplierData.supplierName?.let { set("tag1225", it) }
            if (supplierData.supplierPhones.isNotEmpty())
                set("tag1171", supplierData.supplierPhones.map { it.tryToFormatAsPhoneNumberForFFD() })
        }
    }

    /**
     * Every tag is optional: null fields and empty phone lists are skipped. With no data, the
     * result is an empty map.
     */
    protected fun mapAgentData(agentData: FTAgentData): MutableMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            agentData.transferOperatorAddress?.let { set("tag1005", it) }
            agentData.transferOperatorInn?.let { set("tag1016", it) }
            agentData.transferOperatorName?.let { set("tag1026", it) }
            if (agentData.transferOperatorPhones.isNotEmpty()) // тег перечисляющего оператора
                set("tag1075", agentData.transferOperatorPhones.map { it.tryToFormatAsPhoneNumberForFFD() })
            if (agentData.paymentOperatorPhones.isNotEmpty()) // тег платежного оператора
                set("tag1074", agentData.paymentOperatorPhones.map { it.tryToFormatAsPhoneNumberForFFD() })
            if (agentData.payingAgentPhones.isNotEmpty()) // тег платежного агента
                set("tag1073", agentData.payingAgentPhones.map { it.tryToFormatAsPhoneNumberForFFD() })
            agentData.payingAgentOperation?.let { set("tag1044", it) } // тег операции платежного агента
        }
    }

    /**
     * Sets exactly one flag key to "1" for the listed types. Any other FEAgentTypes value falls
     * through the else branch and returns an empty map.
     */
    protected fun mapAgent(agentType: FEAgentTypes): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            when (agentType) {
                FEAgentTypes.BANK_PAYING_AGENT -> set("bankPaymentAgent", "1")
                FEAgentTypes.BANK_PAYING_SUBAGENT -> set("bankPaymentSubagent", "1")
                FEAgentTypes.PAYING_AGENT -> set("paymentAgent", "1")
                FEAgentTypes.PAYING_SUBAGENT -> set("paymentSubagent", "1")
                FEAgentTypes.ATTORNEY -> set("attorney", "1")
                FEAgentTypes.CONSIGNEE -> set("commissioner", "1")
                FEAgentTypes.AGENT -> set("agent", "1")
                else -> {
                }
            }
        }
    }

    /**
     * The enum's own numeric code is passed through unchanged as a string, so the API values
     * depend on the code values defined in FESettlementMethods.
     */
    protected fun mapSettlementMethod(method: FESettlementMethods): String {
        //  1 — предоплата 100%
        //  2 — частичная предоплата
        //  3 — аванс
        //  4 — полная оплата в момент передачи предмета расчета
        //  5 — частичная оплата предмета расчета в момент его передачи с последующей оплатой в кредит
        //  6 — передача предмета расчета без его оплаты
        //  7 — оплата предмета расчета после его передачи с оплатой в кредит (оплата кредита)
        return method.code.toString()
    }

    /**
     * Open so subclasses can remap it. PAYMENT, PAYOUT and OTHER_PAYMENTS all become "10", and any
     * subject not listed falls back to "13".
     */
    protected open fun mapSettlementSubject(subject: FESettlementSubjectTypes): String {
        //  1 — товар                           13
        //  2 — подакцизный товар               13
        //  3 — работа                          13
        //  4 — услуга                          13
        //  5 — ставка азартной игры            13
        //  6 — выигрыш азартной игры           13
        //  7 — лотерейный билет                13
        //  8 — выигрыш лотереи                 13
        //  9 — предоставление РИД              13
        // 10 — платеж (в том числе аванс или предоплата)  3
        // 11 — агентское вознаграждение                    6
        // 12 — составной предмет расчета           —
        // 13 — иной предмет расчета                        13
        // 14 — имущественное право                         13
        // 15 — внереализационный доход                     13
        // 16 — страховые взносы                            13
        // 17 — торговый сбор                               13
        // 18 — курортный сбор                              13
        // 19 — залог                                       13
        return when (subject) {
            FESettlementSubjectTypes.PRODUCT -> "1"
            FESettlementSubjectTypes.EXCISABLE_PRODUCT -> "2"
            FESettlementSubjectTypes.WORK -> "3"
            FESettlementSubjectTypes.SERVICE -> "4"
            FESettlementSubjectTypes.GAMBLING_BET -> "5"
            FESettlementSubjectTypes.GAMBLING_WIN -> "6"
            FESettlementSubjectTypes.LOTTERY_BET -> "7"
            FESettlementSubjectTypes.LOTTERY_WIN -> "8"
            FESettlementSubjectTypes.INTELLECTUAL_PROPERTY -> "9"
            FESettlementSubjectTypes.PAYMENT,
            FESettlementSubjectTypes.PAYOUT,
            FESettlementSubjectTypes.OTHER_PAYMENTS -> "10"
            FESettlementSubjectTypes.AGENT_COMMISSION -> "11"
            else -> "13" // иной предмет расчета
        }
    }

    /**
     * Returns the value unchanged, so quantity is sent as the raw Double with no rounding.
     */
    protected fun Double.toQuantity(): Double {
        return this
    }
}

/*
 * Stateless extension helpers: an MD5 hex digest, display formatting of dot-decimal count and
 * price strings, mappings between API enums and fiscal-registrar codes, two-step half-up rounding
 * to a Long, reading an enum constant's Gson @SerializedName, and editing a model's metaData map.
 * The helpers are independent of each other, except that the @JvmName function delegates to the
 * enum extension. Mappings written without an else branch must name every source constant, so a
 * new constant stops compilation until it is mapped.
 */
package ru.melnenia.core.tools.extentions

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat

import ru.melnenia.api.models.base.MetaAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.IdentityDocumentTypes
import ru.melnenia.api.models.fiscalization.FiscalDataFormats
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEIdentityDocumentTypeCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes

/**
 * BigInteger with signum 1 keeps the digest non-negative, and padStart restores the leading zeros
 * that toString(16) drops, so the result is always 32 lowercase hex characters.
 */
fun String.md5(): String = MessageDigest.getInstance("MD5")
    .digest(this.toByteArray())
    .let { BigInteger(1, it).toString(16).padStart(32, '0') }

/**
 * When isFractional is false or there is no dot, the string must parse as an Int and gets grouping
 * only. Otherwise the digit count after the last dot picks one, two or three decimal places, so
 * "1.23456" is rounded to three. An empty string throws either way.
 */
fun String.formatCount(isFractional: Boolean): String {
    return if (isFractional) {
        // A trailing dot is returned unparsed with each dot turned into a comma: "12." gives
        // "12,".
        if (last() == '.') replace(".", ",")
        else if (contains(".") && substringAfterLast('.').length == 1) {
            // Separators come from the default locale, and the "#" integer part drops a zero
            // integer part; the prefix below restores it only when the output starts with a comma.
            val formatted = DecimalFormat("#,###.0").format(toDouble())
            // A leading decimal separator gets a zero in front of it
            (if (formatted.first() == ',') "0" else "") + formatted
        } else if (contains(".") && substringAfterLast('.').length == 2) {
            val formatted = DecimalFormat("#,###.00").format(toDouble())
            (if (formatted.first() == ',') "0" else "") + formatted
        }
        else if (contains(".")) {
            // Three or more fractional digits all use three places, rounded by DecimalFormat's
            // default HALF_EVEN mode.
            val formatted = DecimalFormat("#,###.000").format(toDouble())
            (if (formatted.first() == ',') "0" else "") + formatted
        }
        else {
            DecimalFormat("#,###").format(toInt())
        }
    } else DecimalFormat("#,###").format(toInt())
}

/**
 * Same scheme as formatCount's fractional branch but capped at two places: "9.5" keeps one place,
 * "9.999" rounds to 10 with two zeros, and a dot-free string must parse as an Int.
 */
fun String.formatPrice(): String {
    return if (last() == '.') replace(".", ",")
    else if (contains(".") && substringAfterLast('.').length == 1) {
        val formatted = DecimalFormat("#,###.0").format(toDouble())
        (if (formatted.first() == ',') "0" else "") + formatted
    } else if (contains(".")) {
        val formatted = DecimalFormat("#,###.00").format(toDouble())
        (if (formatted.first() == ',') "0" else "") + formatted
    }
    else {
        DecimalFormat("#,###").format(toInt())
    }
}

/**
 * Codes 1 to 3 map directly; any other code, unknown ones included, becomes VERSION_4.
 */
fun FEFiscalFormats.toApiFormat() = when (this.code) {
    1 -> FiscalDataFormats.VERSION_1
    2 -> FiscalDataFormats.VERSION_2
    3 -> FiscalDataFormats.VERSION_3
    else -> FiscalDataFormats.VERSION_4
}

fun FEFiscalFormats.toReadableString(): String {
    return when (this) {
        FEFiscalFormats.VERSION_1 -> "1.0"
        FEFiscalFormats.VERSION_2 -> "1.05"
        FEFiscalFormats.VERSION_3 -> "1.1"
        FEFiscalFormats.VERSION_4 -> "1.2"
    }
}

/**
 * Every rate not listed, TAX_FREE included, yields VAT_1105.
 */
fun ValueAddedTaxRates.toFiscalFormat(): FEValueAddedTaxCodes {
    return when (this) {
        ValueAddedTaxRates.TAX_0 -> FEValueAddedTaxCodes.VAT_1104
        ValueAddedTaxRates.TAX_10 -> FEValueAddedTaxCodes.VAT_1103
        ValueAddedTaxRates.TAX_20 -> FEValueAddedTaxCodes.VAT_1102
        ValueAddedTaxRates.TAX_FREE -> FEValueAddedTaxCodes.VAT_1105
        else -> FEValueAddedTaxCodes.VAT_1105
    }
}

fun IdentityDocumentTypes.toFiscalFormat(): FEIdentityDocumentTypeCodes {
    return when (this) {
        IdentityDocumentTypes.RF_PASSPORT -> FEIdentityDocumentTypeCodes.RF_PASSPORT
        IdentityDocumentTypes.RF_SPECIAL_PASSPORT -> FEIdentityDocumentTypeCodes.RF_SPECIAL_PASSPORT
        IdentityDocumentTypes.RF_TEMPORARY_IDENTITY -> FEIdentityDocumentTypeCodes.RF_TEMPORARY_IDENTITY
        IdentityDocumentTypes.RF_BIRTH_CERTIFICATE -> FEIdentityDocumentTypeCodes.RF_BIRTH_CERTIFICATE
        IdentityDocumentTypes.RF_OTHER_DOCUMENTS -> FEIdentityDocumentTypeCodes.RF_OTHER_DOCUMENTS
        IdentityDocumentTypes.FOREIGN_PASSPORT -> FEIdentityDocumentTypeCodes.FOREIGN_PASSPORT
        IdentityDocumentTypes.FOREIGN_OTHER_DOCUMENTS -> FEIdentityDocumentTypeCodes.FOREIGN_OTHER_DOCUMENTS
        IdentityDocumentTypes.FOREIGN_IDENTITY -> FEIdentityDocumentTypeCodes.FOREIGN_IDENTITY
        IdentityDocumentTypes.FOREIGN_RESIDENCE -> FEIdentityDocumentTypeCodes.FOREIGN_RESIDENCE
        IdentityDocumentTypes.FOREIGN_TEMPORARY_RESIDENCE -> FEIdentityDocumentTypeCodes.FOREIGN_TEMPORARY_RESIDENCE
        IdentityDocumentTypes.REFUGEE_APPLICATION -> FEIdentityDocumentTypeCodes.REFUGEE_APPLICATION
        IdentityDocumentTypes.REFUGEE_IDENTITY -> FEIdentityDocumentTypeCodes.REFUGEE_IDENTITY
        IdentityDocumentTypes.REFUGEE_OTHER_DOCUMENTS -> FEIdentityDocumentTypeCodes.REFUGEE_OTHER_DOCUMENTS
        IdentityDocumentTypes.FOREIGN_TEMPORARY_IDENTITY -> FEIdentityDocumentTypeCodes.FOREIGN_TEMPORARY_IDENTITY
    }
}

/**
 * Mostly same-name pairs, but some names differ, such as AGENT_FEE to AGENT_COMMISSION and
 * CASH_OUT to CASHOUT.
 */
fun SettlementSubjects.toFiscalFormat(): FESettlementSubjectTypes {
    return when (this) {
        SettlementSubjects.AGENT_FEE -> FESettlementSubjectTypes.AGENT_COMMISSION
        SettlementSubjects.EXCISE_PRODUCT -> FESettlementSubjectTypes.EXCISABLE_PRODUCT
        SettlementSubjects.GAMBLING_BET -> FESettlementSubjectTypes.GAMBLING_BET
        SettlementSubjects.GAMBLING_WINNING -> FESettlementSubjectTypes.GAMBLING_WIN
        SettlementSubjects.INTELLECTUAL_PROPERTY -> FESettlementSubjectTypes.INTELLECTUAL_PROPERTY
        SettlementSubjects.LOTTERY_BET -> FESettlementSubjectTypes.LOTTERY_BET
        SettlementSubjects.LOTTERY_WINNING -> FESettlementSubjectTypes.LOTTERY_WIN
        SettlementSubjects.NON_REALIZATION_INCOME -> FESettlementSubjectTypes.NON_REALIZATION_INCOME
        SettlementSubjects.OTHER -> FESettlementSubjectTypes.OTHER
        SettlementSubjects.PAYMENT -> FESettlementSubjectTypes.PAYMENT
        SettlementSubjects.PRODUCT -> FESettlementSubjectTypes.PRODUCT
        SettlementSubjects.PROPERTY_RIGHTS -> FESettlementSubjectTypes.PROPERTY_RIGHTS
        SettlementSubjects.RESORT_FEE -> FESettlementSubjectTypes.RESORT_FEE
        SettlementSubjects.SERVICE -> FESettlementSubjectTypes.SERVICE
        SettlementSubjects.TRADE_FEE -> FESettlementSubjectTypes.TRADE_FEE
        SettlementSubjects.WORK -> FESettlementSubjectTypes.WORK
        SettlementSubjects.PAYOUT -> FESettlementSubjectTypes.PAYOUT
        SettlementSubjects.OTHER_PAYMENTS -> FESettlementSubjectTypes.OTHER_PAYMENTS
        SettlementSubjects.BAIL -> FESettlementSubjectTypes.BAIL
        SettlementSubjects.OUTFLOW -> FESettlementSubjectTypes.OUTFLOW
        SettlementSubjects.CONTRIBUTION_FOR_OPS_IP -> FESettlementSubjectTypes.CONTRIBUTION_FOR_OPS_IP
        SettlementSubjects.CONTRIBUTION_FOR_OPS -> FESettlementSubjectTypes.CONTRIBUTION_FOR_OPS
        SettlementSubjects.CONTRIBUTION_FOR_OMS_IP -> FESettlementSubjectTypes.CONTRIBUTION_FOR_OMS_IP
        SettlementSubjects.CONTRIBUTION_FOR_OMS -> FESettlementSubjectTypes.CONTRIBUTION_FOR_OMS
        SettlementSubjects.CONTRIBUTION_FOR_OSS -> FESettlementSubjectTypes.CONTRIBUTION_FOR_OOS
        SettlementSubjects.CASINO_PAYMENT -> FESettlementSubjectTypes.CASINO_PAYMENT
        SettlementSubjects.CASH_OUT -> FESettlementSubjectTypes.CASHOUT
        SettlementSubjects.ATNM -> FESettlementSubjectTypes.ATNM
        SettlementSubjects.ATM -> FESettlementSubjectTypes.ATM
        SettlementSubjects.TNM -> FESettlementSubjectTypes.TNM
        SettlementSubjects.TM -> FESettlementSubjectTypes.TM
    }
}

/**
 * Rounds HALF_UP to cents first and then to a whole number, so 2.495 becomes 2.50 and then 3,
 * where a single step would give 2. valueOf works from the double's shortest decimal text. Halves
 * go away from zero, so -2.5 gives -3. NaN or infinity throws NumberFormatException, and a result
 * beyond Long range throws ArithmeticException.
 */
fun Double.roundToLongHalfUp(): Long {
    return BigDecimal.valueOf(this)
        .setScale(2, RoundingMode.HALF_UP)
        .setScale(0, RoundingMode.HALF_UP)
        .longValueExact()
}

fun Enum<*>.serializedToJsonName(): String? {
    return this::class.java.getField(this.name)
        .getAnnotation(SerializedName::class.java)
        ?.value
}

/**
 * The extension above already compiles to a static serializedToJsonName(Enum) in this file's
 * class, so this function needs another JVM name to avoid a signature clash.
 */
@JvmName("serializedToJsonNameOf")
fun serializedToJsonName(value: Enum<*>): String? = value.serializedToJsonName()

/**
 * T is reified, so the cast is checked at run time and throws ClassCastException for a non-T; the
 * block's result is returned.
 */
inline fun <reified T : Reference<T>, R> Reference<T>.runUnboxed(block: T.() -> R) = (this as T).block()

/**
 * A null map is replaced by a new HashMap holding just this entry; an existing key is overwritten.
 */
fun MetaAwareModelBase<*>.putToMetaData(key: String, value: String) {
    metaData = (metaData ?: hashMapOf()).apply { this[key] = value }
}

fun MetaAwareModelBase<*>.removeFromMetaData(key: String) {
    metaData?.remove(key)
    // An emptied map becomes null, so removal never leaves metaData empty; a missing key changes
    // nothing, though an already empty map also becomes null.
    metaData = metaData?.takeIf { it.isNotEmpty() }
}

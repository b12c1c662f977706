/*
 * Turns cloud fiscalization API data and receipt positions into values that result factories put
 * into fiscal documents. Subclasses call its protected helpers for these conversions: money into
 * hundredths, receipt-level agent fields kept only when every position agrees, dates parsed from
 * English text, a version string mapped to an enum, and print text joined from rows. The helpers
 * keep no state.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiPlainTextReceipt
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAgentData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition

abstract class BaseResultFactory<TParams, TResult>: ResultFactory<TParams, TResult> {
     /**
      * Builds a BigDecimal from the double's exact binary value, multiplies it by 100 and rounds
      * half-up, so 0.125 gives 12.5 and then 13.
      */
     protected fun Double.toMoney(): Long = BigDecimal(this).multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toLong()

     /**
      * Returns the first position's agent type only when every position has the same one;
      * differing types and an empty list both give null.
      */
     protected fun buildAgentTypeForReceipt(positions: List<FTReceiptPosition>): FEAgentTypes? {
         val agentType = positions.firstOrNull()?.asAgentTypeOf
         return if (positions.any { it.asAgentTypeOf != agentType }){
             // Если в чеке не для всех позиций одинаковым является поле Признак Агента - то возвращаем null
             // Поскольку он должен передаваться на уровне чека, а не на уровне позиции чека
             null
         } else {
             agentType
         }
     }

     /**
      * Keeps the first position's phone set, or an empty set, only when each position has an equal
      * set; a position without supplier data compares as null and forces the empty result.
      */
     protected fun buildSupplierPhonesForReceipt(positions: List<FTReceiptPosition>): HashSet<String> {
         val phones = positions.firstOrNull()?.supplierData?.supplierPhones ?: hashSetOf()
         return if (positions.any { it.supplierData?.supplierPhones != phones }) {
             // Если в чеке не для всех позиций одинаковым является поле Телефоны Поставщика - то возвращаем пустое значение
             // Поскольку он должен передаваться на уровне чека, а не на уровне позиции чека
             hashSetOf()
         } else {
             phones
         }
     }

     /**
      * Each field is compared with the first position's value on its own, so two positions that
      * share an INN but differ in name keep the INN and drop the name.
      */
     protected fun buildAgentDataForReceipt(positions: List<FTReceiptPosition>): FTAgentData? {
         val agentData = positions.firstOrNull()?.agentData

         // Phone sets fall back to empty rather than null, which the all-empty check below relies
         // on.
         val payingAgentPhones = if(positions.any { it.agentData?.payingAgentPhones != agentData?.payingAgentPhones }) hashSetOf() else agentData?.payingAgentPhones ?: hashSetOf()
         val paymentOperatorPhones = if(positions.any { it.agentData?.paymentOperatorPhones != agentData?.paymentOperatorPhones }) hashSetOf() else agentData?.paymentOperatorPhones ?: hashSetOf()
         val transferOperatorPhones = if(positions.any { it.agentData?.transferOperatorPhones != agentData?.transferOperatorPhones }) hashSetOf() else agentData?.transferOperatorPhones ?: hashSetOf()
         val payingAgentOperation = if(positions.any { it.agentData?.payingAgentOperation != agentData?.payingAgentOperation }) null else agentData?.payingAgentOperation
         val transferOperatorAddress = if(positions.any { it.agentData?.transferOperatorAddress != agentData?.transferOperatorAddress }) null else agentData?.transferOperatorAddress
         val transferOperatorInn = if(positions.any { it.agentData?.transferOperatorInn != agentData?.transferOperatorInn }) null else agentData?.transferOperatorInn
         val transferOperatorName = if(positions.any { it.agentData?.transferOperatorName != agentData?.transferOperatorName }) null else agentData?.transferOperatorName

         // Если ни одно поле агента не заполнено - данные агента не передаются
         if (payingAgentPhones.isEmpty() && paymentOperatorPhones.isEmpty() && transferOperatorPhones.isEmpty() &&
                 payingAgentOperation == null && transferOperatorAddress == null &&
                 transferOperatorInn == null && transferOperatorName == null) {
             return null
         }

         return FTAgentData(
                 payingAgentPhones = payingAgentPhones,
                 paymentOperatorPhones = paymentOperatorPhones,
                 transferOperatorPhones = transferOperatorPhones,
                 payingAgentOperation = payingAgentOperation,
                 transferOperatorAddress = transferOperatorAddress,
                 transferOperatorInn = transferOperatorInn,
                 transferOperatorName = transferOperatorName
         )
     }


    /**
     * [datetime] - должно передаваться в формате MMM d, yyyy h:mm:ss a, например, "Jun 4, 2020 10:49:31 PM"
     * Формат времени задан локалью ENGLISH
     */
    protected fun mapDateTime(datetime: String): OffsetDateTime =
            try {
                // Both patterns read month names and AM/PM in English; if the second pattern fails
                // too, its DateTimeParseException reaches the caller.
                parseDateTime(datetime, "MMM d, yyyy h:mm:ss a")
            } catch (e: DateTimeParseException) {
                parseDateTime(datetime, "MMM dd, yyyy h:mm:ss a")
            }

    /**
     * The text is taken as a local time and given offset UTC without shifting it, so 10:49:31 PM
     * becomes 22:49:31+00:00.
     */
    private fun parseDateTime(datetime: String, format: String) =
            LocalDateTime
                    .parse(datetime, DateTimeFormatter.ofPattern(format, Locale.ENGLISH))
                    .atOffset(ZoneOffset.UTC)

    /**
     * Null and unknown strings fall back to VERSION_2, the same value as for "1.0.5".
     */
    protected fun mapFiscalFormat(ffdVersion: String?): FEFiscalFormats {
        return when(ffdVersion) {
            "1.0.5" -> FEFiscalFormats.VERSION_2
            "1.0" -> FEFiscalFormats.VERSION_1
            "1.1" -> FEFiscalFormats.VERSION_3
            else -> FEFiscalFormats.VERSION_2
        }
    }

     /**
      * Header rows come before body rows, rows with null text are skipped, and a null receipt
      * gives an empty string.
      */
     protected fun mapPlainTextReceipt(receipt: ApiPlainTextReceipt?): String {
        val receiptParts = mutableListOf<String>()
        receiptParts.addAll(receipt?.header?.rows?.mapNotNull { it.text } ?: listOf())
        receiptParts.addAll(receipt?.body?.rows?.mapNotNull { it.text } ?: listOf())
        return receiptParts.joinToString("\n")
    }

    /**
     * Null, non-numeric text and numbers outside the Long range all give null.
     */
    protected fun mapFiscalSign(fiscalSign: String?): Long? {
        return fiscalSign?.toLongOrNull()
    }
}

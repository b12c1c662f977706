/*
 * Answers each FiscalTag for a registered receipt, taking the value from the caller's registration
 * parameters or from the cloud API's receipt response. readTagValue is the single entry point and
 * dispatches by tag: most tags read one field directly, while the fiscal format, date, money
 * amounts, positions and marking-code check results go through the private converters below. Both
 * sources are fixed at construction, and no state is kept between calls. Tags in the large null
 * group are always answered with null.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.parser

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import java.util.zip.CRC32
import kotlin.math.pow

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import ru.melnenia.periphery.drivers.formatting.tryToFormatAsPhoneNumberForFFD
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiReceipt
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEGoodDataCheckingResult
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAgentData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.common.FTSupplierData
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams

/**
 * When both sources can supply a tag (1187, 1117), the request parameters win, and the API field
 * is used only when the parameter is null.
 */
internal class TagReaderImpl(
  private val _params: FCRegisterReceiptParams,
  private val _apiReceipt: ApiReceipt,
) : TagReader
{
  // region override suspend fun readTagValue(tag: FiscalTag): Any?
  override suspend fun readTagValue(tag: FiscalTag): Any? =
    when (tag)
    {
      // mapFiscalFormat never returns null, so a missing fiscalData or an unrecognised version
      // string still yields VERSION_2.
      FiscalTag.TAG_1209 -> mapFiscalFormat(_apiReceipt.fiscalData?.ffdVersion)
      FiscalTag.TAG_1048 -> _apiReceipt.fiscalData?.username
      FiscalTag.TAG_1018 -> _apiReceipt.fiscalData?.inn
      // The API gives the date as text; if it matches neither pattern in toOffsetDateTime, the
      // DateTimeParseException from the second attempt propagates out of readTagValue.
      FiscalTag.TAG_1012 -> _apiReceipt.fiscalData?.fdDatetime?.let { toOffsetDateTime(it) }
      FiscalTag.TAG_1037 -> _apiReceipt.fiscalData?.kktNum
      FiscalTag.TAG_1013 -> _apiReceipt.fiscalData?.kkmSn
      FiscalTag.TAG_1021 -> _params.cashierName
      FiscalTag.TAG_1203 -> _params.cashierInn
      FiscalTag.TAG_1009 -> _apiReceipt.fiscalData?.address
      FiscalTag.TAG_1187 -> _params.settlementLocation ?:_apiReceipt.fiscalData?.paymentPlace
      FiscalTag.TAG_1040 -> _apiReceipt.fiscalData?.fdNum?.toInt()
      FiscalTag.TAG_1041 -> _apiReceipt.fiscalData?.fnSn
      // toLongOrNull turns a non-numeric fiscal sign into null instead of throwing.
      FiscalTag.TAG_1077 -> _apiReceipt.fiscalData?.fdValue?.toLongOrNull()
      FiscalTag.TAG_1062 -> _params.taxSystem
      // These tags are not supported by this reader, so they are always answered with null.
      FiscalTag.TAG_1002, FiscalTag.TAG_1056, FiscalTag.TAG_1001, FiscalTag.TAG_1036, FiscalTag.TAG_1060,
      FiscalTag.TAG_1017, FiscalTag.TAG_1046, FiscalTag.TAG_1188, FiscalTag.TAG_1189, FiscalTag.TAG_1190,
      FiscalTag.TAG_1213, FiscalTag.TAG_1290, FiscalTag.TAG_1274, FiscalTag.TAG_1275, FiscalTag.TAG_1205,
      FiscalTag.TAG_1157, FiscalTag.TAG_1053, FiscalTag.TAG_1051, FiscalTag.TAG_1052, FiscalTag.TAG_1050,
      FiscalTag.TAG_1206, FiscalTag.TAG_1118, FiscalTag.TAG_1111, FiscalTag.TAG_1097, FiscalTag.TAG_1098,
      FiscalTag.TAG_1194, FiscalTag.TAG_2112, FiscalTag.TAG_2113, FiscalTag.TAG_1278, FiscalTag.TAG_1279,
      FiscalTag.TAG_2104, FiscalTag.TAG_1276, FiscalTag.TAG_1277, FiscalTag.TAG_1116, FiscalTag.TAG_1158,
      FiscalTag.TAG_1280, FiscalTag.TAG_1281, FiscalTag.TAG_1282, FiscalTag.TAG_1283 -> null
      FiscalTag.TAG_1117 -> _params.receiptSenderEmail ?:_apiReceipt.fiscalData?.senderAddress
      // Shift and receipt numbers come from the API as text, and a non-numeric value becomes null.
      FiscalTag.TAG_1038 -> _apiReceipt.fiscalData?.checkSession?.toIntOrNull()
      FiscalTag.TAG_1256 -> _params.customerData
      FiscalTag.TAG_1042 -> _apiReceipt.fiscalData?.checkNum?.toIntOrNull()
      FiscalTag.TAG_1054 -> _params.operationType
      // Tags 1055 and 1062 both report the same taxSystem parameter.
      FiscalTag.TAG_1055 -> _params.taxSystem
      FiscalTag.TAG_1008 -> _params.customerContacts?.let { it.tryToFormatAsPhoneNumberForFFD() }
      FiscalTag.TAG_1059 -> mapPositions(_params.positions, _apiReceipt)
      // Amounts from the API are doubles in whole units; toMoney scales them by 100 to a Long, so
      // 0.125 becomes 12.5 and rounds half-up to 13.
      FiscalTag.TAG_1020 -> _apiReceipt.fiscalData?.summ?.toMoney()
      FiscalTag.TAG_1031 -> _params.sumByCash
      FiscalTag.TAG_1081 -> _params.sumByCard
      FiscalTag.TAG_1215 -> _params.sumByPrepayment
      FiscalTag.TAG_1216 -> _params.sumByPostpayment
      FiscalTag.TAG_1217 -> _params.sumByConsiderations
      FiscalTag.TAG_1102 -> _apiReceipt.fiscalData?.taxSum?.vat20?.toMoney()
      FiscalTag.TAG_1103 -> _apiReceipt.fiscalData?.taxSum?.vat10?.toMoney()
      FiscalTag.TAG_1104 -> _apiReceipt.fiscalData?.taxSum?.vat0?.toMoney()
      FiscalTag.TAG_1105 -> _apiReceipt.fiscalData?.taxSum?.none?.toMoney()
      FiscalTag.TAG_1106 -> _apiReceipt.fiscalData?.taxSum?.vat120?.toMoney()
      FiscalTag.TAG_1107 -> _apiReceipt.fiscalData?.taxSum?.vat110?.toMoney()
      FiscalTag.TAG_1108 -> _apiReceipt.fiscalData?.internetSign
      FiscalTag.TAG_2107 -> mapToTag2107(_apiReceipt)
      // An absent attribute list is reported as an empty list, not null.
      FiscalTag.TAG_1270 -> _params.operationalReceiptAttributes ?: listOf<FTOperatingReceiptAttribute>()
      FiscalTag.TAG_1192 -> _params.additionalReceiptAttribute
      FiscalTag.TAG_1084 -> _params.additionalUserAttribute
      FiscalTag.TAG_1261 -> _params.industryReceiptAttributes ?: listOf<FTIndustryAttribute>()
      FiscalTag.TAG_1196 -> _apiReceipt.data?.qr
      // Correction type and basis exist only on correction parameters, so an ordinary receipt
      // answers null for tags 1173 and 1174.
      FiscalTag.TAG_1173 -> when(_params)
      {
        is FCRegisterReceiptOfCorrectionParams -> _params.correctionType
        else -> null
      }
      FiscalTag.TAG_1174 -> when(_params)
      {
        is FCRegisterReceiptOfCorrectionParams -> _params.basisForCorrection
        else -> null
      }
    }
  // endregion

  // region fun mapToTag2107(apiReceipt: ApiReceipt): Boolean?
  private fun mapToTag2107(apiReceipt: ApiReceipt): Boolean?
  {
    // Each tag2106 value counts as positive when bits 0, 1 and 4 are all set, or bits 0 to 3 are
    // all set. For example, 19 (0b10011) and 15 (0b01111) are positive, while 3 (0b00011) is
    // negative. Entries without tag2106 are skipped.
    val tag2107 = apiReceipt.fiscalData?.markingCodeOnlineValidationResult?.let { ovr ->
      ovr.mapNotNull { it.tag2106 }
        .map { BigInteger.valueOf(it.toLong()) }
        .map {
          (it.testBit(0) && it.testBit(1) && it.testBit(4)) ||
            (it.testBit(0) && it.testBit(1) && it.testBit(2) && it.testBit(3))
        }
    } ?: emptyList()

    // With no check results at all, the tag is left out (null) rather than reported as false.
    if (tag2107.isEmpty())
      return null

    // Если хотя бы по одному коду маркировки результат проверки отрицательный - указываем это в чеке через тэг 2107
    return !tag2107.all { it }
  }
  // endregion

  // region fun mapPositions(positions: List<FCReceiptPosition>, apiReceipt: ApiReceipt): List<FTReceiptPosition>
  private fun mapPositions(positions: List<FCReceiptPosition>, apiReceipt: ApiReceipt): List<FTReceiptPosition>
  {
    // The position index i is later matched against the validation result's key, so those keys
    // must be zero-based indices in the order of _params.positions.
    return positions.withIndex().map { entry ->
      val i = entry.index
      val position = entry.value
      // controlCode is filled only for positions with a marking code, and codeProcessingMode is
      // false exactly then. A position with no matching validation result gets an empty
      // goodDataCheckingResult set.
      FTReceiptPosition(
        method = position.method,
        subject = position.subject,
        code = position.code,
        asAgentTypeOf = position.asAgentTypeOf,
        agentData = position.agentData?.let {
          // Each phone set is reformatted and then rebuilt as a HashSet, so numbers that format to
          // the same text collapse into one entry.
          FTAgentData(
            transferOperatorName = it.transferOperatorName,
            transferOperatorPhones = it.transferOperatorPhones.map { p -> p.tryToFormatAsPhoneNumberForFFD() }.toHashSet(),
            transferOperatorAddress = it.transferOperatorAddress,
            transferOperatorInn = it.transferOperatorInn,
            payingAgentOperation = it.payingAgentOperation,
            payingAgentPhones = it.payingAgentPhones.map { p -> p.tryToFormatAsPhoneNumberForFFD() }.toHashSet(),
            paymentOperatorPhones = it.paymentOperatorPhones.map { p -> p.tryToFormatAsPhoneNumberForFFD() }.toHashSet(),
          )
        },
        supplierData = position.supplierData?.let {
          FTSupplierData(
            supplierPhones = it.supplierPhones.map { p -> p.tryToFormatAsPhoneNumberForFFD() }.toHashSet(),
            supplierName = it.supplierName,
          )
        },
        supplierInn = position.supplierInn,
        name = position.name,
        country = position.country,
        declarationNumber = position.declarationNumber,
        pricePerUnit = position.pricePerUnit,
        vatPerUnit = position.vatPerUnit,
        quantity = position.quantity,
        exciseFee = position.exciseFee,
        vatRate = position.vatRate,
        totalVat = position.totalVat,
        totalPrice = position.totalPrice,
        additionalAttribute = position.additionalAttribute,
        measureOfQuantity = position.measureOfQuantity,
        goodCode = position.goodCode,
        controlCode = position.markingCode?.let { calcCrc32AndGetLast4Digits(it).toString() },
        codeProcessingMode = if (position.markingCode != null) false else null,
        goodDataCheckingResult = apiReceipt.fiscalData
          ?.markingCodeOnlineValidationResult
          ?.firstOrNull { it.key == i }
          ?.tag2106
          ?.let { toSetFEGoodDataCheckingResultByCode(it) } ?: hashSetOf(),
        fractionalCountOfMarkedPosition = position.fractionalCountOfMarkedPosition,
        industryAttributes = position.industryAttributes.toMutableList(),
      )
    }
  }
  // endregion

  // region fun toSetFEGoodDataCheckingResultByCode(tag2106: Int): HashSet<FEGoodDataCheckingResult>
  private fun toSetFEGoodDataCheckingResultByCode(tag2106: Int): HashSet<FEGoodDataCheckingResult>
  {
    // Reads tag2106 as a bit mask, with each set bit among 0 to 4 adding one result. For example,
    // 7 (0b00111) gives KM_CHECKED, KP_KM_CORRECT and OISM_STATUS_CHECKED. Higher bits are
    // ignored.
    val bitSet = BigInteger.valueOf(tag2106.toLong())
    val hashSet = HashSet<FEGoodDataCheckingResult>()

    if (bitSet.testBit(0))
      hashSet.add(FEGoodDataCheckingResult.KM_CHECKED)
    if (bitSet.testBit(1))
      hashSet.add(FEGoodDataCheckingResult.KP_KM_CORRECT)
    if (bitSet.testBit(2))
      hashSet.add(FEGoodDataCheckingResult.OISM_STATUS_CHECKED)
    if (bitSet.testBit(3))
      hashSet.add(FEGoodDataCheckingResult.OISM_STATUS_CORRECT)
    if (bitSet.testBit(4))
      hashSet.add(FEGoodDataCheckingResult.KP_KM_CHECKED_AUTONOMOUSLY)

    return hashSet
  }
  // endregion

  // region fun mapFiscalFormat(ffdVersion: String?): FEFiscalFormats
  private fun mapFiscalFormat(ffdVersion: String?): FEFiscalFormats =
    when (ffdVersion)
    {
      "1.0" -> FEFiscalFormats.VERSION_1
      "1.1" -> FEFiscalFormats.VERSION_3
      "1.2" -> FEFiscalFormats.VERSION_4
      "1.0.5" -> FEFiscalFormats.VERSION_2
      else -> FEFiscalFormats.VERSION_2
    }
  // endregion

  // region private fun Double.toMoney(): Long
  private fun Double.toMoney(): Long =
    BigDecimal(this)
      .multiply(BigDecimal(100))
      .setScale(0, RoundingMode.HALF_UP)
      .toLong()
  // endregion

  // region private fun toOffsetDateTime(value: String): OffsetDateTime
  private fun toOffsetDateTime(value: String): OffsetDateTime =
    try
    {
      // The day-of-month pattern with "dd" is tried only when this parse fails.
      value.parseDateTime("MMM d, yyyy h:mm:ss a")
    }
    catch (e: DateTimeParseException)
    {
      value.parseDateTime("MMM dd, yyyy h:mm:ss a")
    }

  // Locale.ENGLISH is needed for the month names and AM/PM markers. The parsed wall-clock time is
  // attached to UTC as is, with no zone conversion.
  private fun String.parseDateTime(pattern: String): OffsetDateTime =
    LocalDateTime
      .parse(this, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
      .atOffset(ZoneOffset.UTC)
  // endregion

  // region calcCrc32AndGetLast4Digits(bytes: ByteArray): Int
  /**
   * Последние 4 десятичные цифры CRC32 от кода маркировки
   */
  private fun calcCrc32AndGetLast4Digits(bytes: ByteArray): Int
  {
    val crc = CRC32()
    // crc.value is the unsigned 32-bit checksum held in a Long, so it is never negative.
    crc.update(bytes)

    // Rebuilds the lowest four decimal digits one by one, which equals crc.value % 10000. For
    // example, 3456789012 gives 2 + 1·10 + 0·100 + 9·1000 = 9012. Leading zeros are lost when the
    // caller converts the result to a string, so a remainder of 42 becomes "42".
    return ((crc.value % 10) * 10.0.pow(0.0) +
            (crc.value / 10 % 10) * 10.0.pow(1.0) +
            (crc.value / 100 % 10) * 10.0.pow(2.0) +
            (crc.value / 1000 % 10) * 10.0.pow(3.0)).toInt()
  }
  // endregion
}

/*
 * Converts peripheral SDK models (request and goods-check results, receipt positions, operation
 * and total counters, fiscal formats, agent types) into the service's own models and integer bit
 * codes. Every function is a pure, stateless conversion, and none depends on calling another
 * first. The bit-code functions build masks with BigInteger.setBit and return them as Int. The
 * three tax-sum mappers share orNullIfEmpty, so a source with no VAT amounts at all yields null
 * rather than an all-null TaxSum.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.mappers

import java.math.BigInteger
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEGoodDataCheckingResult
import ru.melnenia.periphery.models.fiscalregistrars.common.FERequestProcessingResults
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperationCounters
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.sharedfiscalizationservice.extensions.convertToDouble
import ru.melnenia.sharedfiscalizationservice.models.ChequeCounter
import ru.melnenia.sharedfiscalizationservice.models.FFDVersion
import ru.melnenia.sharedfiscalizationservice.models.MarkingCodeOVR
import ru.melnenia.sharedfiscalizationservice.models.TaxSum
import ru.melnenia.sharedfiscalizationservice.models.report.IncomeTotal
import ru.melnenia.sharedfiscalizationservice.models.report.OutcomeTotal

/**
 * Маппер сдкшных типов из Periphery в широко используемые библиотекой fptr
 * а также в её дочерних модулях.
 */
object SdkToFptrTypesMapper {

  //  Возвращает битовую маску, обозначающую набор результатов обработки запроса
  fun mapCodeFERequestProcessingResults(params: Set<FERequestProcessingResults>): Int {
    // Every code carries bits 0 and 2 besides its own bit, so the codes are combined with a
    // bitwise OR. An empty set gives 0.
    var result = 0
    // For example, a set holding both results gives 7 or 13, which is 15.
    for (param in params) {
      result = result or toCodeByFERequestProcessingResults(param)
    }
    return result
  }

  /**
   * Turns one result into its full code: KP_KM_CORRECT gives 2 + 1 + 4 = 7, and
   * GOOD_STATUS_CORRECT gives 8 + 1 + 4 = 13.
   */
  private fun toCodeByFERequestProcessingResults(params: FERequestProcessingResults): Int {

    var bits = BigInteger.valueOf(0L)
    // The when is exhaustive over the enum, so adding a constant to FERequestProcessingResults
    // forces a new branch here.
    bits = when (params) {
      FERequestProcessingResults.KP_KM_CORRECT -> bits.setBit(0x1)
      FERequestProcessingResults.GOOD_STATUS_CORRECT -> bits.setBit(0x3)
    }

    bits = bits.setBit(0x0).setBit(0x2)
    // Only bits 0 to 3 can be set, so the conversion to Int keeps the whole value.
    return bits.toInt()
  }

//  Производит обработку маркируемых ТРУ
  fun mapListMarkingCodeOVR(receiptPositionList: List<FTReceiptPosition>): List<MarkingCodeOVR> {
    // Only positions whose subject is one of the four listed types are kept; any other subject is
    // dropped.
    return receiptPositionList.filter {
      arrayOf(
        FESettlementSubjectTypes.ATNM,
        FESettlementSubjectTypes.ATM,
        FESettlementSubjectTypes.TNM,
        FESettlementSubjectTypes.TM
      ).contains(it.subject)
    }.map {
        // The index comes from indexOf on the full, unfiltered list, so it keeps the position's
        // place in the original receipt, not its place among the marked positions.
        MarkingCodeOVR(
          receiptPositionList.indexOf(it),
          mapGoodDataCheckingResultCode(it.goodDataCheckingResult))

    }
  }

//  Возвращает битовую маску, обозначающую набор результатов проверки данных о товаре из чека
  private fun mapGoodDataCheckingResultCode(goodDataCheckingResultSet: HashSet<FEGoodDataCheckingResult>): Int {
    // Each result owns one bit, and repeated bits are harmless: {KM_CHECKED, OISM_STATUS_CORRECT}
    // gives 1 + 8 = 9. An empty set gives 0, and all five results give 31.
    var result = BigInteger.valueOf(0)
    for (r in goodDataCheckingResultSet) {

      result = when (r) {
        FEGoodDataCheckingResult.KM_CHECKED -> result.setBit(0)
        FEGoodDataCheckingResult.KP_KM_CORRECT -> result.setBit(1)
        FEGoodDataCheckingResult.OISM_STATUS_CHECKED -> result.setBit(2)
        FEGoodDataCheckingResult.OISM_STATUS_CORRECT -> result.setBit(3)
        FEGoodDataCheckingResult.KP_KM_CHECKED_AUTONOMOUSLY -> result.setBit(4)
      }
    }

    return result.toInt()
  }

  /**
   * Treats a TaxSum as empty only when all six rate fields are null; a field holding 0.0 still
   * counts as present.
   */
  private fun orNullIfEmpty(sums: TaxSum): TaxSum? {
    val isEmpty = sums.none == null
                  && sums.vat0 == null
                  && sums.vat10 == null
                  && sums.vat20 == null
                  && sums.vat110 == null
                  && sums.vat120 == null

    return if (isEmpty) null else sums
  }

//  Накопление сумм по налогам чека продаж/покупки в смене с расчётом
  fun mapTaxSum(operationCounters: FTOperationCounters): TaxSum? {
    // The fields are paired with the numbered counters crosswise: none takes 1105, vat0 takes
    // 1104, vat10 takes 1103, vat20 takes 1102, vat110 takes 1107 and vat120 takes 1106. A missing
    // counter stays null through the safe call.
    return orNullIfEmpty(
      TaxSum(
        none = operationCounters.sumOfVat1105?.convertToDouble(decimals = 2),
        vat0 = operationCounters.sumOfVat1104?.convertToDouble(decimals = 2),
        vat10 = operationCounters.sumOfVat1103?.convertToDouble(decimals = 2),
        vat20 = operationCounters.sumOfVat1102?.convertToDouble(decimals = 2),
        vat110 = operationCounters.sumOfVat1107?.convertToDouble(decimals = 2),
        vat120 = operationCounters.sumOfVat1106?.convertToDouble(decimals = 2),
      )
    )
  }

//  Сумм по налогам в чеке прихода/расхода с расчётом
  fun mapReceiptTaxSum(receipt: FDReceipt): TaxSum? {
    // Uses the same counter-to-field pairing as mapTaxSum, but reads the amounts of one receipt.
    return orNullIfEmpty(
      TaxSum(
        none = receipt.sumOfVat1105?.convertToDouble(decimals = 2),
        vat0 = receipt.sumOfVat1104?.convertToDouble(decimals = 2),
        vat10 = receipt.sumOfVat1103?.convertToDouble(decimals = 2),
        vat20 = receipt.sumOfVat1102?.convertToDouble(decimals = 2),
        vat110 = receipt.sumOfVat1107?.convertToDouble(decimals = 2),
        vat120 = receipt.sumOfVat1106?.convertToDouble(decimals = 2),
      )
    )
  }

  /**
   * Sums the taxes of a correction receipt, using the same counter-to-field pairing and null rule
   * as the other two tax-sum mappers.
   */
  fun mapReceiptOfCorrectionTaxSum(receipt: FDReceiptOfCorrection): TaxSum? {
    return orNullIfEmpty(
      TaxSum(
        none = receipt.sumOfVat1105?.convertToDouble(decimals = 2),
        vat0 = receipt.sumOfVat1104?.convertToDouble(decimals = 2),
        vat10 = receipt.sumOfVat1103?.convertToDouble(decimals = 2),
        vat20 = receipt.sumOfVat1102?.convertToDouble(decimals = 2),
        vat110 = receipt.sumOfVat1107?.convertToDouble(decimals = 2),
        vat120 = receipt.sumOfVat1106?.convertToDouble(decimals = 2),
      )
    )
  }

//  Статистика по чекам в смене
  fun mapChequeCounter(totalCounters: FTTotalCounters): ChequeCounter {
    // If a counter group is missing, the matching count is null. Both correction counts also
    // become null when correctionCounters itself is absent.
    return ChequeCounter(
      sell = totalCounters.inflowCounters?.totalCount,
      sellRefund = totalCounters.inflowRefundCounters?.totalCount,
      buy = totalCounters.outflowCounters?.totalCount,
      buyRefund = totalCounters.outflowRefundCounters?.totalCount,
      sellCorrection = totalCounters.correctionCounters?.inflowCounters?.totalCount,
      buyCorrection = totalCounters.correctionCounters?.outflowCounters?.totalCount,
    )
  }

//  Полученные зачисления в смене с расчётом
  fun mapIncomeTotalSum(operationCounters: FTOperationCounters): IncomeTotal {
    // Fills a fresh IncomeTotal through apply. Postpayment totals go to creditSum and
    // consideration totals go to otherSum.
    return IncomeTotal().apply {
      cardSum = operationCounters.totalSumByCard?.convertToDouble(decimals = 2)
      cashSum = operationCounters.totalSumByCash?.convertToDouble(decimals = 2)
      prepaymentSum = operationCounters.totalSumByPrepayments?.convertToDouble(decimals = 2)
      creditSum = operationCounters.totalSumByPostpayments?.convertToDouble(decimals = 2)
      otherSum = operationCounters.totalSumByConsiderations?.convertToDouble(decimals = 2)
    }
  }

//  Полученное выбытие в смене с расчётом
  fun mapOutcomeTotalSum(operationCounters: FTOperationCounters): OutcomeTotal {
    // Reads exactly the same fields as mapIncomeTotalSum; only the result type differs, so the
    // caller decides which counters count as outflow.
    return OutcomeTotal().apply {
      cardSum = operationCounters.totalSumByCard?.convertToDouble(decimals = 2)
      cashSum = operationCounters.totalSumByCash?.convertToDouble(decimals = 2)
      prepaymentSum = operationCounters.totalSumByPrepayments?.convertToDouble(decimals = 2)
      creditSum = operationCounters.totalSumByPostpayments?.convertToDouble(decimals = 2)
      otherSum = operationCounters.totalSumByConsiderations?.convertToDouble(decimals = 2)
    }
  }

  fun mapFFDVersion(fiscalFormat: FEFiscalFormats): FFDVersion {
    // Each fiscal format maps to exactly one FFDVersion, from VERSION_1 to V1_0 up to VERSION_4 to
    // V1_2.
    return when (fiscalFormat) {
      FEFiscalFormats.VERSION_1 -> FFDVersion.V1_0
      FEFiscalFormats.VERSION_2 -> FFDVersion.V1_0_5
      FEFiscalFormats.VERSION_3 -> FFDVersion.V1_1
      FEFiscalFormats.VERSION_4 -> FFDVersion.V1_2
    }
  }

  /**
   * Возвращает код агента
   * Побитовое складывание: 1-банк.платежный агент ... 64-другой агент
   */
  fun mapAgent(agentType: FEAgentTypes): Byte {
    // Each agent type gets its own single bit, so codes for several agents can be combined with
    // OR. For example, PAYING_AGENT with ATTORNEY gives 0x04 or 0x10 = 0x14. The largest value,
    // 0x40, still fits in a signed Byte.
    return when (agentType) {
      FEAgentTypes.BANK_PAYING_AGENT -> 0x01
      FEAgentTypes.BANK_PAYING_SUBAGENT -> 0x02
      FEAgentTypes.PAYING_AGENT -> 0x04
      FEAgentTypes.PAYING_SUBAGENT -> 0x08
      FEAgentTypes.ATTORNEY -> 0x10
      FEAgentTypes.CONSIGNEE -> 0x20
      FEAgentTypes.AGENT -> 0x40
    }
  }
}

/*
 * Turns a raw scanner string into a sale position, or into a typed reason why no position can be
 * made. execute first rejects a code already used as a mark in the sale. It then splits the input
 * into an optional marking code and a plain code; for a recognized mark, the plain code is the
 * GTIN read from the mark with leading zeroes stripped. handleNonMarkingCode resolves exactly one
 * good, and handleFoundGood runs its checks in a fixed order before delegating creation. Outcomes
 * come back as Result, except when a recognized mark yields no GTIN.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor
import ru.melnenia.core.interactors.catalog.SearchGoodsByBarcodeInteractor
import ru.melnenia.core.tools.extentions.getBarcodes
import ru.melnenia.core.tools.extentions.hasNoDefaultPrice
import ru.melnenia.core.tools.extentions.isFractional
import ru.melnenia.core.tools.extentions.isPartOfMarkedPackage
import ru.melnenia.core.tools.extentions.isValidBarcode
import ru.melnenia.core.tools.extentions.removeLeadingZeroes
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.marking.MarkingCodeGtinReader
import ru.melnenia.periphery.drivers.marking.MarkingCodeTypeDetector
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

@PublicApi
class CreateDealPositionByScannedCodeInteractor @Inject constructor(
  private val searchGoodsByBarcodeInteractor: SearchGoodsByBarcodeInteractor,
  private val createDealPositionForGoodInteractor: CreateDealPositionForGoodInteractor,
  private val readGoodInteractor: ReadGoodInteractor
) {

  /**
   * Добавляет товар из сырого кода, считанного сканером. Операция может не завершиться успешно в
   * случае, если:
   *   - Несколько товаров с одним и тем же штрихкодом
   *   - Товар из штрихкода не найден
   *   - Попытка добавить немаркированный товар по маркировочному коду
   * См. [Result.FailureReason]
   *
   * @param scannedCode Код, считанный сканером
   * @param sale Нужен для распознавания дубликатов марок
   * @param goodGuid Идентификатор товара - если задан, товар читается по нему вместо поиска по
   * штрихкоду.
   *
   * @return Созданная позиция чека либо причина, по которой её не удалось создать
   */
  suspend fun execute(scannedCode: String, sale: Sale, goodGuid: String?): Result {
    // Compares the raw scanned string for exact equality with every stored mark, skipping
    // positions whose marking attributes or marks are null. The first match ends the call with the
    // guid of the position holding that mark.
    for (position in sale.positions) {
      val isDuplicate = position.markingAttributes
        ?.marks
        ?.firstOrNull {
          it.markingCode == scannedCode
        } != null
      if (isDuplicate)
        return Result.Failure(Result.FailureReason.MarkDuplicate(position.guid))
    }

    val nonMarkingScannedCode: String
    val markingScannedCode: String?

    if (MarkingCodeTypeDetector.detect(scannedCode) == FEMarkingCodeTypes.UNIDENTIFIED) {
      markingScannedCode = null
      nonMarkingScannedCode = scannedCode
    } else {
      markingScannedCode = scannedCode
      // If a code is detected as a mark but no GTIN can be read from it, requireNotNull throws
      // IllegalArgumentException instead of returning a Failure.
      nonMarkingScannedCode = requireNotNull(MarkingCodeGtinReader.readGtin(scannedCode)?.removeLeadingZeroes())
    }

    return handleNonMarkingCode(nonMarkingScannedCode, markingScannedCode, goodGuid)
  }

  private suspend fun handleNonMarkingCode(
    nonMarkingScannedCode: String,
    markingScannedCode: String?,
    goodGuid: String?
  ): Result {
    // With a goodGuid the barcode search is skipped and the list always holds exactly one good, so
    // the multiple and empty cases below can only come from the search.
    val goods = if (goodGuid != null)
      listOf(readGoodInteractor.execute(goodGuid))
    else searchGoodsByBarcodeInteractor
      .execute(nonMarkingScannedCode)

    // For example, two catalog goods sharing one barcode give FoundMultipleGoods, which carries
    // both the marking code (possibly null) and the plain code.
    if (goods.size > 1)
      return Result.Failure(Result.FailureReason.FoundMultipleGoods(markingScannedCode, nonMarkingScannedCode))
    if (goods.isEmpty())
      return Result.Failure(Result.FailureReason.GoodWasNotFound(markingScannedCode, nonMarkingScannedCode))

    val foundGood = goods.first()
    return handleFoundGood(foundGood, markingScannedCode, nonMarkingScannedCode)
  }

  private suspend fun handleFoundGood(
    foundGood: Good,
    markingScannedCode: String?,
    nonMarkingScannedCode: String
  ): Result {
    // This runs before the barcode check, so a mark scanned for a good without marking gets this
    // reason rather than InvalidMarkingCode.
    if (!foundGood.isMarkable && markingScannedCode != null)
      return Result.Failure(Result.FailureReason.CannotAddNonMarkedGoodAsMarked)

    // Despite the name, a non-null value can also be a Success, created from the good's only
    // barcode.
    val error = checkNonMarkingCode(foundGood, markingScannedCode, nonMarkingScannedCode)
    if (error != null)
      return error

    // Every good without marking fails here through hasFieldsRequiredToFill, so this method
    // creates positions directly only for markable goods.
    val hasFieldsReadOnlyWhenAddingFromScan = hasFieldsRequiredToFill(foundGood)
    if (hasFieldsReadOnlyWhenAddingFromScan)
      return Result.Failure(
        Result.FailureReason.HasMissingFields(
          foundGood.guid,
          markingScannedCode,
          nonMarkingScannedCode
        )
      )
    return successfullyCreateDealPosition(foundGood, markingScannedCode, nonMarkingScannedCode)
  }

  private suspend fun checkNonMarkingCode(
    foundGood: Good,
    markingScannedCode: String?,
    nonMarkingScannedCode: String
  ): Result? {
    // Traced cases for a markable good whose plain code is not a valid barcode: with no mark and
    // exactly one stored barcode, the position is created with that barcode; with zero or two or
    // more barcodes, the result is InvalidNonMarkingCode; with a mark, the result is
    // InvalidMarkingCode. In all other cases it returns null.
    if (foundGood.isMarkable && !nonMarkingScannedCode.isValidBarcode)
      return if (markingScannedCode == null)
        when (foundGood.getBarcodes().size) {
          1 -> successfullyCreateDealPosition(foundGood, null, foundGood.getBarcodes().first())
          else -> Result.Failure(Result.FailureReason.InvalidNonMarkingCode)
        }
      else Result.Failure(Result.FailureReason.InvalidMarkingCode)
    return null
  }

  private suspend fun successfullyCreateDealPosition(
    foundGood: Good,
    markingScannedCode: String?,
    nonMarkingScannedCode: String
  ): Result {
    // The marking code may be null, and the plain code is either the scanned one or the good's
    // sole barcode.
    val dealPosition = createDealPositionForGoodInteractor.execute(
      foundGood.guid,
      markingScannedCode,
      nonMarkingScannedCode
    )
    return Result.Success(dealPosition)
  }

  /**
   * True when any one of the four conditions holds; a fractional good with a default price still
   * counts.
   */
  private fun hasFieldsRequiredToFill(foundGood: Good): Boolean = foundGood.isFractional
    || foundGood.hasNoDefaultPrice()
    || foundGood.isPartOfMarkedPackage
    || !foundGood.isMarkable

  /**
   * Success holds the created position, and Failure holds a FailureReason.
   */
  sealed class Result {
    data class Success(
      val position: DealPosition
    ) : Result()

    data class Failure(
      val failureReason: FailureReason
    ) : Result()

    sealed class FailureReason {
      data class FoundMultipleGoods(
        val markingCode: String?,
        val nonMarkingCode: String
      ) : FailureReason()
      data class GoodWasNotFound(
        val markingCode: String?,
        val nonMarkingCode: String
      ) : FailureReason()
      data class HasMissingFields(
        val goodGuid: String,
        val markingCode: String?,
        val nonMarkingCode: String,
      ) : FailureReason()
      object InvalidNonMarkingCode : FailureReason()
      object InvalidMarkingCode : FailureReason()
      object CannotAddNonMarkedGoodAsMarked : FailureReason()
      /**
       * positionGuid names the sale position that already holds the scanned mark.
       */
      data class MarkDuplicate(val positionGuid: String) : FailureReason()
    }
  }
}

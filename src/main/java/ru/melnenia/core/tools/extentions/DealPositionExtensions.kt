/*
 * Extension members that turn a deal position and its marks into the values a fiscal registrar
 * needs: mark statuses, settlement subject type, tax code, expected status, quantity and price.
 * Mark checks go through a decimal flag: each checking result of a mark adds ten to the power of
 * its ordinal, and the sum is matched against fixed lists to choose a print form and then a
 * status. Positions that are part of a marked package are fiscalized as one unit whose price is
 * the total for the sold quantity, with a fraction of sold count over package size.
 */
package ru.melnenia.core.tools.extentions

import kotlin.math.pow
import kotlin.math.roundToInt
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.MarkingAttributes
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.tools.CorrectnessOfMark
import ru.melnenia.core.tools.MarkPrintForm
import ru.melnenia.core.tools.MarkStatus
import ru.melnenia.periphery.drivers.marking.MarkingCodeTypeDetector
import ru.melnenia.periphery.models.fiscalregistrars.common.FEExpectedPositionStatuses
import ru.melnenia.periphery.models.fiscalregistrars.common.FEGoodDataCheckingResult
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMeasuresOfQuantity
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTFractionalCountOfMarkedPosition

/**
 * Null for non-markable positions. When marking attributes exist but no mark has a checking
 * result, the status is Unknown, graded by code presence and validity. Otherwise the marks'
 * print-form statuses are combined: all ValidCode gives ValidCode, any NotValidCode gives
 * NotValidCode, and anything else, including missing marking attributes, gives Unidentified.
 */
val DealPosition.markStatus: MarkStatus?
    get() {
        if (!isMarkable) return null
        // If even one mark has a checking result, this branch is skipped, and marks without a
        // result count as Unidentified below.
        if (markingAttributes?.checkingResultNull() == true) {
            return MarkStatus.Unknown(
                when {
                    !allMarkingCodesNotNull() -> CorrectnessOfMark.NoCode
                    allMarkingCodesValid() -> CorrectnessOfMark.CorrectCode
                    else -> CorrectnessOfMark.IncorrectCode
                },
            )
        }
        val markStatuses = markingAttributes?.marks?.map { it.getPrintFormMarkStatus() }
        return when {
            markStatuses?.all { it == MarkStatus.ValidCode } == true -> MarkStatus.ValidCode
            // Mixed ValidCode and Unidentified marks with no NotValidCode fall through to
            // Unidentified.
            markStatuses?.any { it == MarkStatus.NotValidCode } == true -> MarkStatus.NotValidCode
            else -> MarkStatus.Unidentified
        }
    }

/**
 * A null checking result, or a sum found in none of the lists, yields Unidentified; both M and
 * M_PLUS count as ValidCode.
 */
private fun Mark.getPrintFormMarkStatus(): MarkStatus {
    // статус печатной формы кода основывается на всех данных, вернувшихся в Checking Result
    val validCodeSymbols = listOf(0, 11, 10_000, 10_011)
    val notValidCodeSymbols = listOf(1, 10_001, 101, 110)
    val neutral = listOf(1_111)
    // Example: results with ordinals 0 and 2 sum to 1 + 100 = 101, which is in the not-valid list,
    // so the form is M_MINUS. A repeated result adds its digit twice, e.g. two ordinal-0 results
    // give 2, which matches no list.
    val printForm = checkingResult?.asFlag()?.let {
        when {
            it in validCodeSymbols -> MarkPrintForm.M
            it in neutral -> MarkPrintForm.M_PLUS
            it in notValidCodeSymbols -> MarkPrintForm.M_MINUS
            else -> null
        }
    }
    return when (printForm) {
        MarkPrintForm.M_PLUS, MarkPrintForm.M -> MarkStatus.ValidCode
        MarkPrintForm.M_MINUS -> MarkStatus.NotValidCode
        else -> MarkStatus.Unidentified
    }
}

/**
 * Without a checking result the status is Unknown, graded by whether a code exists and whether the
 * detector recognises it; with one it is the print-form status.
 */
val Mark.markStatus: MarkStatus
    get() {
        if (checkingResult == null) {
            return MarkStatus.Unknown(
                when {
                    !hasMarkingCode() -> CorrectnessOfMark.NoCode
                    hasValidMarkingCode() -> CorrectnessOfMark.CorrectCode
                    else -> CorrectnessOfMark.IncorrectCode
                },
            )
        } else {
            return getPrintFormMarkStatus()
        }
    }

fun DealPosition.calculateTotalSum(): Money {
    return salePrice * quantity
}

fun DealPosition.calculateTotalSum(forQuantity: Double): Money {
    return salePrice * forQuantity
}

/**
 * False when marking attributes or the mark list is null; an empty list gives true because all
 * holds vacuously.
 */
fun DealPosition.allMarkingCodesNotNull(): Boolean {
    return markingAttributes?.marks?.all {
        it.hasMarkingCode()
    } == true
}

fun Mark.hasMarkingCode(): Boolean {
    return markingCode != null
}

fun DealPosition.allMarkingCodesValid(): Boolean {
    if (allMarkingCodesNotNull().not()) return false
    return markingAttributes?.marks?.all { it.hasValidMarkingCode() } == true
}

/**
 * A code is valid when present and the detector assigns it any type other than UNIDENTIFIED.
 */
fun Mark.hasValidMarkingCode(): Boolean {
    if (hasMarkingCode().not()) return false
    return MarkingCodeTypeDetector.detect(markingCode.orEmpty()) != FEMarkingCodeTypes.UNIDENTIFIED
}

/**
 * A barcode made only of zeros, such as "0000", counts as absent just like null or empty.
 */
fun DealPosition.barcodeAbsent(): Boolean =
    barcode.isNullOrEmpty() || barcode?.all { it == '0' } == true

fun DealPosition.getBarcodeIfValid(): String? {
    return if (barcodeAbsent()) null else barcode
}

/**
 * True when the mark list is null or no mark has a checking result.
 */
private fun MarkingAttributes.checkingResultNull(): Boolean =
    marks
        ?.mapNotNull {
            it.checkingResult
        }
        .isNullOrEmpty()

// region: FEGoodDataCheckingResult extensions

private fun FEGoodDataCheckingResult.toFlagValue(): Int {
    // Ordinal 0 gives 1, ordinal 1 gives 10 and ordinal 3 gives 1000; roundToInt turns the Double
    // power back into an Int.
    return 10.0.pow(ordinal).roundToInt()
}

// each result sets the decimal digit at the position of its ordinal
private fun Collection<FEGoodDataCheckingResult>.asFlag(): Int =
    sumOf { it.toFlagValue() }

// endregion: FEGoodDataCheckingResult extensions

fun DealPosition.getSettlementSubjectType(mark: Mark?): FESettlementSubjectTypes {
    // Only markable positions with a given mark get a marked type: excise products choose between
    // ATM and ATNM, and others between TM and TNM, by whether the mark's code is valid. All other
    // cases use the subject's own fiscal conversion.
    return if (isMarkable && mark != null) {
        when (settlementSubject) {
            SettlementSubjects.EXCISE_PRODUCT -> if (mark.hasValidMarkingCode()) {
                FESettlementSubjectTypes.ATM
            } else {
                FESettlementSubjectTypes.ATNM
            }
            else -> if (mark.hasValidMarkingCode()) {
                FESettlementSubjectTypes.TM
            } else {
                FESettlementSubjectTypes.TNM
            }
        }
    } else {
        settlementSubject.toFiscalFormat()
    }
}

fun DealPosition.getTaxCode(taxSystem: TaxSystems): FEValueAddedTaxCodes {
    return when (taxSystem) {
        // For OSN and ESN the position's own rate is used. Under any other tax system the rate is
        // kept only when the agent attribute is set, and is otherwise replaced by TAX_FREE.
        TaxSystems.OSN, TaxSystems.ESN -> tax
        else -> {
            if (additionalAttributes?.asAgentTypeOf != null) tax else ValueAddedTaxRates.TAX_FREE
        }
    }.toFiscalFormat()
}

fun DealPosition.getPlannedGoodStatus(
    saleSession: ISaleSession,
): FEExpectedPositionStatuses? {
    if (!isMarkable) return null
    // Reversal is checked first, so returns never get a SOLD status; fractional and package-part
    // positions share the fractional statuses.
    return when {
        saleSession.isReversal() && (isFractional || isPartOfMarkedPackage) -> {
            FEExpectedPositionStatuses.RETURNED_FRACTIONAL_MARKABLE_POSITION
        }
        saleSession.isReversal() -> FEExpectedPositionStatuses.RETURNED_PIECE_MARKABLE_POSITION
        isFractional || isPartOfMarkedPackage -> {
            FEExpectedPositionStatuses.SOLD_FRACTIONAL_MARKABLE_POSITION
        }
        else -> FEExpectedPositionStatuses.SOLD_PIECE_MARKABLE_POSITION
    }
}

/**
 * A package part is reported as one unit; the sold quantity moves into the price and the
 * fractional count instead.
 */
private const val PACKAGED_GOODS_QUANTITY_FOR_FISCALIZATION = 1.0

fun DealPosition.getQuantityForFiscalization(
    forQuantity: Double,
): Double =
    if (isPartOfMarkedPackage) PACKAGED_GOODS_QUANTITY_FOR_FISCALIZATION else forQuantity

/**
 * For a package part the unit price is the total salePrice * forQuantity (300 for a price value of
 * 100 and a quantity of 3), paired with quantity 1.0; otherwise it is the plain sale price.
 */
fun DealPosition.getPricePerUnitForFiscalization(
    forQuantity: Double,
): Long =
    if (isPartOfMarkedPackage) {
        calculateTotalSum(forQuantity = forQuantity).value
    } else {
        salePrice.value
    }

fun DealPosition.getFractionalCountOfMarkedPosition(
    forQuantity: Double? = null,
): FTFractionalCountOfMarkedPosition? {
    // Null without marking attributes or outside a marked package.
    val marks = markingAttributes ?: return null
    return if (!isPartOfMarkedPackage) {
        null
    } else {
        // The numerator is forQuantity or the position quantity truncated to Long, and the
        // denominator is the package size. Selling 3 of a 10-piece package gives 3/10; a quantity
        // of 2.5 would give 2/10.
        FTFractionalCountOfMarkedPosition(
            numerator = (forQuantity ?: quantity).toLong(),
            denominator = marks.isPartOfPackageOf?.toLong() ?: throw Throwable("isPartOfPackageOf cannot be null"),
        )
    }
}

/**
 * A null package size counts as 0; the cast throws ClassCastException if uom is not a Uom.
 */
val DealPosition.isPartOfMarkedPackage: Boolean
    get() =
        (markingAttributes?.isPartOfPackageOf ?: 0) != 0 &&
            isMarkable &&
            (uom as Uom).isPiece

fun DealPosition.getSizeOfMarkedPackage(): Int? {
    val isPartOfPackageOf = markingAttributes?.isPartOfPackageOf ?: return null
    return isPartOfPackageOf.takeIf { isPartOfMarkedPackage }
}

/**
 * One less than the package size, e.g. 9 for a package of 10; null whenever getSizeOfMarkedPackage
 * is null.
 */
fun DealPosition.getAllowedMaxQuantityOfMarkedPackage(): Int? =
    getSizeOfMarkedPackage()?.minus(1)

inline val DealPosition.isFractional get() = (uom as Uom).isFractional

/**
 * Converts the unit's symbol to the periphery measure, with the same Uom cast as above.
 */
fun DealPosition.getPeripheryMeasureOfQuantity(): FEMeasuresOfQuantity =
    FEMeasuresOfQuantity.fromReadableForm((uom as Uom).symbol)

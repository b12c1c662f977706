/*
 * Builds a new deal position for one good, read by its guid, by copying the good's catalog fields
 * and choosing one barcode for it. A missing default price becomes zero roubles. The quantity
 * starts at 0.0 for fractional goods and at 1.0 for all others. Markable goods get a marking block
 * that holds one mark. For these goods a non-null scanned barcode must pass validation, or the
 * whole call fails.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.MarkingAttributes
import ru.melnenia.api.models.goods.Good
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.getSizeOfMarkedPackage
import ru.melnenia.core.tools.extentions.isFractional
import ru.melnenia.core.tools.extentions.isValidBarcode
import ru.melnenia.core.tools.extentions.getBarcodes
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.marking.BarcodeTypeDetector

@PublicApi
public class CreateDealPositionForGoodInteractor @Inject constructor(
    private val readGoodInteractor: ReadGoodInteractor,
) {

    @Suppress("CyclomaticComplexMethod")
    public suspend fun execute(
        goodGuid: String,
        markingCode: String?,
        scannedBarcode: String?,
    ): DealPosition {
        val good = readGoodInteractor.execute(goodGuid)
        // A good with no default price gets Money(0L, RUB), and that value is used for both the
        // sale price and the total sum.
        val defaultPrice = good.defaultPrice ?: Money(0L, CurrencyCodes.RUB)

        // Meta always holds the good guid. The good's own meta is appended only when it is not
        // blank, giving for example good_guid=g1;good_meta=m.
        return DealPosition(
            guid = createGuid(),
            meta = if (good.meta.isNullOrBlank().not()) {
                "good_guid=${good.guid};good_meta=${good.meta}"
            } else {
                "good_guid=${good.guid}"
            },
            settlementSubject = good.settlementSubject,
            name = good.name,
            uom = good.uom as Uom,
            tax = good.tax,
            quantity = if (good.isFractional) 0.0 else 1.0,
            madeIn = good.madeIn,
            salePrice = defaultPrice,
            totalSum = defaultPrice,
            barcode = good.getPrimaryBarcode(scannedBarcode),
            markingAttributes = if (good.isMarkable) {
                // The single mark keeps the marking code as passed, which may be null. Its
                // forQuantity follows the same fractional rule as the position quantity.
                MarkingAttributes(
                    isPartOfPackageOf = good.isPartOfPackageOf,
                    marks = listOf(
                        Mark(
                            markingCode = markingCode,
                            forQuantity = if (good.isFractional) 0.0 else 1.0
                        )
                    )
                )
            } else {
                null
            },
            isMarkable = good.isMarkable
        )
    }

    /**
     * Returns null when no barcode can be chosen. For non-markable goods the barcodes are grouped
     * by detected type, and a scanned code replaces the whole group of its type. Only approved
     * types that hold exactly one code are kept. The choice then prefers EAN-13, then EAN-8, then
     * ITF-14. For example, two EAN-13 codes on the good plus a scanned EAN-13 code C give C. With
     * no scan, those two codes are dropped, so the choice falls to EAN-8.
     */
    private fun Good.getPrimaryBarcode(
        scannedBarcode: String?
    ): String? {
        // For markable goods a non-null scanned code wins. Otherwise the good's first barcode is
        // used, or null if the good has no barcodes.
        return if (isMarkable) {
            if (scannedBarcode.validateScannedGtinForMarkedGood()) {
                scannedBarcode
            } else {
                getBarcodes().firstOrNull()
            }
        } else {
            // Scanned barcodes replace the good's own barcodes of the same type
            getBarcodes()
                .toSet()
                .groupBy { barcodeFromGood -> BarcodeTypeDetector.detect(barcodeFromGood) }
                .plus(
                    listOfNotNull(scannedBarcode)
                        .groupBy { barcodeFromScanner -> BarcodeTypeDetector.detect(barcodeFromScanner) }
                )
                .filterKeys { type -> type in approvedBarcodeTypesForGoodCodes }
                .filterValues { codes -> codes.size == 1 }
                .mapValues { (_, codes) -> codes.first() }
                .let { typesAndCodes ->
                    typesAndCodes[BarcodeTypeDetector.Type.EAN_13]
                        ?: typesAndCodes[BarcodeTypeDetector.Type.EAN_8]
                        ?: typesAndCodes[BarcodeTypeDetector.Type.ITF_14]
                }
        }
    }

    /**
     * Null means nothing was scanned. A non-null value that fails isValidBarcode throws
     * IllegalStateException from check, which aborts execute instead of falling back to the good's
     * barcodes.
     */
    private fun String?.validateScannedGtinForMarkedGood(): Boolean {
        return when (this) {
            null -> false
            else -> {
                check(this.isValidBarcode) {
                    "scanned gtin is invalid"
                }

                true
            }
        }
    }

    private companion object {
        /**
         * Barcodes whose detected type is outside this set are discarded before the position
         * barcode is picked.
         */
        private val approvedBarcodeTypesForGoodCodes = setOf(
            BarcodeTypeDetector.Type.EAN_8,
            BarcodeTypeDetector.Type.EAN_13,
            BarcodeTypeDetector.Type.ITF_14
        )
    }
}

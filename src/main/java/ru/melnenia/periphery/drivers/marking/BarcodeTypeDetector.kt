/*
 * Classifies a plain string as an ITF-14, EAN-8 or EAN-13 barcode by length, digits-only content
 * and a matching check digit, or as a GS1 code with exactly items 01 and 21, falling back to
 * OTHER.
 */
package ru.melnenia.periphery.drivers.marking

import ru.melnenia.periphery.drivers.gs1.GS1Reader

object BarcodeTypeDetector {
    enum class Type {
        GS_1,
        EAN_8,
        EAN_13,
        ITF_14,
        OTHER
    }

    /**
     * Checks run in this order, so a 14-digit string starting with 0 is tested as ITF-14 first; an
     * empty input fails every check and ends as OTHER.
     */
    fun detect(code: String) =
        when {
            isItf14Barcode(code) -> Type.ITF_14
            isEanBarcode(code, 8) -> Type.EAN_8
            isEanBarcode(code, 13) -> Type.EAN_13
            isGs1Barcode(code) -> Type.GS_1
            else -> Type.OTHER
        }

    private val digitsPattern = Regex("[0-9]+")

    private fun isEanBarcode(code: String, eanLen: Int): Boolean {
        if (eanLen != 8 && eanLen != 13) return false
        if (code.length != eanLen) return false
        if (!digitsPattern.matches(code) || code.isBlank()) return false
        val digit = code.substring(code.length - 1)
        return digit.toInt() == calculateControlDigit(code)
    }

    private fun isItf14Barcode(code: String): Boolean {
        if (!code.startsWith("0") || code.length != 14) return false
        if (!digitsPattern.matches(code) || code.isBlank()) return false
        val digit = code.substring(code.length - 1)
        return digit.toInt() == calculateControlDigit(code)
    }

    private fun isGs1Barcode(code: String) =
        try {
            val res = GS1Reader(code).read()
            // True only for exactly two items, one with id 1 and one with id 21; any extra item
            // makes it false.
            res.any { it.id == 1 } && res.any { it.id == 21 } && res.size == 2
        } catch (ignored: Throwable) {
            false
        }

    // Weighted digit sums of all but the last digit, complemented to the next multiple of 10
    private fun calculateControlDigit(code: String): Int {
        // The digit just before the check digit always gets weight 3. Example for 4006381333931:
        // length 13 gives weights 1 and 3, even-index sum 20, odd-index sum 23, total 89,
        // remainder 9, result 1, matching the last digit.
        val evenLen = code.length % 2 == 0
        val weight1 = if (evenLen) 3 else 1
        val weight2 = if (evenLen) 1 else 3
        val withoutLastDigit =
            code
                .substring(0, code.length - 1)
        var sum1 = 0
        var sum2 = 0

        for (i in withoutLastDigit.indices) {
            val digit = withoutLastDigit[i].toString().toInt()

            if (i % 2 == 0) sum1 += digit else sum2 += digit
        }

        val total = sum1 * weight1 + sum2 * weight2

        val remainder = total % 10

        return if (remainder != 0) {
            total + 10 - remainder - total
        } else {
            0
        }
    }
}

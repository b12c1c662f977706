/*
 * Rebuilds a marking code as the string 01 + GTIN + 21 + serial, wrapping it as KmkCode for short
 * codes and Gs1mCode for the GS1 types, with UnknownCode when MarkingCodeTypeDetector identifies
 * nothing.
 */
package ru.melnenia.periphery.drivers.marking

import ru.melnenia.periphery.drivers.gs1.GS1Reader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

object MarkingGoodCodeGenerator {
    sealed class Result {
        object UnknownCode : Result()

        data class KmkCode(val code: String) : Result()

        data class Gs1mCode(val code: String) : Result()
    }

    private const val GTIN_ID = "01"
    private const val SERIAL_ID = "21"

    fun generate(markingCode: String): Result {
        val codeType = MarkingCodeTypeDetector.detect(markingCode)
        return when (codeType) {
            FEMarkingCodeTypes.UNIDENTIFIED -> Result.UnknownCode
            FEMarkingCodeTypes.SHORT_CODE -> {
                // detect returns SHORT_CODE only after the same call on this string gave a
                // non-null result, which this requireNotNull relies on.
                val gtinAndSerial = requireNotNull(GS1Reader(markingCode).readShortCodeGtinAndSerial())
                Result.KmkCode("$GTIN_ID${gtinAndSerial.gtin}$SERIAL_ID${gtinAndSerial.serial}")
            }
            FEMarkingCodeTypes.LENGTH_88_VERIFIABLE_CODE,
            FEMarkingCodeTypes.LENGTH_44_UNVERIFIABLE_CODE,
            FEMarkingCodeTypes.LENGTH_44_VERIFIABLE_CODE,
            FEMarkingCodeTypes.LENGTH_4_UNVERIFIABLE_CODE -> {
                // Unlike the detector, this read is not wrapped, and detect already required items
                // 01 and 21 for these types. Example: GTIN 04601234567893 and serial abc give
                // 010460123456789321abc, with no separator between the fields.
                val gs1Items = GS1Reader(markingCode).read()
                Result.Gs1mCode(
                    GTIN_ID +
                        requireNotNull(
                            gs1Items
                                .find { it.id == 1 }
                                ?.data,
                        ).let { String(it, Charsets.UTF_8) } +
                        SERIAL_ID +
                        requireNotNull(gs1Items.find { it.id == 21 }?.data)
                            .let { String(it, Charsets.UTF_8) },
                )
            }
        }
    }
}

/*
 * Extracts the GTIN from a marking code after MarkingCodeTypeDetector has classified it: short
 * codes go through GS1Reader's short-code reader, the four GS1 types re-parse the string and
 * return item 01 decoded as UTF-8, and an unidentified code yields null.
 */
package ru.melnenia.periphery.drivers.marking

import ru.melnenia.periphery.drivers.gs1.GS1Reader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

object MarkingCodeGtinReader {
    fun readGtin(markingCode: String): String? {
        val codeType = MarkingCodeTypeDetector.detect(markingCode)
        return when (codeType) {
            FEMarkingCodeTypes.UNIDENTIFIED -> null
            FEMarkingCodeTypes.SHORT_CODE ->
                GS1Reader(markingCode)
                    .readShortCodeGtinAndSerial()
                    ?.gtin
            FEMarkingCodeTypes.LENGTH_88_VERIFIABLE_CODE,
            FEMarkingCodeTypes.LENGTH_44_UNVERIFIABLE_CODE,
            FEMarkingCodeTypes.LENGTH_44_VERIFIABLE_CODE,
            FEMarkingCodeTypes.LENGTH_4_UNVERIFIABLE_CODE -> {
                // A parse failure here returns null instead of propagating.
                try {
                    GS1Reader(markingCode)
                        .read()
                        .find { it.id == 1 }
                        ?.data
                        ?.let { String(it, Charsets.UTF_8) }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}

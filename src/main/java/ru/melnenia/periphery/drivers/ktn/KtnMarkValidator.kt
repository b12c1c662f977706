/*
 * Classifies a marking code by trying checks in a fixed order and returning the first match.
 * Lengths 8, 13 and 14 are rejected outright. Next comes a GS1 parse that must contain AIs 1 and
 * 21, then a 29-character code starting with 14 digits, then a dashed 20–21 character pattern.
 * Anything else is INVALID_MARK.
 */
package ru.melnenia.periphery.drivers.ktn

import java.util.regex.Pattern

import ru.melnenia.periphery.drivers.gs1.GS1Reader

@ExperimentalStdlibApi
object KtnMarkValidator {
    enum class KtnMarkType {
        VALID_GS1_MARK,
        VALID_SIMPLE_MARK,
        VALID_CODE_128_MARK,
        INVALID_MARK,
    }
    
    fun validate(markingCode: String): KtnMarkType {
         if (markingCode.length == 8 || markingCode.length == 13 || markingCode.length == 14) {
             return KtnMarkType.INVALID_MARK
         }
        
        // Parse exceptions count as not GS1, so checking falls through to the simpler formats.
        fun isGS1() : Boolean {
            try {
                val gs1Reader = GS1Reader(markingCode)
                val ais = gs1Reader.read()

                val ai01 = ais.find { ai -> ai.id == 1 }
                val aiCode = ais.find { ai -> ai.id == 21 }

                return ai01 != null && aiCode != null
            } catch(e : Exception) {
                return false
            }
        }
        
        if (isGS1()) {
            return KtnMarkType.VALID_GS1_MARK
        }
        
        if (markingCode.length == 29) {
            if (markingCode.slice(0..13).matches(Pattern.compile("[0-9]+").toRegex())) {
                return KtnMarkType.VALID_SIMPLE_MARK
            }
        }

         if (markingCode.length in 20..21) {
            // Two characters, a dash and six digits plus 10 or 11 characters gives 2+1+6+1+10 = 20
            // or 21, matching the length gate.
            if (markingCode.matches(Regex(pattern = ".{2}-\\d{6}-.{10,11}"))) {
                return KtnMarkType.VALID_CODE_128_MARK
            }
         }
        
        return KtnMarkType.INVALID_MARK
    }
}

package ru.melnenia.periphery

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melnenia.periphery.drivers.marking.MarkingCodeGtinReader
import ru.melnenia.periphery.drivers.marking.MarkingCodeTypeDetector
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

/** The type and GTIN of a scanned marking code. */
class MarkingCodeTypeDetectorTest {

    @Test
    fun a44CharacterCheckCodeTooShortForItsChecksumIsVerifiable() {
        // 44 Base64 characters ending in "==" decode to 31 bytes, short of the checksum in bytes 28..31
        val mark = "0104601234567893215Ab3Cd\u001d92" + "A".repeat(41) + "Q=="

        assertEquals(FEMarkingCodeTypes.LENGTH_44_VERIFIABLE_CODE, MarkingCodeTypeDetector.detect(mark))
        assertEquals("04601234567893", MarkingCodeGtinReader.readGtin(mark))
    }
}

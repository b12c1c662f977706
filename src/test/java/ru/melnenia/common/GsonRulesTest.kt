/*
 * Checks the project's Gson setup: enums go out by their serialized name, OffsetDateTime goes out
 * as a UTC instant, and fields declared val stay out of both output and parsing.
 */
package ru.melnenia.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.toJson

class GsonRulesTest {

    class Payload {
        var name: String? = null
        var time: OffsetDateTime? = null
        val fixed: String = "kept out"
    }

    @Test
    fun enumsAreSentByTheirSerializedName() {
        assertEquals("\"UsnMinus\"", TaxSystems.USN_MINUS.toJSON())
    }

    @Test
    fun datesGoAsUtcInstantsAndFinalFieldsStayOut() {
        val payload = Payload().apply { name = "a"; time = OffsetDateTime.parse("2024-01-02T12:00:00+03:00") }
        val json = toJson(payload)
        // 12:00 at +03:00 becomes 09:00Z, and fixed is absent.
        assertEquals("{\"name\":\"a\",\"time\":\"2024-01-02T09:00:00Z\"}", json)
        val back = GSONConverter.fromJSON("{\"name\":\"b\",\"fixed\":\"x\"}", Payload::class.java)
        assertEquals("b", back.name)
        // Parsing "x" left the initializer's value in place.
        assertEquals("kept out", back.fixed)
    }
}

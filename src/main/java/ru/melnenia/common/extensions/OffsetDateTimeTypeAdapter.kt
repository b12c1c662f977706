/*
 * Makes Gson read and write OffsetDateTime values as plain ISO-8601 strings. It is registered as a
 * type hierarchy adapter on the shared gson instance.
 */
package ru.melnenia.common.extensions

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeTypeAdapter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {
    override fun serialize(
        src: OffsetDateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes the UTC instant and drops the original offset, so 2020-01-01T03:00+03:00 becomes
        // "2020-01-01T00:00:00Z".
        return JsonPrimitive(src.format(DateTimeFormatter.ISO_INSTANT))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): OffsetDateTime {
        // The parsed value keeps the offset in the text, so a value written above comes back with
        // offset Z. Any non-string element throws.
        return OffsetDateTime.parse(json.asString)
    }
}

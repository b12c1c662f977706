/*
 * Converts Extensions to and from Gson trees, keeping extension data as raw JSON text; only JSON
 * objects pass through either way, and anything else becomes JSON null or Extensions(null).
 */
package ru.melnenia.api.client.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import ru.melnenia.api.models.base.Extensions

class ExtensionsTypeAdapter : JsonSerializer<Extensions>, JsonDeserializer<Extensions> {
    override fun serialize(
        src: Extensions,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        // пытаемся распарсить строку как объект json и, если получается -- ок. а если нет, отправим null

        val jsonString = src.json
        // Null or unparsable text yields null here, so malformed stored data is sent as JSON null
        // instead of throwing.
        val jsonElement = if (jsonString != null) try {
            JsonParser().parse(jsonString)
        } catch (ex: JsonSyntaxException) {
            null
        } else null
        return if (jsonElement != null && jsonElement.isJsonObject) {
            jsonElement
        } else JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): Extensions {
        // An object such as {"a":1} is kept as its text; arrays, primitives and JSON null all give
        // Extensions(null).
        return if (json.isJsonObject) Extensions(json.toString()) else Extensions(null)
    }
}

/*
 * Serialises a ByteArray to a Base64 JSON string and parses such a string back into bytes.
 */
package ru.melnenia.api.client.utils.gson

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Передает массивы байт строкой Base64 вместо массива чисел.
 */
class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
    override fun serialize(
        src: ByteArray,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        // NO_WRAP keeps the output on one line with no trailing newline, so bytes 1, 2, 3 become
        // "AQID".
        return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ByteArray {
        // A JSON object makes asString throw, and text that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        return Base64.decode(json.asString, Base64.NO_WRAP)
    }
}

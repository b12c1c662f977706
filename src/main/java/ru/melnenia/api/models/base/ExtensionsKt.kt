@file:JvmName("ExtensionsKt")

package ru.melnenia.api.models.base

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * Reified so the stored element can be parsed into the requested type; null when json is null or
 * the descriptor has no entry.
 */
inline fun <reified TExtension : ExtensionBase> Extensions.getExtension(extensionGroupDescriptor: String): TExtension? {
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()

    return getExtensionsMap(gson)?.get(extensionGroupDescriptor)?.let { gson.fromJson(it, TExtension::class.java) }
}

fun Extensions.getExtensionsMap(gson: Gson): Map<String, JsonElement>? {
    // The anonymous subclass keeps the generic map type at runtime; a plain class token would lose
    // the value type to erasure.
    val jsonMapType = object : TypeToken<Map<String, JsonElement>>() {

    }.type
    return json?.let { gson.fromJson(it, jsonMapType); }
}

/**
 * Запрашивает конкретное расширение
 *
 * @param extensionGroupDescriptor Дескриптор группы расширений
 * @return Запрашиваемое расширению, либо null, если сущность не поддерживает данное расширение
 */
fun Extensions.getRawExtension(extensionGroupDescriptor: String): JsonElement? {
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()

    return getExtensionsMap(gson)?.get(extensionGroupDescriptor)
}

/**
 * Вставляет или обновляет конкретное расширение
 *
 * @param extensionGroupDescriptor Дескриптор группы расширений
 * @param extension Значение вставляемого или обновляемого расширения
 */
fun Extensions.addOrUpdateRawExtension(extensionGroupDescriptor: String, extension: JsonElement) {
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()

    // A null json starts from an empty map; the mutable copy takes the entry and the whole map is
    // then reserialized.
    val map = getExtensionsMap(gson).orEmpty().toMutableMap()

    // An existing entry under the same descriptor is replaced.
    map[extensionGroupDescriptor] = extension

    json = gson.toJson(map)
}

/**
 * Вставляет или обновляет конкретное расширение
 *
 * @param <TExtension> Тип вставляемого или обновляемого расширения.
 * @param extensionGroupDescriptor Дескриптор группы расширений
 * @param extension Значение вставляемого или обновляемого расширения
 */
fun <TExtension : ExtensionBase> Extensions.addOrUpdateExtension(extensionGroupDescriptor: String, extension: TExtension) {
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()

    val map = getExtensionsMap(gson).orEmpty().toMutableMap()

    // Converted to a tree so typed and raw entries share one map of JsonElement.
    map[extensionGroupDescriptor] = gson.toJsonTree(extension)

    json = gson.toJson(map)
}

/**
 * Удаляет конкретное расширение
 *
 * @param extensionGroupDescriptor Дескриптор группы расширений
 */
fun Extensions.removeExtension(extensionGroupDescriptor: String) {
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()

    val rawMap = getExtensionsMap(gson)
    val map = rawMap?.toMutableMap()

    map?.remove(extensionGroupDescriptor)
    // Removing the last entry, or finding none, leaves json null rather than an empty object.
    json = if (map.isNullOrEmpty()) null else gson.toJson(map)
}

/**
 * Удаляет все расширения
 */
fun Extensions.removeAllExtensions() {
    json = null
}

@file:JvmName("IExtensionsAwareKt")

package ru.melnenia.api.models.base

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

/**
 * Null when the entity has no extensions object or no entry for the descriptor.
 */
inline fun <reified TExtension : ExtensionBase> IExtensionsAware.getExtension(extensionGroupDescriptor: String): TExtension? {
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()

    return extensions?.getExtensionsMap(gson)?.get(extensionGroupDescriptor)?.let { gson.fromJson(it, TExtension::class.java) }
}

/**
 * Запрашивает конкретное расширение
 *
 * @param extensionGroupDescriptor Дескриптор группы расширений
 * @return Запрашиваемое расширению, либо null, если сущность не поддерживает данное расширение
 */
fun IExtensionsAware.getRawExtension(extensionGroupDescriptor: String): JsonElement? {
    return extensions?.getRawExtension(extensionGroupDescriptor)
}

/**
 * Вставляет или обновляет конкретное расширение
 *
 * @param extensionGroupDescriptor Дескриптор группы расширений
 * @param extension Значение вставляемого или обновляемого расширения
 */
fun IExtensionsAware.addOrUpdateRawExtension(extensionGroupDescriptor: String, extension: JsonElement) {
    (extensions ?: Extensions().also { extensions = it }).addOrUpdateRawExtension(extensionGroupDescriptor, extension)
}

/**
 * Вставляет или обновляет конкретное расширение
 *
 * @param <TExtension> Тип вставляемого или обновляемого расширения.
 * @param extensionGroupDescriptor Дескриптор группы расширений
 * @param extension Значение вставляемого или обновляемого расширения
 */
fun <TExtension : ExtensionBase> IExtensionsAware.addOrUpdateExtension(extensionGroupDescriptor: String, extension: TExtension) {
    // Attaches a new Extensions to the entity before writing, so the entry is not lost on a
    // detached object; this local shadows the property.
    val extensions = extensions ?: Extensions().also { extensions = it }

    val gson = GsonBuilder().enableComplexMapKeySerialization().create()

    val map = extensions.getExtensionsMap(gson).orEmpty().toMutableMap()

    map[extensionGroupDescriptor] = gson.toJsonTree(extension)

    extensions.json = gson.toJson(map)
}

/**
 * Удаляет конкретное расширение
 *
 * @param extensionGroupDescriptor Дескриптор группы расширений
 */
fun IExtensionsAware.removeExtension(extensionGroupDescriptor: String) {
    // The Extensions object stays attached even when its json becomes null.
    extensions?.removeExtension(extensionGroupDescriptor)
}

/**
 * Удаляет все расширения
 */
fun IExtensionsAware.removeAllExtensions() {
    // Clears the old object's json before detaching it, so any other holder of that instance also
    // sees no extensions.
    extensions?.removeAllExtensions()

    extensions = null
}

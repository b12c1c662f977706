package ru.melnenia.api.models.base

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.lint.annotations.PublicApi

/**
 * Базовый класс для сущностей nexus, которые поддерживают расширения
 *
 * @param extensions
 * Свойство, содержащее информацию о расширениях
 *
 * @param meta
 * Свойство, содержащее дополнительную информацию
 *
 * @param metaData
 * Свойство, содержащее словарь с дополнительной информацией
 *
 * @param guid
 * Свойство, содержащее идентификатор экземпляра класса
 */
@PublicApi
abstract class ExtensionsAwareModelBase<T : Any> @JvmOverloads constructor(
    @SerializedName("extensions")
    override var extensions: Extensions? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null,
    guid: String,
    clazz: Class<T>
) : MetaAwareModelBase<T>(meta, metaData, guid, clazz), IExtensionsAware, GSONConvertible<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Accepts any subclass here; the parent equality runs first, and only then are extensions
        // compared.
        if (other !is ExtensionsAwareModelBase<*>) return false
        if (!super.equals(other)) return false

        return extensions == other.extensions
    }

    /**
     * Extends the parent hash with extensions to stay consistent with equals; null extensions add
     * 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (extensions?.hashCode() ?: 0)
        return result
    }
}

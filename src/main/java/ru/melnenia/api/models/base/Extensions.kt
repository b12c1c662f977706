package ru.melnenia.api.models.base

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Базовый класс для предоставления информации о расширениях
 */
@PublicApi
class Extensions(
    /** Список расширений, сериализованный в json, содержащий маппинг между идентификатором расширения и объектом расширения */
    @SerializedName("json")
    var json: String? = null,
) {

    /**
     * Compares the raw JSON text, so the same extensions with different key order or spacing are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Extensions

        if (json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        return json?.hashCode() ?: 0
    }
}

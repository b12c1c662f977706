package ru.melnenia.api.client.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Операция JSON Patch (RFC 6902)
 *
 * @property op тип операции: add, remove, replace, move, copy, test
 * @property path путь к изменяемому полю
 * @property value новое значение (для add, replace, test)
 * @property from исходный путь (для move, copy)
 */
@PublicApi
class JsonPatchOperation(
    @SerializedName("op")
    var op: String,

    @SerializedName("path")
    var path: String?,

    @SerializedName("value")
    var value: Any?,

    @SerializedName("from")
    var from: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JsonPatchOperation

        if (op != other.op) return false
        if (path != other.path) return false
        if (value != other.value) return false
        if (from != other.from) return false

        return true
    }

    override fun hashCode(): Int {
        var result = op.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        return result
    }
}

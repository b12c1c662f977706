/*
 * Gives every extension a version field and equality by that version.
 */
package ru.melnenia.api.models.base

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Базовый класс расширения сущности
 *
 * @property version версия расширения
 */
@PublicApi
abstract class ExtensionBase(version: String) {

    /** Версия расширения */
    @SerializedName("version")
    var version: String = version

    /**
     * Because javaClass must match, two different subclasses with the same version are unequal,
     * and a subclass that adds fields must override equals to compare them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExtensionBase

        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        return version.hashCode()
    }
}

/*
 * Lists the two role kinds, each with an integer value; @SerializedName gives the JSON strings
 * "BuiltIn" and "Custom" for the constants.
 */
package ru.melnenia.api.models.roles

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Тип роли
 */
enum class RoleTypes(val value: Int) : GSONConvertible<RoleTypes> {

    /**
     * Предопределённая роль
     */
    @SerializedName("BuiltIn")
    BUILT_IN(0),

    /**
     * Настраиваемая роль
     */
    @SerializedName("Custom")
    CUSTOM(1);

    /**
     * Сериализация в JSON
     */
    override fun toJSON(): String {
        return this.toJson()
    }
}

/*
 * Lists the four workplace kinds with integer codes 0 through 3. Gson writes each constant as its
 * @SerializedName string, such as "Stationary", not as the code.
 */
package ru.melnenia.api.models.workplaces

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Тип рабочего места
 */
enum class WorkplaceTypes(val code: Int) : GSONConvertible<WorkplaceTypes> {

    /**
     * Gson reads the JSON string "Unknown" into this constant.
     */
    @SerializedName("Unknown")
    UNKNOWN(code = 0),

    /**
     * Мобильное рабочее место
     */
    @SerializedName("Mobile")
    MOBILE(code = 1),

    /**
     * Стационарное рабочее место
     */
    @SerializedName("Stationary")
    STATIONARY(code = 2),

    /**
     * Автомат
     */
    @SerializedName("Automat")
    AUTOMAT(code = 3);

    /**
     * Сериализация в JSON
     */
    override fun toJSON(): String {
        return this.toJson()
    }
}

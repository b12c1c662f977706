package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Коды обработки запроса.
 * @suppress
 */
enum class FERequestProcessingCodes(val code: Int) : GSONConvertible<FERequestProcessingCodes> {

    /**
     * Correct - Запрос обработан
     */
    @SerializedName("Correct")
    CORRECT(0),

    /**
     * IncorrectFormat - Некорректный формат запроса
     */
    @SerializedName("IncorrectFormat")
    INCORRECT_FORMAT(1),

    /**
     * IncorrectKM - Некорректный код маркировки
     */
    @SerializedName("IncorrectKM")
    INCORRECT_KM(2);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

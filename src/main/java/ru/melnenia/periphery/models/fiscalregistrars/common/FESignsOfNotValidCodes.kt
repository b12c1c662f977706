package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Признаки недопустимости кодов
 */
enum class FESignsOfNotValidCodes(val code: Int) : GSONConvertible<FESignsOfNotValidCodes> {
    /**
     * Неверный ответ на запрос по коду
     */
    @SerializedName("HasIncorrectCodeResponse")
    HAS_INCORRECT_CODE_RESPONSE(1),

    /**
     * Неверное уведомление по коду
     */
    @SerializedName("HasIncorrectCodeNotification")
    HAS_INCORRECT_CODE_NOTIFICATION(2);

    override fun toJSON(): String {
        return toJson(this)
    }
}

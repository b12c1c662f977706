/*
 * Defines two constants, each pairing an integer code with the name Gson uses for it through
 * @SerializedName, and lets each constant render itself as JSON via the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Признаки недопустимости запросов и уведомлений
 */
enum class FESignsOfNotValidRequestsAndNotifications(val code: Int) : GSONConvertible<FESignsOfNotValidRequestsAndNotifications> {
    /**
     * Негативный результат обработки запроса по коду
     */
    @SerializedName("NegativeResultOfProcessingCodeRequest")
    NEGATIVE_RESULT_OF_PROCESSING_CODE_REQUEST(0),

    /**
     * Негативный результат обработки уведомления
     */
    @SerializedName("NegativeResultOfProcessingNotificationRequest")
    NEGATIVE_RESULT_OF_PROCESSING_NOTIFICATION_REQUEST(1);

    /**
     * Hands the constant itself to the shared toJson helper; note that codes in this enum start at
     * 0, not 1.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}

package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Результаты обработки запроса.
 * @suppress
 */
enum class FERequestProcessingResults(val code: Int) : GSONConvertible<FERequestProcessingResults> {

    /**
     * KPKMCorrect - Проверка кода выполнена с положительным результатом
     */
    @SerializedName("KPKMCorrect")
    KP_KM_CORRECT(1),

    /**
     * GoodStatusCorrect - Данные о статусе товара получены и исправны
     */
    @SerializedName("GoodStatusCorrect")
    GOOD_STATUS_CORRECT(3);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

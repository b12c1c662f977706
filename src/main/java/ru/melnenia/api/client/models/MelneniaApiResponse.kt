package ru.melnenia.api.client.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Ответ Melnenia API: код и сообщение результата и данные
 *
 * @property code код результата, 0 при успехе
 * @property message сообщение об ошибке
 * @property data данные ответа
 */
@PublicApi
class MelneniaApiResponse<T>(
    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: T
)

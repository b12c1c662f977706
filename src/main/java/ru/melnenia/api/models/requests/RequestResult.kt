package ru.melnenia.api.models.requests

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Результат создания заявки
 *
 * @property id идентификатор созданной заявки
 */
@PublicApi
data class RequestResult(
    @SerializedName("id") var id: String? = null
)

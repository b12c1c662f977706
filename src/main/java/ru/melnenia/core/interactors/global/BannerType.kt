package ru.melnenia.core.interactors.global

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Gson matches the SerializedName strings, not constant names; an unknown string is read as null.
 */
@PublicApi
enum class BannerType {
    @SerializedName("extendedMode") EXTENDED_MODE,
    @SerializedName("qposMini") QPOS_MINI,
    //раздел часто задаваемых вопросов
    @SerializedName("faq") FAQ,
    //раздел об приложении
    @SerializedName("aboutApp") ABOUT_APP,
    //блок облачной кассы
    @SerializedName("cloudCashRegister") CLOUD_CASH_REGISTER,
    //блок интеграций
    @SerializedName("integrations") INTEGRATIONS
}

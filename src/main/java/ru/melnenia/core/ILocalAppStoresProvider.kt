package ru.melnenia.core

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для предоставления списка магазинов
 */
@PublicApi
interface ILocalAppStoresProvider {

    /**
     * Предоставляет информацию о доступных магазинах
     *
     * @return список моделей [AppStore]
     */
    fun provideAppStores(): List<AppStore>

    /**
     * Модель магазина
     *
     * @param packageName имя целевого пакета
     * @param intentData  данные интента
     * @param url         url для открытия в браузере
     */
    @PublicApi
    data class AppStore(
        @SerializedName("name")
        val name: String,
        @SerializedName("package_name")
        val packageName: String,
        @SerializedName("intent_data")
        val intentData: String,
        @SerializedName("url")
        val url: String
    )
}

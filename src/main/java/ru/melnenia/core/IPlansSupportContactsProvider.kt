package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

/**
 * интерфейс предоставления контактов поддержки тарифов
 */
@PublicApi
interface IPlansSupportContactsProvider {

    /**
     * Предоставляет контакты поддержки
     * @return Модель [PlansSupport]
     */
    fun providePlansSupportContacts(): PlansSupport

    /**
     * Контакты поддержки тарифов
     */
    data class PlansSupport(
        val phone: String,
        val phoneToDisplay: String,
        val email: String?,
    )
}

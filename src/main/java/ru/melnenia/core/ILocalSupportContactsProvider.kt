package ru.melnenia.core

import ru.melnenia.api.models.organization.Support
import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для предоставления локальных контактов поддержки
 */
@PublicApi
interface ILocalSupportContactsProvider {

    /**
     * @return модель [Support]
     */
    fun provideSupportContacts(): Support
}

package ru.melnenia.api.client.models

import ru.melnenia.lint.annotations.PublicApi

/**
 * Предоставляет информация о токене для вызова методов АПИ Лайфпей
 */
@PublicApi
interface TokenHolder {

    /** Токен для вызова методов АПИ */
    var token : String
}

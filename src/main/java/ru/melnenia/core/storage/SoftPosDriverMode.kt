package ru.melnenia.core.storage

import ru.melnenia.lint.annotations.PublicApi

/**
 * Режим работы SDK для взаимодействия с банковским терминалом
 */
@PublicApi
enum class SoftPosDriverMode {

    /**
     * Работа через Intent
     */
    INTENT,

    /**
     * Нативный Гейт
     */
    SDK

}

/*
 * Lists the two settlement modes: correction and standard.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class SettlementMode {
    /**
     * Коррекция
     */
    CORRECTION,
    /**
     * Стандартная
     */
    STANDARD
}

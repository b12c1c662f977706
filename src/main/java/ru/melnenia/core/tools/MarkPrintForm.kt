/*
 * Enumerates three public-API print forms named M, M_PLUS and M_MINUS.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class MarkPrintForm {
    M,
    M_PLUS,
    M_MINUS
}

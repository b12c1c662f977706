/*
 * The three outcomes of a mark check: no code, incorrect code, or correct code.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
sealed interface CorrectnessOfMark {
    @PublicApi
    object NoCode : CorrectnessOfMark

    @PublicApi
    object IncorrectCode : CorrectnessOfMark

    @PublicApi
    object CorrectCode : CorrectnessOfMark
}

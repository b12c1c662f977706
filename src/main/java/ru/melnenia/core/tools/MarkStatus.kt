/*
 * Models a closed set of mark statuses: three singleton states and an Unknown case that carries a
 * CorrectnessOfMark value.
 */
package ru.melnenia.core.tools

import kotlin.jvm.JvmInline

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
sealed interface MarkStatus {

    @PublicApi
    object Unidentified : MarkStatus

    @PublicApi
    object ValidCode : MarkStatus

    @PublicApi
    object NotValidCode : MarkStatus

    @JvmInline
    @PublicApi
    value class Unknown(val correctnessOfCode: CorrectnessOfMark) : MarkStatus
}

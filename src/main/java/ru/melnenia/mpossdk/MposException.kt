/*
 * Base SDK exception carrying a numeric error code beside its message.
 */
package ru.melnenia.mpossdk

abstract class MposException(
    val code: Int,
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)

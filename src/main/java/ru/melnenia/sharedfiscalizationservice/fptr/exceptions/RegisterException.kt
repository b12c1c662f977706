/*
 * Wraps a cause with a string code, but is not an FptrException subtype.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.exceptions

class RegisterException(
    val code: String,
    message: String?,
    e: Throwable
): Exception(message, e)

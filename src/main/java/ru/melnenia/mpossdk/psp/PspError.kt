/*
 * Describes a PSP failure by numeric code, message and category, and keeps the throwable behind it
 * when there is one.
 */
package ru.melnenia.mpossdk.psp

data class PspError(val code: Int,
                    val message: String,
                    val type: PspError.Type,
                    val cause: Throwable? = null) {
    fun copyWithCode(code: Int) = PspError(code, message, type, cause)

    enum class Type {
        HTTP_ERROR,
        EXCEPTION,
        SESSION_TIMEOUT,
        DEFAULT
    }
}

/*
 * Passes its error code, message and optional cause unchanged to MposException.
 */
package ru.melnenia.mpossdk

class UnknownResultMposException(code: Int, message: String, cause: Throwable? = null) :
    MposException(code, message, cause)

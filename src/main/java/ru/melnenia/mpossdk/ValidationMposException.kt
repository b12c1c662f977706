/*
 * Passes code and message to MposException; this subtype takes no cause.
 */
package ru.melnenia.mpossdk

class ValidationMposException(code: Int, message: String) : MposException(code, message)

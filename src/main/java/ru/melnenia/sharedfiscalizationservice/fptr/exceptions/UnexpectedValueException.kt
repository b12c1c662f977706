/*
 * FptrException whose code is always the fixed string UNEXPECTED_VALUE.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.exceptions

class UnexpectedValueException(message: String): FptrException(message) {
    override val code = "UNEXPECTED_VALUE"
}

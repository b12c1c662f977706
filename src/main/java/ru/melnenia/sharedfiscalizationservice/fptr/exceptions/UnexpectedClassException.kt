/*
 * FptrException whose code is always the fixed string UNEXPECTED_CLASS.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.exceptions

class UnexpectedClassException(message: String): FptrException(message) {
    override val code = "UNEXPECTED_CLASS"
}

/*
 * Base for errors that carry a string code alongside their message.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.exceptions

abstract class FptrException(message: String): Exception(message) {
    abstract val code: String
}

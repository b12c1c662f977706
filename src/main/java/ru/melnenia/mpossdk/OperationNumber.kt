/*
 * Wraps an operation number kept as text and compared by value.
 */
package ru.melnenia.mpossdk

data class OperationNumber(val number: String)

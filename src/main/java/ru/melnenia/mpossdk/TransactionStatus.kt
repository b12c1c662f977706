/*
 * Two possible outcomes of a transaction: success or failure.
 */
package ru.melnenia.mpossdk

enum class TransactionStatus {
    SUCCESS,
    FAILURE,
}

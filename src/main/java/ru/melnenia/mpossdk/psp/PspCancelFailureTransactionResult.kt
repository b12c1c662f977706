/*
 * Declares an empty result type with no fields or methods.
 */
package ru.melnenia.mpossdk.psp

class PspCancelFailureTransactionResult {
}

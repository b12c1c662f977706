/*
 * The user's choice after a failed auto-cancellation: clear it or retry it.
 */
package ru.melnenia.mpossdk

enum class FailureAutoCancellationDecision {
    CLEAR_AUTO_CANCELLATION, REPEAT_AUTO_CANCELLATION
}

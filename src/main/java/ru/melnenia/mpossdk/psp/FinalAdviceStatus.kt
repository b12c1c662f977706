/*
 * The two-valued outcome, success or failure, of a final advice.
 */
package ru.melnenia.mpossdk.psp

enum class FinalAdviceStatus {
    SUCCESS, FAILURE
}

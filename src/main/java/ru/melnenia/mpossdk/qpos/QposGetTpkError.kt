/*
 * Enumerates failures when getting the TPK; one is defined.
 */
package ru.melnenia.mpossdk.qpos

internal enum class QposGetTpkError {
    PSP_TPK_INCORRECT,
}

/*
 * Immutable holder for OFD connection details; every field, including both port values, is a
 * non-null String.
 */
package ru.melnenia.features.registrarautoregistration.api.response

data class OfdAttributes (
    val ofdInn: String,
    val ofdName: String,
    val senderAddress: String,
    val host: String,
    val port: String,
    val oismHost: String,
    val oismPort: String
)

/*
 * All fields are non-null strings; port and oismPort are strings, not numbers.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

data class OfdAttributes(
    val ofdInn: String,
    val ofdName: String,
    val senderAddress: String,
    val host: String,
    val port: String,
    val oismHost: String,
    val oismPort: String
)

/*
 * Kotlin data class holding a transaction result as TLV text for the terminal.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.terminal.PspTransactionResultForTerminal

data class QposPspTransactionResultForTerminal(
        val tlvOfResult: String
): PspTransactionResultForTerminal

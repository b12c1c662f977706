/*
 * Holds the outcome of a PSP transaction: the resulting Transaction, whether an advice request is
 * needed, and terminal-side data.
 */
package ru.melnenia.mpossdk.psp

import ru.melnenia.mpossdk.Transaction
import ru.melnenia.mpossdk.terminal.PspTerminalProperties
import ru.melnenia.mpossdk.terminal.PspTransactionResultForTerminal

class PspTransactionResult (
    val transaction: Transaction,
    val needAdvicePspRequest: Boolean,
    val pspTerminalProperties: PspTerminalProperties,
    val pspTransactionResultForTerminal: PspTransactionResultForTerminal
)

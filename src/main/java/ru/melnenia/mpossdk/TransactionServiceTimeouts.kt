/*
 * Groups nineteen Long timeout values into one immutable object: three fields named for user
 * actions, one for card waiting and fifteen for individual terminal commands, so a caller can pass
 * all of them together.
 */
package ru.melnenia.mpossdk

/**
 * As a data class it compares by value and copy() can change a single timeout; no init block
 * checks ranges, so zero or negative values are kept as given.
 */
data class TransactionServiceTimeouts(
    val failureAutoCancellationUserAction: Long,
    val signOnScreenUserAction: Long,
    val applicationSelectionUserAction: Long,
    val connectTerminalCommand: Long,
    val getSerialNumberTerminalCommand: Long,
    val getConfigInformationTerminalCommand: Long,
    val configureTerminalCommand: Long,
    val loadTpkTerminalCommand: Long,
    val getTerminalInformationTerminalCommand: Long,
    val startTransactionTerminalCommand: Long,
    val cardWaiting: Long,
    val selectApplicationTerminalCommand: Long,
    val cancelApplicationSelectionTerminalCommand: Long,
    val setPspTerminalPropertiesTerminalCommand: Long,
    val sendPspTransactionResultTerminalCommand: Long,
    val completeTransactionTerminalCommand: Long,
    val breakTransactionTerminalCommand: Long,
    val disconnectTerminalCommand: Long,
    val clearLocalCacheTerminalCommand: Long,
)

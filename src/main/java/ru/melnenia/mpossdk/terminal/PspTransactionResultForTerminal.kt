/*
 * Marker type for the PSP result that sendPspTransactionResult hands back to the terminal.
 */
package ru.melnenia.mpossdk.terminal

public interface PspTransactionResultForTerminal

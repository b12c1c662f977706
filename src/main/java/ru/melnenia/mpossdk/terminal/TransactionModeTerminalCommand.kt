package ru.melnenia.mpossdk.terminal

/**
 * Команда для терминала в режиме выполнения транзакции.
 */
public interface TransactionModeTerminalCommand<T> : ConnectedTerminalCommand<T>

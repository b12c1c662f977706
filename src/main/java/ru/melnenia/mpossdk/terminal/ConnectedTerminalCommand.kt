package ru.melnenia.mpossdk.terminal

/**
 * Команда для подключённого терминала.
 */
public interface ConnectedTerminalCommand<T> : TerminalCommand<T>

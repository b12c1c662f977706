package ru.melnenia.mpossdk.terminal

/**
 * Информация о терминале
 */
public interface TerminalInformation

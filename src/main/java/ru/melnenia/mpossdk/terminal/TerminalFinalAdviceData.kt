package ru.melnenia.mpossdk.terminal

/**
 * Завершающие данные проведения транзакции
 */
public interface TerminalFinalAdviceData

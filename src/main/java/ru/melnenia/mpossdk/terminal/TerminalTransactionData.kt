package ru.melnenia.mpossdk.terminal

import ru.melnenia.mpossdk.common.CVMResult

/**
 * Возвращаемые терминалом данные проведения транзакции
 */
public class TerminalTransactionData(
    val data: Data,
    val tpkCheckValue: String, // Контрольная сумма ключа
    val interactionMethod: InteractionMethod,
    val cvmResult: CVMResult
) {
    /**
     * Marker with no members for the terminal-specific transaction payload.
     */
    public interface Data
}

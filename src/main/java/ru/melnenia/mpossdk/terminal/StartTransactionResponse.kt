package ru.melnenia.mpossdk.terminal

/**
 * Result of startTransaction: either application labels to choose from, or data ready for the PSP.
 */
public sealed class StartTransactionResponse {

    /**
     * Терминал запрашивает необходимость выбора приложения
     */
    public data class ApplicationSelection(val appLabels: List<String>) : StartTransactionResponse()

    /**
     * Терминал успешно выполнил транзакцию и готов передать ПСП необходимые данные
     */
    public data class PspRequest(val terminalTransactionData: TerminalTransactionData) : StartTransactionResponse()
}

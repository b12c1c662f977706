package ru.melnenia.sharedfiscalizationservice.socket.models

/**
 * Each value is a camelCase command string distinct from the constant name, e.g.
 * FISCAL_PRINT_FFD_1_2 holds "fiscalPrintFfd1_2".
 */
enum class PrinterCommand(
    val value: String
) {
    /** Фискальный чек */
    FISCAL_PRINT("fiscalPrint"),
    /** Чек коррекции */
    CHEQUE_CORRECTION("chequeCorrection"),
    /** Z-отчет */
    Z_REPORT("zReport"),
    /** Открыть смену */
    OPEN_SESSION("openSession"),
    /** X-отчет */
    X_REPORT("xReport"),
    /** Внесение налички */
    CASH_IN("cashIn"),
    /** Выдача налички */
    CASH_OUT("cashOut"),
    /** Fiscal Print ФФД 1.2 */
    FISCAL_PRINT_FFD_1_2("fiscalPrintFfd1_2"),
    /** Проверка кода маркировки */
    MARKING_CHECK("markingCheck"),
}

package ru.melnenia.features.money_operation_by_quick_payments_feature

/**
 * Типы операций
 */
enum class QuickPaymentsOperationTypes {
    /**
     * Операция оплаты
     */
    PAYMENT,

    /**
     * Операция возврата
     */
    REFUND
}

package ru.melnenia.features.cardprocessingpreparation

import ru.melnenia.api.models.Money
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Параметры транзакции
 */
@PublicApi
sealed class TransactionParams {
    /**
     * Параметры транзакции оплаты
     * @param totalSum сумма оплаты
     * @param additionalAttributes доплнительные параметры в транзакции
     * @param metadata метанные
     * @param autoFailureFinish включение автоматического прекращения относительно результата
     * @param printSlip печатать слип терминалом
     */
    @PublicApi
    data class CardPaymentTransactionParams(
            val totalSum: Money,
            val additionalAttributes: List<PTAdditionalAttribute>?,
            val metadata: Map<String, String>?,
            val autoFailureFinish: Boolean,
            val printSlip: Boolean,
    ) : TransactionParams()

    /**
     * Параметры транзакции возврата
     * @param primaryTransaction транзация возврата, на основе которой будет сформирована транзакция ошибки
     * @param isRefundByErrorCompletionAvailable доступно ли проведение транзакции ошибки
     * @param totalSum сумма оплаты
     * @param additionalAttributes доплнительные параметры в транзакции
     * @param metadata метанные
     * @param autoFailureFinish включение автоматического прекращения относительно результата
     * @param printSlip печатать слип терминалом
     */
    @PublicApi
    data class CardRefundTransactionParams(
            val primaryTransaction: PTTransaction,
            val isRefundByErrorCompletionAvailable: Boolean,
            val totalSum: Money,
            val additionalAttributes: List<PTAdditionalAttribute>?,
            val metadata: Map<String, String>?,
            val autoFailureFinish: Boolean,
            val printSlip: Boolean,
    ) : TransactionParams()
}

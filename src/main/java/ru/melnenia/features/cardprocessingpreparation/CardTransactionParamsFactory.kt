/*
 * Builds card payment and refund parameters for the payment terminal from a stored sale found by
 * its guid. Each public method reads the sale first, then uses the two private helpers to derive
 * terminal attributes and metadata from it. Payment and refund therefore carry the same attributes
 * and metadata for the same sale. Both set autoFailureFinish to false and printSlip to true.
 */
package ru.melnenia.features.cardprocessingpreparation

import javax.inject.Inject
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.tools.extentions.getCustomerContactsAdditionalAttributeForPaymentTerminal
import ru.melnenia.core.tools.extentions.getRecipientInnAdditionalAttributeForPaymentTerminal
import ru.melnenia.core.tools.extentions.getSignOnScreenAdditionalAttributeForPaymentTerminal
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Фабрика для создания [TransactionParams]
 *
 * Используйте для получения параметров транзакции по картам [TransactionParams]
 */
class CardTransactionParamsFactory @Inject constructor(
        private val readSaleInteractor: ReadSaleInteractor,
        private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
) {
    /**
     * Создаёт [TransactionParams] для платежа
     * @param saleGuid идентификатор продажи
     * @param totalSum сумма оплаты
     */
    suspend fun createPaymentParams(
            saleGuid: String,
            totalSum: Money,
    ): TransactionParams {
        // requireNotNull throws IllegalArgumentException when no sale is found for the guid, so no
        // params are returned.
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        return TransactionParams.CardPaymentTransactionParams(
                totalSum = totalSum,
                additionalAttributes = createAdditionalAttributes(sale),
                metadata = createMetadata(sale),
                autoFailureFinish = false,
                printSlip = true,
        )
    }


    /**
     * Создаёт [TransactionParams] для возврата
     * @param saleGuid идентификатор продажи
     * @param totalSum сумма оплаты
     */
    suspend fun createRefundParams(
            saleGuid: String,
            totalSum: Money,
            transaction: PTTransaction,
            isRefundByErrorCompletionAvailable: Boolean,
    ): TransactionParams {
        // A missing sale fails here the same way as for payment. The primary transaction and the
        // error-completion flag go into the refund params unchanged.
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        return TransactionParams.CardRefundTransactionParams(
                primaryTransaction = transaction,
                isRefundByErrorCompletionAvailable = isRefundByErrorCompletionAvailable,
                totalSum = totalSum,
                additionalAttributes = createAdditionalAttributes(sale),
                metadata = createMetadata(sale),
                autoFailureFinish = false,
                printSlip = true,
        )
    }

    /**
     * Создаёт дополнительные аттрибуты [PTAdditionalAttribute]
     */
    private fun createAdditionalAttributes(sale: Sale): List<PTAdditionalAttribute>? {
        // The default terminal is read on every call, and each extension below takes it to decide
        // whether its attribute is returned.
        val terminal = getDefaultPaymentTerminalInteractor.execute()
        // Attributes that come back null are dropped. For example, if only the sign-on-screen
        // attribute applies, the list has one element. If all three are null, takeIf gives null
        // instead of an empty list.
        return listOfNotNull(
                sale.getCustomerContactsAdditionalAttributeForPaymentTerminal(terminal),
                sale.getSignOnScreenAdditionalAttributeForPaymentTerminal(terminal),
                sale.getRecipientInnAdditionalAttributeForPaymentTerminal(terminal)
        ).takeIf { it.isNotEmpty() }
    }

    /**
     * Создаёт метаданные
     */
    private fun createMetadata(sale: Sale): Map<String, String>? {
        // The map holds at most one entry, "purpose", set to the sale number. A sale without a
        // number gives an empty map, which becomes null.
        return buildMap<String, String> {
            sale.number?.let { put(key = "purpose", value = it) }
        }.takeIf { it.isNotEmpty() }
    }
}

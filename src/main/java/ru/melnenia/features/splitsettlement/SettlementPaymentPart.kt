package ru.melnenia.features.splitsettlement

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.cardPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashlessPaymentPart
import ru.melnenia.api.models.deals.operations.money.quickPaymentPart
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.tools.extentions.createGuid

/**
 * Класс для хранения информации о частичном платеже во время расчета позиций чека.
 * @param paymentMoney - сумма для оплаты
 * @param paymentBy - способ оплаты (безналичная, наличными, быстрые платежи и т.д)
 * @param guid - guid платёжной части
 * @param paymentPartStatus - статус оплаты. Draft пока не завершён.
 * @param transactions - список транзакций. Заполняется только для оплаты картой.
 * @param isLastPaymentPart - последний платёж.
 */
data class SettlementPaymentPart(
    @SerializedName("paymentMoney")
    var paymentMoney: Money,
    @SerializedName("paymentBy")
    var paymentBy: PaymentType,
    @SerializedName("guid")
    var guid: String = createGuid(),
    @SerializedName("paymentPartStatus")
    var paymentPartStatus: PaymentPartStatus = PaymentPartStatus.DRAFT,
    @SerializedName("transactions")
    var transactions: List<Reference<ITransactionBase>>? = null,
    var isLastPaymentPart: Boolean = false
) : GSONConvertible<SettlementPaymentPart> {

    /**
     * Uses the shared toJson extension. isLastPaymentPart has no SerializedName, so by default
     * Gson writes it under its field name.
     */
    override fun toJSON(): String = toJson()

    /**
     * Each value maps to one builder in toPaymentPart. Because that when is an expression, a new
     * value will not compile until it is handled there.
     */
    enum class PaymentType {
        PAYMENT_BY_CARD,
        PAYMENT_BY_CASH,
        PAYMENT_BY_CASHLESS,
        PAYMENT_BY_QUICK,
    }

    /**
     * Можем ли мы удалить платёж с экрана списка платежей?
     * True - можем, пока платёж в статусе Draft.
     */
    fun canBeDeleted(): Boolean = paymentPartStatus == PaymentPartStatus.DRAFT

    /**
     * Конвертируем нашу обёртку в реальную платёжную часть.
     */
    fun toPaymentPart(): PaymentPart {
        // Only money, status and guid reach the builders. Transactions and isLastPaymentPart are
        // not passed on, so converting back with toSettlementPaymentPart gives null transactions
        // and false for the last flag.
        return when (paymentBy) {
            PaymentType.PAYMENT_BY_CARD -> cardPaymentPart(
                amount = paymentMoney,
                status = paymentPartStatus,
                guid = guid
            )
            PaymentType.PAYMENT_BY_CASHLESS -> cashlessPaymentPart(
                amount = paymentMoney,
                status = paymentPartStatus,
                guid = guid
            )
            PaymentType.PAYMENT_BY_QUICK -> quickPaymentPart(
                amount = paymentMoney,
                status = paymentPartStatus,
                guid = guid
            )
            PaymentType.PAYMENT_BY_CASH -> cashPaymentPart(
                amount = paymentMoney,
                status = paymentPartStatus,
                guid = guid
            )
        }
    }

}

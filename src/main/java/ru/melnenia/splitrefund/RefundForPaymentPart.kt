package ru.melnenia.splitrefund

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart

/**
 * Класс с информацией по минимально, максимально, и доступной к возврату суммой до текущего момента по типу оплаты [paymentPartsInfo]
 *
 * @property paymentPartsInfo Информация по операциям оплаты, входящим в данный тип оплаты
 * @property minSumAvailableToRefund Минимальная сумма доступная к возврату
 * @property maxSumAvailableToRefund Максимальная сумма доступная к возврату
 * @property refunded Текущая сумма возвратов по типу оплаты
 */
data class RefundForPaymentPart(
    val paymentPartsInfo: List<PaymentPartInfo>,
    val minSumAvailableToRefund: Money,
    val maxSumAvailableToRefund: Money,
    val refunded: Money
) {

    /**
     * Информация по операции оплаты [paymentPart]
     *
     * @property paymentPart Операция оплаты
     * @property maxSumToRefund Максимальная сумма возврата по операции оплаты
     * @property originalSession Исходная сессия, в которой была оплачена операция оплаты [paymentPart]
     */
    data class PaymentPartInfo(
        val paymentPart: PaymentPart,
        val maxSumToRefund: Money,
        val originalSession: ISaleSession
    )

    /**
     * Refund is possible only while the maximum is strictly above zero. A zero or negative maximum
     * gives false whatever the minimum is.
     */
    val canRefund : Boolean get() = maxSumAvailableToRefund.value > 0
    /**
     * Compares raw values only. With min 100 and max 100 the sum is fixed and this is false; with
     * min 0 and max 100 it is true.
     */
    val canChooseAmountToRefund: Boolean get() = minSumAvailableToRefund.value != maxSumAvailableToRefund.value
}

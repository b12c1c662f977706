package ru.melnenia.splitrefund.enterrefundamount

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.splitrefund.RefundForPaymentPart

/**
 * currentAmount holds the amount as entered text and may be null. An error of null means no
 * validation error.
 */
data class EnterRefundAmountState(

    /**
     * Часть платежа, для которой будет проводиться возврат.
     */
    val refundForPaymentPart: RefundForPaymentPart,

    /**
     * Сумма возврата, указанная пользователем.
     */
    val currentAmount: String?,

    /**
     * Код валюты.
     */
    val currencyCode: CurrencyCodes,

    /**
     * Активность кнопки "Сделать возврат".
     */
    val isMakingRefundEnabled: Boolean,

    /**
     * Тип ошибки.
     */
    val error: ErrorType? = null
) {

    /**
     * Zero is reported as its own case, separate from the minimal and maximal amount bounds.
     */
    enum class ErrorType {

        /**
         * Сумма возврата не должна быть равена нулю.
         */
        AMOUNT_CANNOT_BE_ZERO,

        /**
         * Недостаточная сумма возврата.
         * [RefundForPaymentPart.minAmount] -- минимальная допустимая сумма возврата.
         */
        LESS_THAN_MINIMAL_AMOUNT,

        /**
         *  Превышена сумма возврата.
         *  [RefundForPaymentPart.maxAmount] -- максимальная допустимая сумма возврата.
         */
        GREATER_THAN_MAXIMUM_AMOUNT
    }
}

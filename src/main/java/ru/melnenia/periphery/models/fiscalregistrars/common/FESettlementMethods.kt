package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Способы расчёта
 */
enum class FESettlementMethods(val code: Int) : GSONConvertible<FESettlementMethods> {

    /**
     * Предоплата 100%
     */
    @SerializedName("Prepayment")
    PREPAYMENT(1),

    /**
     * Предоплата (частичная)
     */
    @SerializedName("PartialPrepayment")
    PARTIAL_PREPAYMENT(2),

    /**
     * Аванс
     */
    @SerializedName("AdvancePayment")
    ADVANCE_PAYMENT(3),

    /**
     * Полный расчёт
     */
    @SerializedName("FullPayment")
    FULL_PAYMENT(4),

    /**
     * Частичный расчёт и кредит
     */
    @SerializedName("PartialPaymentAndCredit")
    PARTIAL_PAYMENT_AND_CREDIT(5),

    /**
     * Передача в кредит
     */
    @SerializedName("Credit")
    CREDIT(6),

    /**
     * Оплата кредита
     */
    @SerializedName("CreditPayment")
    CREDIT_PAYMENT(7);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

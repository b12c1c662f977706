package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Субъекты расчётов.
 */
enum class FESettlementSubjects(val code: Int) : GSONConvertible<FESettlementSubjects> {

    /**
     * Товар
     */
    @SerializedName("Product")
    PRODUCT(1),

    /**
     * Подакцизный товар
     */
    @SerializedName("ExcisableProduct")
    EXCISABLE_PRODUCT(2),

    /**
     * Работа
     */
    @SerializedName("Work")
    WORK(3),

    /**
     * Услуга
     */
    @SerializedName("Service")
    SERVICE(4),

    /**
     * Ставка в азартной игре
     */
    @SerializedName("GamblingBet")
    GAMBLING_BET(5),

    /**
     * Выигрыш в азартной игре
     */
    @SerializedName("GamblingWin")
    GAMBLING_WIN(6),

    /**
     * Лотерейный билет
     */
    @SerializedName("LotteryBet")
    LOTTERY_BET(7),

    /**
     * Выигрыш в лотерею
     */
    @SerializedName("LotteryWin")
    LOTTERY_WIN(8),

    /**
     * Результаты интеллектуальной деятельности
     */
    @SerializedName("IntellectualProperty")
    INTELLECTUAL_PROPERTY(9),

    /**
     * Платеж
     */
    @SerializedName("Payment")
    PAYMENT(10),

    /**
     * Агентское вознаграждение
     */
    @SerializedName("AgentCommission")
    AGENT_COMMISSION(11),

    /**
     * Составной предмет расчёта
     */
    @SerializedName("Composite")
    COMPOSITE(12),

    /**
     * Иной предмет расчёта
     */
    @SerializedName("Other")
    OTHER(13),

    /**
     * Имущественное право
     */
    @SerializedName("PropertyRights")
    PROPERTY_RIGHTS(14),

    /**
     * Внереализационный доход
     */
    @SerializedName("NonRealizationIncome")
    NON_REALIZATION_INCOME(15),

    /**
     * Страховые взносы
     */
    @SerializedName("InsuranceFee")
    INSURANCE_FEE(16),

    /**
     * Сбор при торговле
     */
    @SerializedName("TradeFee")
    TRADE_FEE(17),

    /**
     * Курортный сбор
     */
    @SerializedName("ResortFee")
    RESORT_FEE(18);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

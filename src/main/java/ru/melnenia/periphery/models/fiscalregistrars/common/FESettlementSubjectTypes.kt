package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Субъекты расчёта.
 */
enum class FESettlementSubjectTypes(val code: Int) : GSONConvertible<FESettlementSubjectTypes> {

    /**
     * PRODUCT
     */
    @SerializedName("Product")
    PRODUCT(1),

    /**
     * EXCISABLE_PRODUCT
     */
    @SerializedName("ExcisableProduct")
    EXCISABLE_PRODUCT(2),

    /**
     * WORK
     */
    @SerializedName("Work")
    WORK(3),

    /**
     * SERVICE
     */
    @SerializedName("Service")
    SERVICE(4),

    /**
     * GAMBLING_BET
     */
    @SerializedName("GamblingBet")
    GAMBLING_BET(5),

    /**
     * GAMBLING_WIN
     */
    @SerializedName("GamblingWin")
    GAMBLING_WIN(6),

    /**
     * LOTTERY_BET
     */
    @SerializedName("LotteryBet")
    LOTTERY_BET(7),

    /**
     * LOTTERY_WIN
     */
    @SerializedName("LotteryWin")
    LOTTERY_WIN(8),

    /**
     * INTELLECTUAL_PROPERTY
     */
    @SerializedName("IntellectualProperty")
    INTELLECTUAL_PROPERTY(9),

    /**
     * PAYMENT
     */
    @SerializedName("Payment")
    PAYMENT(10),

    /**
     * AGENT_COMMISSION
     */
    @SerializedName("AgentCommission")
    AGENT_COMMISSION(11),

    /**
     * PAYOUT
     */
    @SerializedName("Payout")
    PAYOUT(12),

    /**
     * OTHER
     */
    @SerializedName("Other")
    OTHER(13),

    /**
     * PROPERTY_RIGHTS
     */
    @SerializedName("PropertyRights")
    PROPERTY_RIGHTS(14),

    /**
     * NON_REALIZATION_INCOME
     */
    @SerializedName("NonRealizationIncome")
    NON_REALIZATION_INCOME(15),

    /**
     * OTHER_PAYMENTS
     */
    @SerializedName("OtherPayments")
    OTHER_PAYMENTS(16),

    /**
     * TRADE_FEE
     */
    @SerializedName("TradeFee")
    TRADE_FEE(17),

    /**
     * RESORT_FEE
     */
    @SerializedName("ResortFee")
    RESORT_FEE(18),

    /**
     * BAIL
     */
    @SerializedName("Bail")
    BAIL(19),

    /**
     * OUTFLOW
     */
    @SerializedName("Outflow")
    OUTFLOW(20),

    /**
     * CONTRIBUTION_FOR_OPS_IP
     */
    @SerializedName("ContributionForOPSIP")
    CONTRIBUTION_FOR_OPS_IP(21),

    /**
     * CONTRIBUTION_FOR_OPS
     */
    @SerializedName("ContributionForOPS")
    CONTRIBUTION_FOR_OPS(22),

    /**
     * CONTRIBUTION_FOR_OMS_IP
     */
    @SerializedName("ContributionForOMSIP")
    CONTRIBUTION_FOR_OMS_IP(23),

    /**
     * CONTRIBUTION_FOR_OMS
     */
    @SerializedName("ContributionForOMS")
    CONTRIBUTION_FOR_OMS(24),

    /**
     * CONTRIBUTION_FOR_OOS
     */
    @SerializedName("ContributionForOOS")
    CONTRIBUTION_FOR_OOS(25),

    /**
     * CASINO_PAYMENT
     */
    @SerializedName("CasinoPayment")
    CASINO_PAYMENT(26),

    /**
     * CASHOUT
     */
    @SerializedName("Cashout")
    CASHOUT(27),

    /**
     * ATNM
     */
    @SerializedName("ATNM")
    ATNM(30),

    /**
     * ATM
     */
    @SerializedName("ATM")
    ATM(31),

    /**
     * TNM
     */
    @SerializedName("TNM")
    TNM(32),

    /**
     * TM
     */
    @SerializedName("TM")
    TM(33);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

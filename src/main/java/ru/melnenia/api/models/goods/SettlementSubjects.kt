/*
 * Enumerates the kinds of settlement subject for a sold item, each with a numeric code. Gson reads
 * and writes a constant by its SerializedName string, and toJSON sends the value through the
 * shared toJson helper.
 */
package ru.melnenia.api.models.goods

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class SettlementSubjects(val code: Int): GSONConvertible<SettlementSubjects> {
    @SerializedName("Product")
    PRODUCT(1),

    @SerializedName("ExciseProduct")
    EXCISE_PRODUCT(2),

    @SerializedName("Work")
    WORK(3),

    @SerializedName("Service")
    SERVICE(4),

    @SerializedName("GamblingBet")
    GAMBLING_BET(5),

    @SerializedName("GamblingWinning")
    GAMBLING_WINNING(6),

    @SerializedName("LotteryBet")
    LOTTERY_BET(7),

    @SerializedName("LotteryWinning")
    LOTTERY_WINNING(8),

    @SerializedName("IntellectualProperty")
    INTELLECTUAL_PROPERTY(9),

    @SerializedName("Payment")
    PAYMENT(10),

    @SerializedName("AgentFee")
    AGENT_FEE(11),

    @SerializedName("Payout")
    PAYOUT(12),

    @SerializedName("Other")
    OTHER(13),

    @SerializedName("PropertyRights")
    PROPERTY_RIGHTS(14),

    @SerializedName("NonRealizationIncome")
    NON_REALIZATION_INCOME(15),

    @SerializedName("OtherPayments")
    OTHER_PAYMENTS(16),

    @SerializedName("TradeFee")
    TRADE_FEE(17),

    @SerializedName("ResortFee")
    RESORT_FEE(18),

    @SerializedName("Bail")
    BAIL(19),

    @SerializedName("Outflow")
    OUTFLOW(20),

    @SerializedName("ContributionForOPSIP")
    CONTRIBUTION_FOR_OPS_IP(21),

    @SerializedName("ContributionForOPS")
    CONTRIBUTION_FOR_OPS(22),

    @SerializedName("ContributionForOMSIP")
    CONTRIBUTION_FOR_OMS_IP(23),

    @SerializedName("ContributionForOMS")
    CONTRIBUTION_FOR_OMS(24),

    @SerializedName("ContributionForOSS")
    CONTRIBUTION_FOR_OSS(25),

    @SerializedName("CasinoPayment")
    CASINO_PAYMENT(26),

    @SerializedName("Cashout")
    CASH_OUT(27),

    /**
     * Codes skip 28 and 29, so after CASH_OUT the ordinal and code drift apart. ATNM has ordinal
     * 27 but code 30, so anything that maps numbers to constants must look up code, never ordinal.
     */
    @SerializedName("ATNM")
    ATNM(30),

    @SerializedName("ATM")
    ATM(31),

    @SerializedName("TNM")
    TNM(32),

    @SerializedName("TM")
    TM(33);

    /**
     * Converts the enum constant alone through toJson, so its SerializedName string decides the
     * output.
     */
    override fun toJSON(): String = toJson(this)

}

/*
 * Lists ten usage conditions, each with a JSON name and an Int code; toJSON passes the constant to
 * the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FEFiscalRegistrarUsingConditions(val code: Int) : GSONConvertible<FEFiscalRegistrarUsingConditions> {

    @SerializedName("UsedByMachine")
    USED_BY_MACHINE(1),

    @SerializedName("UsedForStrictForms")
    USED_FOR_STRICT_FORMS(2),

    /**
     * Codes skip 3, 4 and 7, so a code is not ordinal + 1 here: USED_FOR_INTERNET_ONLY has ordinal
     * 2 but code 5, and USED_FOR_INSURANCE has ordinal 9 but code 13.
     */
    @SerializedName("UsedForInternetOnly")
    USED_FOR_INTERNET_ONLY(5),

    @SerializedName("UsedForExcisableGoods")
    USED_FOR_EXCISABLE_GOODS(6),

    @SerializedName("UsedForMarkedPositions")
    USED_FOR_MARKED_POSITIONS(8),

    @SerializedName("UsedForServiceClearing")
    USED_FOR_SERVICE_CLEARING(9),

    @SerializedName("UsedForGambling")
    USED_FOR_GAMBLING(10),

    @SerializedName("UsedForLotteries")
    USED_FOR_LOTTERIES(11),

    @SerializedName("UsedForPawnshops")
    USED_FOR_PAWNSHOPS(12),

    @SerializedName("UsedForInsurance")
    USED_FOR_INSURANCE(13);

    override fun toJSON(): String {
        return toJson(this)
    }
}

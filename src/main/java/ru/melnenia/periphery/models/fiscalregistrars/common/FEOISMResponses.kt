package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Ответы ОИСМ.
 */
enum class FEOISMResponses(val code: Int) : GSONConvertible<FEOISMResponses> {

    /**
     * PlannedStatusCorrect
     */
    @SerializedName("PlannedStatusCorrect")
    PLANNED_STATUS_CORRECT(1),

    /**
     * PlannedStatusIncorrect
     */
    @SerializedName("PlannedStatusIncorrect")
    PLANNED_STATUS_INCORRECT(2),

    /**
     * GoodsTurnoverSuspended
     */
    @SerializedName("GoodsTurnoverSuspended")
    GOODS_TURNOVER_SUSPENDED(3);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Типы операций.
 */
enum class FEOperationTypes(val code: Int) : GSONConvertible<FEOperationTypes> {

    /**
     * Приход
     */
    @SerializedName("Inflow")
    INFLOW(1),

    /**
     * Возврат прихода
     */
    @SerializedName("InflowRefund")
    INFLOW_REFUND(2),

    /**
     * Расход
     */
    @SerializedName("Outflow")
    OUTFLOW(3),

    /**
     * Возврат расхода
     */
    @SerializedName("OutflowRefund")
    OUTFLOW_REFUND(4);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

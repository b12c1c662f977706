/*
 * Lists seven agent kinds, each carrying only a JSON name from @SerializedName; toJSON passes the
 * constant to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * There is no Int code, so a constant's only number is its ordinal, and reordering the constants
 * changes that ordinal.
 */
enum class FEAgentTypes : GSONConvertible<FEAgentTypes> {

    @SerializedName("BankPayingAgent")
    BANK_PAYING_AGENT,

    @SerializedName("BankPayingSubagent")
    BANK_PAYING_SUBAGENT,

    @SerializedName("PayingAgent")
    PAYING_AGENT,

    @SerializedName("PayingSubagent")
    PAYING_SUBAGENT,

    @SerializedName("Attorney")
    ATTORNEY,

    @SerializedName("Consignee")
    CONSIGNEE,

    @SerializedName("Agent")
    AGENT;

    override fun toJSON(): String {
        return toJson(this)
    }
}

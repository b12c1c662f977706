/*
 * Pairs each of two correction kinds with a JSON name and an Int code; toJSON delegates to the
 * toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FECorrectionTypes(val code: Int) : GSONConvertible<FECorrectionTypes> {

    /**
     * Codes start at 0, so each code here equals the ordinal, for example ON_DEMAND has ordinal 1
     * and code 1.
     */
    @SerializedName("SelfDriven")
    SELF_DRIVEN(0),

    @SerializedName("OnDemand")
    ON_DEMAND(1);

    override fun toJSON(): String {
        return toJson(this)
    }
}

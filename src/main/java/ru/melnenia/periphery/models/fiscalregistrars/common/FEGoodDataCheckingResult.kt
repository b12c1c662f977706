/*
 * Lists five checking results, each with a JSON name and an Int code; toJSON delegates to the
 * toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FEGoodDataCheckingResult(val code: Int) : GSONConvertible<FEGoodDataCheckingResult> {

    /**
     * Codes run 0 to 4 in declaration order, so each code equals the ordinal, for example
     * KP_KM_CHECKED_AUTONOMOUSLY has ordinal 4 and code 4.
     */
    @SerializedName("KMChecked")
    KM_CHECKED(0),

    @SerializedName("KPKMCorrect")
    KP_KM_CORRECT(1),

    @SerializedName("OISMStatusChecked")
    OISM_STATUS_CHECKED(2),

    @SerializedName("OISMStatusCorrect")
    OISM_STATUS_CORRECT(3),

    @SerializedName("KPKMCheckedAutonomously")
    KP_KM_CHECKED_AUTONOMOUSLY(4);

    override fun toJSON(): String {
        return toJson(this)
    }
}

/*
 * Lists six marking-code kinds, each with a JSON name and an Int code; toJSON delegates to the
 * toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FEMarkingCodeTypes(val code: Int) : GSONConvertible<FEMarkingCodeTypes> {

    /**
     * Codes run 0 to 5 without gaps, so each code equals the ordinal, and UNIDENTIFIED holds code
     * 0.
     */
    @SerializedName("Unidentified")
    UNIDENTIFIED(0),

    @SerializedName("ShortCode")
    SHORT_CODE(1),

    @SerializedName("Length88VerifiableCode")
    LENGTH_88_VERIFIABLE_CODE(2),

    @SerializedName("Length44UnverifiableCode")
    LENGTH_44_UNVERIFIABLE_CODE(3),

    @SerializedName("Length44VerifiableCode")
    LENGTH_44_VERIFIABLE_CODE(4),

    @SerializedName("Length4UnverifiableCode")
    LENGTH_4_UNVERIFIABLE_CODE(5);

    override fun toJSON(): String {
        return toJson(this)
    }
}

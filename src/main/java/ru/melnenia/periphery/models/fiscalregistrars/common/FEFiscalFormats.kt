/*
 * Maps four format versions to JSON names and Int codes; toJSON delegates to the toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FEFiscalFormats(val code: Int) : GSONConvertible<FEFiscalFormats> {

    /**
     * Each code equals ordinal + 1, for example VERSION_4 has ordinal 3 and code 4, so reordering
     * the constants would break that equality.
     */
    @SerializedName("Version1")
    VERSION_1(1),

    @SerializedName("Version2")
    VERSION_2(2),

    @SerializedName("Version3")
    VERSION_3(3),

    @SerializedName("Version4")
    VERSION_4(4);

    override fun toJSON(): String {
        return toJson(this)
    }
}

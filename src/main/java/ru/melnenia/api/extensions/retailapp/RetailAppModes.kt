/*
 * Lists the two retail app modes, each with a numeric code; Gson reads and writes them by the
 * annotated names Full and Lite, not by the code.
 */
package ru.melnenia.api.extensions.retailapp

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class RetailAppModes(val code: Int) : GSONConvertible<RetailAppModes> {
    @SerializedName("Full")
    FULL(1),
    @SerializedName("Lite")
    LITE(2);

    override fun toJSON(): String {
        return toJson(this)
    }
}

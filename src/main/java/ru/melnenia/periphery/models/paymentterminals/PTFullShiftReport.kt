/*
 * Carries the printable text of a full terminal shift report, mapped to the JSON key "print_view".
 * equals and hashCode combine the base model's result with printView.
 */
package ru.melnenia.periphery.models.paymentterminals

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class PTFullShiftReport(
        @SerializedName("print_view") var printView: String
) : PeripheryModelBase<PTFullShiftReport>(PTFullShiftReport::class.java), GSONConvertible<PTFullShiftReport> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false
        other as PTFullShiftReport
        if (printView != other.printView) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The base model's hash is scaled by 31 before the text's hash is added, so both parts
        // affect the result.
        result = 31 * result + printView.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}

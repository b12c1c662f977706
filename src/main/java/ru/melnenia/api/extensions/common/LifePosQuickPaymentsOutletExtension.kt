/*
 * Describes the quick-payments settings of a LifePos outlet as an extension: a terminal guid and
 * an on/off flag, added to the version held by ExtensionBase. equals and hashCode take the base
 * class result first and then compare or mix in the two fields. toJSON hands the object to the
 * shared toJson helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class LifePosQuickPaymentsOutletExtension(

    version: String,

    @SerializedName("quick_payments_terminal_guid")
    var quickPaymentsTerminalGuid: String,

    @SerializedName("turned_on")
    var turnedOn: Boolean

) : ExtensionBase(version), GSONConvertible<LifePosQuickPaymentsOutletExtension> {

    companion object {
        const val GROUP_DESCRIPTOR = "lifepos_quick_payments"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance never equals this one even when every
        // field is the same.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LifePosQuickPaymentsOutletExtension

        if (quickPaymentsTerminalGuid != other.quickPaymentsTerminalGuid) return false
        if (turnedOn != other.turnedOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + quickPaymentsTerminalGuid.hashCode()
        result = 31 * result + turnedOn.hashCode()
        return result
    }

    override fun toJSON(): String = toJson()

}

/*
 * Holds the quick-payments setting of a LifePos workplace as an extension: a single registrar guid
 * on top of the version in ExtensionBase. equals and hashCode check the base class first, then
 * compare or mix in the guid. toJSON delegates to the shared toJson helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class LifePosQuickPaymentsWorkplaceExtension(

    version: String,

    /** guid регистратора чеков быстрых платежей. */
    @SerializedName("qr_registrar_guid")
    var qrRegistrarGuid: String

) : ExtensionBase(version), GSONConvertible<LifePosQuickPaymentsWorkplaceExtension> {

    companion object {
        /**
         * Same descriptor value as the LifePos outlet extension, so both extensions fall under one
         * group.
         */
        const val GROUP_DESCRIPTOR = "lifepos_quick_payments"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LifePosQuickPaymentsWorkplaceExtension

        if (qrRegistrarGuid != other.qrRegistrarGuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + qrRegistrarGuid.hashCode()
        return result
    }

    override fun toJSON(): String = toJson()

}

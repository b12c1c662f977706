/*
 * Carries an outlet's cloud fiscalization settings as an extension: the registrars it may use and
 * a required on/off flag, on top of the version held by ExtensionBase. The registrar list and the
 * flag are compared and hashed after the base class result. toJSON delegates to the shared toJson
 * helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Outlet switch for cloud fiscalization with its allowed registrars. GROUP_DESCRIPTOR repeats the
 * literal of MELNENIA_CLOUD_FISCALIZATION_EXTENSION_GROUP_DESCRIPTOR, so the two constants must
 * change together.
 */
@PublicApi
class MelneniaCloudFiscalizationOutletExtension(

    version: String,

    @SerializedName("available_registrars")
    var availableRegistrars: List<MelneniaCloudFiscalRegistrar>,

    @SerializedName("turned_on")
    var turnedOn: Boolean

) : ExtensionBase(version), GSONConvertible<MelneniaCloudFiscalizationOutletExtension> {

    companion object {
        const val GROUP_DESCRIPTOR = "melnenia_cloud_fiscalization"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance is never equal to this type.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MelneniaCloudFiscalizationOutletExtension

        // Compares the lists in order, using each registrar's five-field equals.
        if (availableRegistrars != other.availableRegistrars) return false
        if (turnedOn != other.turnedOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()

        result = 31 * result + availableRegistrars.hashCode()
        result = 31 * result + turnedOn.hashCode()

        return result
    }

    override fun toJSON(): String = toJson()

}

/*
 * Carries an outlet's quick-payments settings as an extension: the terminal settings it may use
 * and an on/off flag, on top of the version in ExtensionBase. turnedOn defaults to true when a
 * Kotlin caller leaves it out. equals and hashCode start from the base class result and then add
 * the list and the flag.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class MelneNiaQuickPaymentsOutletExtension(

    version: String,

    @SerializedName("available_quick_payments_terminal_settings")
    var availableQuickPaymentsTerminalSettings: List<MelneNiaQuickPaymentsTerminalSettings>,

    @SerializedName("turned_on")
    var turnedOn: Boolean = true

) : ExtensionBase(version), GSONConvertible<MelneniaCloudFiscalizationOutletExtension> {

    companion object {
        const val GROUP_DESCRIPTOR = "melnenia_quick_payments"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MelneNiaQuickPaymentsOutletExtension

        // List equality goes element by element in order, so the same terminals listed in a
        // different order make two extensions unequal.
        if (availableQuickPaymentsTerminalSettings != other.availableQuickPaymentsTerminalSettings) return false
        if (turnedOn != other.turnedOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + availableQuickPaymentsTerminalSettings.hashCode()
        result = 31 * result + turnedOn.hashCode()
        return result
    }

    override fun toJSON(): String = toJson()

}

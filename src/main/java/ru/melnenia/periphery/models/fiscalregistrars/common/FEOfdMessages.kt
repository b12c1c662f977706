package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Сообщения ОФД.
 */
enum class FEOfdMessages(val code: Int) : GSONConvertible<FEOfdMessages> {

    /**
     * FormatLogicErrorWasDetected
     */
    @SerializedName("FormatLogicErrorWasDetected")
    FORMAT_LOGIC_ERROR_WAS_DETECTED(1),

    /**
     * MessagesCheckingIsRequired
     */
    @SerializedName("MessagesCheckingIsRequired")
    MESSAGES_CHECKING_IS_REQUIRED(2),

    /**
     * FiscalRegistrarFormatUpdatingIsRequired
     */
    @SerializedName("FiscalRegistrarFormatUpdatingIsRequired")
    FISCAL_REGISTRAR_FORMAT_UPDATING_IS_REQUIRED(3),

    /**
     * YourProblemsWerePlanned
     */
    @SerializedName("YourProblemsWerePlanned")
    YOUR_PROBLEMS_WERE_PLANNED(4),

    /**
     * SettingsChangingIsRequired
     */
    @SerializedName("SettingsChangingIsRequired")
    SETTINGS_CHANGING_IS_REQUIRED(6),

    /**
     * OfdIsRevoked
     */
    @SerializedName("OfdIsRevoked")
    OFD_IS_REVOKED(7);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Причины перерегистрации.
 */
enum class FEReRegistrationReasons(val code: Int) : GSONConvertible<FEReRegistrationReasons> {

    /**
     * FiscalDriveChanging
     */
    @SerializedName("FiscalDriveChanging")
    FISCAL_DRIVE_CHANGING(0),

    /**
     * OfdChanging
     */
    @SerializedName("OfdChanging")
    OFD_CHANGING(1),

    /**
     * OrganizationNameChanging
     */
    @SerializedName("OrganizationNameChanging")
    ORGANIZATION_NAME_CHANGING(2),

    /**
     * AddressChanging
     */
    @SerializedName("AddressChanging")
    ADDRESS_CHANGING(3),

    /**
     * AutonomousModeTurningOff
     */
    @SerializedName("AutonomousModeTurningOff")
    AUTONOMOUS_MODE_TURNING_OFF(4),

    /**
     * AutonomousModeTurningOn
     */
    @SerializedName("AutonomousModeTurningOn")
    AUTONOMOUS_MODE_TURNING_ON(5),

    /**
     * FiscalRegistrarVersionChanging
     */
    @SerializedName("FiscalRegistrarVersionChanging")
    FISCAL_REGISTRAR_VERSION_CHANGING(6),

    /**
     * TaxSystemsChanging
     */
    @SerializedName("TaxSystemsChanging")
    TAX_SYSTEMS_CHANGING(7),

    /**
     * MachineNumberChanging
     */
    @SerializedName("MachineNumberChanging")
    MACHINE_NUMBER_CHANGING(8),

    /**
     * AutomaticModeTurningOff
     */
    @SerializedName("AutomaticModeTurningOff")
    AUTOMATIC_MODE_TURNING_OFF(9),

    /**
     * AutomaticModeTurningOn
     */
    @SerializedName("AutomaticModeTurningOn")
    AUTOMATIC_MODE_TURNING_ON(10),

    /**
     * StrictFormsModeTurningOn
     */
    @SerializedName("StrictFormsModeTurningOn")
    STRICT_FORMS_MODE_TURNING_ON(11),

    /**
     * StrictFormsModeTurningOff
     */
    @SerializedName("StrictFormsModeTurningOff")
    STRICT_FORMS_MODE_TURNING_OFF(12),

    /**
     * InternetOnlyModeTurningOff
     */
    @SerializedName("InternetOnlyModeTurningOff")
    INTERNET_MODE_ONLY_TURNING_OFF(13),

    /**
     * InternetOnlyModeTurningOn
     */
    @SerializedName("InternetOnlyModeTurningOn")
    INTERNET_MODE_ONLY_TURNING_ON(14),

    /**
     * AgentModeTurningOff
     */
    @SerializedName("AgentModeTurningOff")
    AGENT_MODE_TURNING_OFF(15),

    /**
     * AgentModeTurningOn
     */
    @SerializedName("AgentModeTurningOn")
    AGENT_MODE_TURNING_ON(16),

    /**
     * GamblingModeTurningOff
     */
    @SerializedName("GamblingModeTurningOff")
    GAMBLING_MODE_TURNING_OFF(17),

    /**
     * GamblingModeTurningOn
     */
    @SerializedName("GamblingModeTurningOn")
    GAMBLING_MODE_TURNING_ON(18),

    /**
     * LotteryModeTurningOff
     */
    @SerializedName("LotteryModeTurningOff")
    LOTTERY_MODE_TURNING_OFF(19),

    /**
     * LotteryModeTurningOn
     */
    @SerializedName("LotteryModeTurningOn")
    LOTTERY_MODE_TURNING_ON(20),

    /**
     * FfdVersionChanging
     */
    @SerializedName("FfdVersionChanging")
    FFD_VERSION_CHANGING(21),

    /**
     * Other
     */
    @SerializedName("Other")
    OTHER(31);

    /** @suppress */
    override fun toJSON() = toJson(this)

}

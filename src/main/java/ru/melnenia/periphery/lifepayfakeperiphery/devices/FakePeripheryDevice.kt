/*
 * Base class for the simulated devices. Identity properties and every settings-derived value are
 * read from the mutable deviceSettings on each access, so replacing the settings takes effect
 * immediately. Subclasses use the protected accessors in two ways. Required fiscal or terminal
 * values throw a domain exception with a distinct numeric code when absent, while optional ones
 * fall back to defaults.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.CommonQuickPaymentsException
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats

abstract class FakePeripheryDevice(var deviceSettings: FakePeripheryDriver.DeviceSettings) : IPeripheryDevice {

    override val id: String get() = deviceSettings.id
    override val vendor: String get() = deviceSettings.vendor
    override val model: String get() = deviceSettings.model
    override val serial: String? get() = deviceSettings.serial
    override val softwareVersion: String? get() = deviceSettings.softwareVersion
    override val firmwareVersion: String? get() = deviceSettings.firmwareVersion

    /**
     * Registration is judged only by whether a registration number is present; no other fiscal
     * setting is checked.
     */
    protected fun isRegistered(): Boolean =
        deviceSettings.fiscalRegistrarSettings?.fiscalRegistrarRegistrationNumber != null


    /**
     * This repeats the isRegistered test and throws code 80100 when it fails; otherwise it returns
     * normally.
     */
    protected fun throwNotRegisteredExceptionIfNeed() {
        val fiscalRegistrarRegistered =
            deviceSettings.fiscalRegistrarSettings?.fiscalRegistrarRegistrationNumber != null
        if (!fiscalRegistrarRegistered) throw CommonFiscalRegistrarException(
            "80100",
            message = "Fiscal Registrar are not registered"
        )
    }

    protected val fiscalDriveNumberOrThrow: String get() =
        deviceSettings.fiscalRegistrarSettings?.fiscalDriveNumber
            ?: throw CommonFiscalRegistrarException(
                "80201",
                message = "fiscalDriveNumber are missing"
            )

    protected val fiscalRegistrarRegistrationNumberOrThrow: String get() =
        deviceSettings.fiscalRegistrarSettings?.fiscalRegistrarRegistrationNumber
            ?: throw CommonFiscalRegistrarException(
                "80202",
                message = "fiscalRegistrarRegistrationNumber are missing"
            )

    /**
     * A new set is built on every read, so changes made to it never reach the settings. Missing
     * fiscal settings or tax systems yield an empty set.
     */
    protected val taxSystems: HashSet<TaxSystems> get() =
        deviceSettings.fiscalRegistrarSettings?.taxSystems?.toHashSet() ?: HashSet()

    /**
     * This reads the device-wide serial rather than a fiscal-registrar setting, so it throws 80204
     * whenever serial is null.
     */
    protected val fiscalRegistrarSerialNumberOrThrow: String get() =
        deviceSettings.serial
            ?: throw CommonFiscalRegistrarException(
                "80204",
                message = "serial are missing"
            )

    /**
     * Falls back to VERSION_2 when either the fiscal settings or their format are absent.
     */
    protected val fiscalFormat: FEFiscalFormats get() =
        deviceSettings.fiscalRegistrarSettings?.fiscalFormat ?: FEFiscalFormats.VERSION_2

    /**
     * The payment-terminal and quick-payments lookups use separate settings blocks and exception
     * types (80301 versus 80401). Configuring a terminal id in one therefore does not satisfy the
     * other.
     */
    @Throws(CommonPaymentTerminalException::class)
    protected fun getPTTerminalIdOrThrow(): String =
        deviceSettings.paymentTerminalSettings?.terminalId
            ?: throw CommonPaymentTerminalException("80301", logs = "", message = "terminalId are missing")

    protected fun getQPTerminalIdOrThrow(): String =
        deviceSettings.quickPaymentsTerminalSettings?.terminalId
            ?: throw CommonQuickPaymentsException("80401", message = "terminalId are missing")
}

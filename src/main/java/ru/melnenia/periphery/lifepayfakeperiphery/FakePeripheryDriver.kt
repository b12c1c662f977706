/*
 * Builds and caches fake periphery devices from the settings list given to setSettings, serving as
 * payment terminal, fiscal registrar and receipt printer driver at once. Each find call reconciles
 * the cache with the current settings. It drops devices whose setting id is gone or whose type
 * changed, gives the remaining devices their current setting, and creates devices for uncached
 * settings, choosing the class by the numeric type code. Until setSettings is called the settings
 * list is empty, so find returns an empty list.
 */
package ru.melnenia.periphery.lifepayfakeperiphery

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettingsStorage
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrarDriver
import ru.melnenia.periphery.drivers.classes.IPaymentTerminalDriver
import ru.melnenia.periphery.drivers.classes.IReceiptPrinterDriver
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeAttachableBluetoothScanner
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeBluetoothPaymentTerminal
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeBluetoothReceiptPrinter
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeNormalFiscalRegistrar
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeNormalPaymentTerminal
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeNormalQuickPaymentsTerminal
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakePeripheryDevice
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeSimpleFiscalRegistrar
import ru.melnenia.periphery.models.common.AttachingState
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats

@PublicApi
class FakePeripheryDriver(
    private val _settingsRepository: IPeripheryDeviceSettingsStorage,
) : IPaymentTerminalDriver, IFiscalRegistrarDriver, IReceiptPrinterDriver {
    /**
     * Equality and hashCode use only name, which is the class name, so any two instances are equal
     * whatever their settings or cached devices.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FakePeripheryDriver

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * find returns this same mutable list, so callers hold the live cache, which later find calls
     * and removal callbacks change in place.
     */
    private var _cachedDevices = mutableListOf<FakePeripheryDevice>()
    private var _settings: List<DeviceSettings> = listOf()

    fun setSettings(settings: List<DeviceSettings>) {
        // Only the first setting for each id is kept; for ids a, b, a the result holds the first a
        // and b.
        _settings = settings.distinctBy { it.id }
    }

    override val name: String = FakePeripheryDriver::class.java.name

    override suspend fun find(): List<IPeripheryDevice> {
        // Drop cached devices whose settings are gone or changed type
        _cachedDevices.removeAll { device ->
            _settings.none { setting -> setting.id == device.id && setting.type == device.deviceSettings.type }
        }

        // The !! holds because the step above removed every device without a setting of the same
        // id, and setSettings leaves only one setting per id.
        _cachedDevices.forEach { device ->
            val setting = _settings.firstOrNull { device.id == it.id }!!
            device.deviceSettings = setting
        }

        // These are settings with no cached device, either new ids or ids whose device was just
        // removed for a type change.
        val missedSettings = _settings.filter { setting -> _cachedDevices.none { device -> device.id == setting.id } }
        // mapNotNull drops settings whose type matches no case, so an unknown type code yields no
        // device and is skipped again on every find.
        val newDevices = missedSettings.mapNotNull { settings ->
            when (settings.type) {
                // Only the normal fiscal registrar also receives the settings repository.
                NORMAL_FISCAL_REGISTRAR_TYPE -> FakeNormalFiscalRegistrar(settings, _settingsRepository)
                SIMPLE_FISCAL_REGISTRAR_TYPE -> FakeSimpleFiscalRegistrar(settings)
                NORMAL_PAYMENT_TERMINAL_TYPE -> FakeNormalPaymentTerminal(settings)
                // The callback given here removes this id from the cache, so the next find creates
                // a fresh device from the same setting.
                BLUETOOTH_PAYMENT_TERMINAL_TYPE -> FakeBluetoothPaymentTerminal(settings) {
                    _cachedDevices.removeAll { it.id == settings.id }
                }

                BLUETOOTH_RECEIPT_PRINTER_TYPE -> FakeBluetoothReceiptPrinter(settings) {
                    _cachedDevices.removeAll { it.id == settings.id }
                }

                NORMAL_QUICK_PAYMENTS_TERMINAL_TYPE -> FakeNormalQuickPaymentsTerminal(
                    settings,
                )

                // As with the Bluetooth terminal and printer, the callback evicts the scanner by
                // id so that a later find rebuilds it.
                BLUETOOTH_BARCODE_SCANNER -> FakeAttachableBluetoothScanner(
                    settings,
                ) {
                    _cachedDevices.removeAll { it.id == settings.id }
                }

                else -> null
            }
        }

        _cachedDevices.addAll(newDevices)

        return _cachedDevices
    }

    /**
     * Describes one fake device; type picks the fake class through the companion codes, and each
     * nested settings group may be null.
     */
    @PublicApi
    class DeviceSettings(
        val type: Int,
        override val id: String,
        override val model: String,
        override val vendor: String,
        override val firmwareVersion: String?,
        override val softwareVersion: String?,
        override val serial: String?,
        val bluetoothMacAddress: String?,
        val bluetoothName: String?,
        val fiscalRegistrarSettings: FiscalRegistrarSettings?,
        val paymentTerminalSettings: PaymentTerminalSettings?,
        val quickPaymentsTerminalSettings: QuickPaymentsTerminalSettings?,
        val barcodeScannerSettings: BarcodeScannerSettings?,
    ) : IPeripheryDevice {
        @PublicApi
        class FiscalRegistrarSettings(
            val fiscalRegistrarRegistrationNumber: String?,
            val fiscalDriveNumber: String?,
            val organizationInn: String?,
            val taxSystems: Set<TaxSystems>?,
            val fiscalFormat: FEFiscalFormats?,
        )

        @PublicApi
        class PaymentTerminalSettings(val terminalId: String?, val merchantId: String?)

        @PublicApi
        class QuickPaymentsTerminalSettings(
            val terminalId: String?,
            val merchantId: String?,
        )

        @PublicApi
        class BarcodeScannerSettings(
            val workflows: List<List<WorkflowStep>>?,
            val replayWorkflows: Boolean?,
        ) {
            /**
             * One step of a scanner workflow: a delay, then an optional attaching-state change and
             * an optional barcode to scan.
             */
            @PublicApi
            class WorkflowStep(
                val delayInMs: Long,
                val changeAttachingState: AttachingState?,
                val scanBarcode: String?,
            )
        }
    }

    /**
     * Type codes matched in find; a type not listed here produces no device.
     */
    companion object {
        const val NORMAL_FISCAL_REGISTRAR_TYPE = 1
        const val SIMPLE_FISCAL_REGISTRAR_TYPE = 2
        const val NORMAL_PAYMENT_TERMINAL_TYPE = 11
        const val BLUETOOTH_PAYMENT_TERMINAL_TYPE = 15
        const val BLUETOOTH_RECEIPT_PRINTER_TYPE = 25
        const val NORMAL_QUICK_PAYMENTS_TERMINAL_TYPE = 31
        const val BLUETOOTH_BARCODE_SCANNER = 45
    }
}

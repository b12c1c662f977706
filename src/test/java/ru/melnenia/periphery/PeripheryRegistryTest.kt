/*
 * Exercises the global Periphery registry with FakePeripheryDriver. Its devices come from the list
 * given to setSettings, and its per-device state goes to an in-memory settings storage. Drivers
 * registered in one test stay registered until clearRegistry runs after it. The tests cover search
 * across drivers while one fails, reuse or replacement of device objects between searches, a
 * driver registered during a search, a fiscal registrar's behaviour with and without registrar
 * settings, and a Bluetooth terminal's currency.
 */
package ru.melnenia.periphery

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettings
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettingsStorage
import ru.melnenia.periphery.drivers.IPeripheryDriver
import ru.melnenia.periphery.drivers.features.common.exceptions.DeviceNotInitializedPeripheryException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.SharedFiscalizationStatus
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver.DeviceSettings
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeNormalFiscalRegistrar
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeNormalPaymentTerminal
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeNormalQuickPaymentsTerminal
import ru.melnenia.periphery.lifepayfakeperiphery.devices.FakeSimpleFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams

/** The device registry (Periphery) with the fake periphery driver: devices from settings, defaults. */
class PeripheryRegistryTest {

    /** The app's settings storage keeps one settings object per device id. */
    private class MemoryStorage : IPeripheryDeviceSettingsStorage {
        /**
         * Kept open so tests can check which device ids the fake devices wrote to.
         */
        val stored = mutableMapOf<String, IPeripheryDeviceSettings>()

        /**
         * A missing id gives null. A stored object of another type makes cast throw
         * ClassCastException.
         */
        override suspend fun <TSettings : IPeripheryDeviceSettings> get(deviceId: String, settingsType: Class<TSettings>): TSettings? =
            stored[deviceId]?.let { settingsType.cast(it) }

        override suspend fun <TSettings : IPeripheryDeviceSettings> set(deviceId: String, settings: TSettings) {
            stored[deviceId] = settings
        }
    }

    /**
     * Its find always throws DeviceNotInitializedPeripheryException, so the registry's handling of
     * a failing driver can be checked.
     */
    private class BrokenDriver : IPeripheryDriver {
        override val name = "Сломанный драйвер"
        override suspend fun find(): List<IPeripheryDevice> = throw DeviceNotInitializedPeripheryException(name, "1", "Нет связи")
    }

    /**
     * Builds fake device settings where only type, id and the optional registrar settings vary.
     * The serial is "SN-" followed by the id, and the other fields are fixed or null.
     */
    private fun device(type: Int, id: String, registrar: DeviceSettings.FiscalRegistrarSettings? = null) = DeviceSettings(
        type, id, "Модель $id", "Производитель", null, null, "SN-$id", null, null, registrar, null, null, null
    )

    /**
     * The registry is global state, so clearing it after each test keeps drivers from leaking into
     * the next one.
     */
    @After
    fun clearRegistry() = Periphery.deregisterAllDrivers()

    @Test
    fun registryFindsDevicesOfEveryWorkingDriver() = runBlocking<Unit> {
        val fake = FakePeripheryDriver(MemoryStorage())
        fake.setSettings(listOf(
            device(FakePeripheryDriver.SIMPLE_FISCAL_REGISTRAR_TYPE, "fr"),
            device(FakePeripheryDriver.NORMAL_PAYMENT_TERMINAL_TYPE, "pt"),
            device(FakePeripheryDriver.NORMAL_QUICK_PAYMENTS_TERMINAL_TYPE, "fr"),
            device(999, "unknown"),
        ))
        Periphery.registerDriver(BrokenDriver())
        Periphery.registerDriver(fake)
        // the same driver again: the registry holds each driver once (fake drivers are equal by name)
        Periphery.registerDriver(FakePeripheryDriver(MemoryStorage()))
        assertEquals(2, Periphery.getRegisteredDrivers().size)

        val failures = mutableListOf<DeviceNotInitializedPeripheryException>()
        // find hands each driver's failure to the lambda and still returns the devices of the
        // other drivers.
        val devices = Periphery.find { failures += it }
        assertEquals(listOf("Сломанный драйвер"), failures.map { it.driverName })
        // the first settings of an id win, an unknown type gives no device
        assertEquals(listOf("fr", "pt"), devices.map { it.id })
        assertTrue(devices[0] is FakeSimpleFiscalRegistrar)
        assertTrue(devices[1] is FakeNormalPaymentTerminal)

        // unchanged settings keep the device; a changed type makes a new one
        fake.setSettings(listOf(
            device(FakePeripheryDriver.SIMPLE_FISCAL_REGISTRAR_TYPE, "fr"),
            device(FakePeripheryDriver.NORMAL_QUICK_PAYMENTS_TERMINAL_TYPE, "pt"),
        ))
        val again = Periphery.find { failures += it }
        // fr's settings are unchanged, so the same object comes back. pt changed type, so a new
        // device replaces it.
        assertSame(devices[0], again[0])
        assertNotSame(devices[1], again[1])
        assertTrue(again[1] is FakeNormalQuickPaymentsTerminal)

        // Drivers are deregistered by their name.
        Periphery.deregisterDriver("Сломанный драйвер")
        assertEquals(listOf(fake), Periphery.getRegisteredDrivers().toList())
        // Only the fake driver runs now, so no failure is added. The count stays at the two from
        // the first two searches.
        Periphery.find { failures += it }
        assertEquals(2, failures.size)
    }

    @Test
    fun driverRegisteredDuringFindLeavesTheSearchWhole() = runBlocking<Unit> {
        val fake = FakePeripheryDriver(MemoryStorage())
        fake.setSettings(listOf(device(FakePeripheryDriver.SIMPLE_FISCAL_REGISTRAR_TYPE, "fr")))
        // the first driver's search registers another one (as the external API adds its fake driver)
        Periphery.registerDriver(object : IPeripheryDriver {
            override val name = "Первый драйвер"
            override suspend fun find(): List<IPeripheryDevice> {
                Periphery.registerDriver(BrokenDriver())
                return emptyList()
            }
        })
        Periphery.registerDriver(fake)

        // The empty lambda ignores failures. The result must still hold the fake driver's device,
        // so the registration inside the search neither cuts it short nor breaks it.
        assertEquals(listOf("fr"), Periphery.find { }.map { it.id })
    }

    @Test
    fun fiscalRegistrarFallsBackToDefaults() = runBlocking<Unit> {
        val storage = MemoryStorage()
        val fake = FakePeripheryDriver(storage)
        // The first value is the registration number that the receipt reports, and USN is the only
        // tax system the status gives back.
        fake.setSettings(listOf(
            device(FakePeripheryDriver.NORMAL_FISCAL_REGISTRAR_TYPE, "kkt", DeviceSettings.FiscalRegistrarSettings(
                "0001234567012345", "7380440700012345", "7701234567", setOf(TaxSystems.USN), null
            ))
        ))
        // The driver is searched directly here, without the registry.
        val registrar = fake.find().single() as FakeNormalFiscalRegistrar

        // nothing stored yet: shared fiscalization is off
        assertEquals(SharedFiscalizationStatus(false, false), registrar.getSharedFiscalizationStatus())
        // Turning shared fiscalization on sets both flags and writes the state to storage under
        // the device id "kkt".
        registrar.turnSharedFiscalizationOn(true)
        assertEquals(SharedFiscalizationStatus(true, true), registrar.getSharedFiscalizationStatus())
        assertEquals(setOf("kkt"), storage.stored.keys)
        registrar.turnSharedFiscalizationOff()
        assertEquals(SharedFiscalizationStatus(false, false), registrar.getSharedFiscalizationStatus())

        // no fiscal format in the settings: FFD 1.05
        val status = registrar.getFiscalRegistrarStatus()
        assertEquals(FEFiscalFormats.VERSION_2, status.fiscalFormat)
        assertTrue(status.isRegistered)
        assertEquals(setOf(TaxSystems.USN), status.taxSystems)

        // Cash 100 and card 250 kopecks, with no positions. The receipt repeats the sums and the
        // registration number from the settings.
        val receipt = registrar.registerReceipt(
            FCRegisterReceiptParams(FEOperationTypes.INFLOW, TaxSystems.USN, emptyList(), 100, 250, 0, 0, 0, null, null, null),
            true, "guid-1"
        )
        assertEquals(100L, receipt.sumByCash)
        assertEquals(250L, receipt.sumByCard)
        assertEquals("0001234567012345", receipt.fiscalRegistrarRegistrationNumber)
        assertEquals(FEFiscalFormats.VERSION_2, receipt.fiscalDocumentFormat)

        // without a registration number the registrar is not registered
        fake.setSettings(listOf(device(FakePeripheryDriver.NORMAL_FISCAL_REGISTRAR_TYPE, "kkt")))
        val unregistered = fake.find().single() as FakeNormalFiscalRegistrar
        // The device object is kept even though its registrar settings changed, and it now acts on
        // the new, empty ones.
        assertSame(registrar, unregistered)
        expectCode("80100") { unregistered.getCashBalance() }
    }

    @Test
    fun bluetoothTerminalPaysInTheRequestedCurrency() = runBlocking<Unit> {
        val fake = FakePeripheryDriver(MemoryStorage())
        fake.setSettings(listOf(DeviceSettings(
            FakePeripheryDriver.BLUETOOTH_PAYMENT_TERMINAL_TYPE, "bt", "Модель bt", "Производитель", null, null, "SN-bt",
            "00:11:22:33:44:55", "Терминал", null, DeviceSettings.PaymentTerminalSettings("00000077", "000000000000077"), null, null
        )))
        // The only device found is used through its base payment interface.
        val terminal = fake.find().single() as ISupportsBasePaymentOperations
        assertEquals(CurrencyCodes.EUR, terminal.pay(1500, CurrencyCodes.EUR).currencyCode)
    }

    /**
     * Only CommonFiscalRegistrarException is caught. The AssertionError from fail and any other
     * exception propagate, so a block that does not throw, or throws something else, fails the
     * test.
     */
    private suspend fun expectCode(code: String, block: suspend () -> Unit) {
        try {
            block()
            fail("no error $code")
        } catch (error: CommonFiscalRegistrarException) {
            assertEquals(code, error.code)
        }
    }
}

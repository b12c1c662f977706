/*
 * Reports at most one payment terminal, and only when the installed base app's package matches one
 * of the configured protocol types. find checks this on every call, creates the PayDroidDevice
 * lazily and reuses it while the app stays installed. It clears the cache when the app is missing,
 * so a later install gets a new device. Equality uses only the constant name.
 */
package ru.melnenia.periphery.drivers.paydroid

import android.content.Context
import ru.galtatra.opensdk.IntentUtil
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettingsStorage
import ru.melnenia.periphery.drivers.classes.IPaymentTerminalDriver

@PublicApi
class PayDroidDriver(
    private val _context: Context,
    private val _settingsHolder: IPeripheryDeviceSettingsStorage,
    private val _protocolTypes: List<ProtocolType>,
) : IPaymentTerminalDriver {

    /**
     * Kept between find calls so callers keep getting the same device instance.
     */
    private var _cachedDevice: PayDroidDevice? = null

    override val name: String = "GALTATRA PAYDroid"

    override suspend fun find(): List<IPeripheryDevice> {
        return if (isSuitableAppInstalled()) {
            // A new device is created and stored only when the cache is empty.
            val cachedDevice = _cachedDevice.let { cachedDevice ->
                if (cachedDevice == null) {
                    PayDroidDevice(_settingsHolder)
                        .also { device -> _cachedDevice = device }
                } else {
                    cachedDevice
                }
            }
            listOf(cachedDevice)
        } else {
            // Dropping the cache here means a reinstall does not reuse a stale device.
            _cachedDevice = null
            emptyList()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PayDroidDriver

        // name is the same for every instance, so any two PayDroidDriver objects are equal
        // whatever their context or protocol list.
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    // True when the installed GALTATRA base app matches one of the configured protocols
    private fun isSuitableAppInstalled(): Boolean {
        val currentInstalledPackage = IntentUtil.getBaseAppInstalledName(_context)
        // With an empty protocol list this is always false, so find returns an empty list.
        return _protocolTypes.any { it.packageName == currentInstalledPackage }
    }
}

/*
 * Exposes an M4Bank SoftPos payment device when discovery is allowed, the phone has an NFC adapter
 * and the configured SoftPos app is installed. find reads the settings, checks both conditions and
 * returns at most one device. It reuses the cached device while its settings stay equal, and
 * builds each new device with its own auth chain made from the constructor's suppliers.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import android.util.Log

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.IPeripheryDriver
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.AuthApiClient
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.AuthOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.TokenRepository

@PublicApi
class M4BankSoftPosDriver(
    private val _context: Context,
    private val _environment: Environment,
    private val _enableLogging: Boolean,
    private val _deviceSettingsHolder: suspend () -> DeviceSettings,
    private val _lifePosTokenHolder: () -> String,
    private val _orgGuidHolder: suspend () -> String,
    private val _outletGuidHolder: suspend () -> String,
    private val _findValidator: suspend () -> Boolean
) : IPeripheryDriver {

    /**
     * Volatile so that a device cached by one find call is seen by calls on other threads. It
     * stays cached even when a later find returns an empty list.
     */
    @Volatile
    private var _cachedDevice: M4BankSoftPosDevice? = null

    override val name: String
        get() = "M4Bank SoftPos"

    override suspend fun find(): List<IPeripheryDevice> {
        // Checked first, so a negative validator skips reading settings, NFC and the package.
        if (!_findValidator()) return emptyList()

        val deviceSettings = _deviceSettingsHolder()
        val isNfcSupported = isNfcSupported()
        val isPackageInstalled = isPackageInstalled(deviceSettings.softPosAppPackageName, _context)
        return if (isNfcSupported && isPackageInstalled) {
            // Keeps the old device only if its settings equal the fresh ones. Any change, such as
            // a new package name, builds a new device and auth chain.
            _cachedDevice = _cachedDevice?.takeIf { it.deviceSettings == deviceSettings }
                ?: createDevice(deviceSettings)
            listOf(_cachedDevice!!)
        } else emptyList()
    }

    private fun createDevice(deviceSettings: DeviceSettings): M4BankSoftPosDevice {
        val authApiClient = AuthApiClient(
            _environment = _environment,
            _enableLogging = _enableLogging,
            _lifePosTokenHolder = _lifePosTokenHolder,
            _orgGuidHolder = _orgGuidHolder,
            _outletGuidHolder = _outletGuidHolder
        )
        val authProvider = TokenRepository(
            context = _context,
            _outletGuidHolder = _outletGuidHolder
        )
        val authService = AuthOperation(
            _authApiClient = authApiClient,
            _tokenRepository = authProvider
        )
        return M4BankSoftPosDevice(
            deviceSettings = deviceSettings,
            authOperation = authService,
            enableLogging = _enableLogging,
            logTag = TAG
        )
    }

    /**
     * Only NameNotFoundException means not installed. Any other exception from the lookup
     * propagates out of find.
     */
    private fun isPackageInstalled(packageNameApp: String, context: Context): Boolean {
        try {
            context.packageManager.getPackageInfoCompat(packageNameApp, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            if (_enableLogging) {
                Log.e(TAG, "exception: ${e.stackTraceToString()}")
            }
        }
        return false
    }

    private fun isNfcSupported(): Boolean {
        val nfcManager = _context.getSystemService(Context.NFC_SERVICE) as? NfcManager
        // True when the hardware has an adapter. It does not check whether NFC is switched on.
        return nfcManager?.defaultAdapter != null
    }

    /**
     * Compares only name, which is constant, so all instances are equal whatever their constructor
     * arguments. hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as M4BankSoftPosDriver

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object {
        /**
         * Used for this driver's logs and passed to every device it creates.
         */
        const val TAG = "M4BankDriver"
    }
}

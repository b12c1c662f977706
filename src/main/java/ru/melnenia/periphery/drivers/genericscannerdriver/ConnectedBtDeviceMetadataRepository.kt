/*
 * Saves known Bluetooth scanners in private SharedPreferences. One string set holds their MAC
 * addresses, and each address has its own name entry, keyed by the address plus a suffix. Each
 * call rereads the set and copies it into a mutable set before writing, so the set returned by
 * preferences is never changed. Add and remove write only when the set actually changes, so
 * repeated calls change nothing.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver

import android.content.Context
import android.content.SharedPreferences

internal class ConnectedBtDeviceMetadataRepository(_context: Context) {

    private val _preferences: SharedPreferences = _context.applicationContext.getSharedPreferences(REPOSITORY_NAME, Context.MODE_PRIVATE)


    private fun String.toBluetoothNameKey(): String = this + BLUETOOTH_NAME_KEY_POSTFIX


    private fun getAllBluetoothMacAddresses(): Set<String> = _preferences.getStringSet(BLUETOOTH_MAC_ADDRESSES_KEY, hashSetOf<String>()) ?: hashSetOf()

    /**
     * A missing name entry becomes an empty name, so every stored address still yields one entry.
     */
    fun getAll(): List<DeviceMetadata> = getAllBluetoothMacAddresses().map { DeviceMetadata(it, _preferences.getString(it.toBluetoothNameKey(), "") ?: "") }

    fun add(deviceMetadata: DeviceMetadata) {
        val devices = getAllBluetoothMacAddresses().toMutableSet()

        // A duplicate address writes nothing, so the first name saved for it stays.
        if (devices.add(deviceMetadata.bluetoothMacAddress)) {
            _preferences.edit()
                .putStringSet(BLUETOOTH_MAC_ADDRESSES_KEY, devices)
                .putString(deviceMetadata.bluetoothMacAddress.toBluetoothNameKey(), deviceMetadata.bluetoothName)
                .apply()
        }
    }

    fun contains(deviceBTMacAddress: String): Boolean = getAllBluetoothMacAddresses().contains(deviceBTMacAddress)

    fun remove(deviceBTMacAddress: String) {
        val devices = getAllBluetoothMacAddresses().toMutableSet()

        // Removing an unknown address writes nothing.
        if (devices.remove(deviceBTMacAddress)) {
            _preferences.edit()
                .putStringSet(BLUETOOTH_MAC_ADDRESSES_KEY, devices)
                .remove(deviceBTMacAddress.toBluetoothNameKey())
                .apply()
        }
    }


    companion object {
        private const val REPOSITORY_NAME = "drivers_life_pos_generic_scanner"

        private const val BLUETOOTH_MAC_ADDRESSES_KEY = "devices_addresses"
        private const val BLUETOOTH_NAME_KEY_POSTFIX = "_bt_name"
    }

    data class DeviceMetadata(val bluetoothMacAddress: String, val bluetoothName: String)
}

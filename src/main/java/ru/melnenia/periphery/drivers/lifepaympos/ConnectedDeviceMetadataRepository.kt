/*
 * Stores metadata for paired mPOS devices in app-private SharedPreferences. A string set of MAC
 * addresses serves as the index. Each address also owns two entries: a serial-number entry keyed
 * by the bare address, and a name entry keyed by the address plus a suffix. add and remove change
 * the index and these entries in one editor batch written with apply, which persists
 * asynchronously. getAll rebuilds DeviceMetadata objects from the index.
 */
package ru.melnenia.periphery.drivers.lifepaympos

import android.content.Context

class ConnectedDeviceMetadataRepository(context: Context) {

    private val preferences = context
        .applicationContext
        .getSharedPreferences(REPOSITORY_NAME, Context.MODE_PRIVATE)

    /**
     * A device in the index whose name or serial entry is absent gets an empty string for that
     * field.
     */
    fun getAll(): List<DeviceMetadata> = getAllBluetoothMacAddresses().map {
        DeviceMetadata(
            it,
            preferences.getString(toBluetoothNameKey(it), "").orEmpty(),
            preferences.getString(toSerialNumberKey(it), "").orEmpty()
        )
    }

    fun add(
        deviceMetadata: DeviceMetadata
    ) {
        // The copy is needed because Android forbids modifying the set returned by getStringSet.
        val macAddresses = getAllBluetoothMacAddresses().toMutableSet()
        val result = macAddresses.add(deviceMetadata.bluetoothMacAddress)

        // Adding an address that is already stored writes nothing, so its stored name and serial
        // are not updated.
        if (result) {

            preferences.edit()
                .putStringSet(
                    BLUETOOTH_MAC_ADDRESSES_KEY,
                    macAddresses
                ).putString(
                    toSerialNumberKey(deviceMetadata.bluetoothMacAddress),
                    deviceMetadata.serialNumber
                ).putString(
                    toBluetoothNameKey(deviceMetadata.bluetoothMacAddress),
                    deviceMetadata.bluetoothName
                ).apply()
        }
    }

    fun contains(bluetoothMacAddress: String) =
        getAllBluetoothMacAddresses().contains(bluetoothMacAddress)

    fun remove(bluetoothMacAddress: String) {
        val macAddresses = getAllBluetoothMacAddresses().toMutableSet()
        val result = macAddresses.remove(bluetoothMacAddress)

        // Removing an unknown address leaves preferences untouched.
        if (result) {
            preferences
                .edit()
                .putStringSet(BLUETOOTH_MAC_ADDRESSES_KEY, macAddresses)
                .remove(toSerialNumberKey(bluetoothMacAddress))
                .remove(toBluetoothNameKey(bluetoothMacAddress))
                .apply()
        }
    }

    /**
     * For address "AA:BB", the serial is stored under "AA:BB" and the name under "AA:BB_bt_name".
     */
    private fun toSerialNumberKey(bluetoothMacAddress: String) = bluetoothMacAddress

    private fun toBluetoothNameKey(bluetoothMacAddress: String) =
        bluetoothMacAddress + BLUETOOTH_NAME_KEY_POSTFIX

    private fun getAllBluetoothMacAddresses() =
        preferences.getStringSet(BLUETOOTH_MAC_ADDRESSES_KEY, HashSet()) ?: HashSet()

    data class DeviceMetadata(
        val bluetoothMacAddress: String,
        val bluetoothName: String,
        val serialNumber: String,
    )

    companion object {
        private const val REPOSITORY_NAME = "drivers_melnenia_mpos"

        private const val BLUETOOTH_MAC_ADDRESSES_KEY = "devices_addresses"

        private const val BLUETOOTH_NAME_KEY_POSTFIX = "_bt_name"
    }
}

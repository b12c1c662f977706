/*
 * Names the ways a device search can fail, each case a singleton pairing a title string resource
 * with a help description resource.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model

import androidx.annotation.StringRes
import ru.melnenia.features.newbluetoothdevice.R

/**
 * Being sealed with object cases, a when over Default, BluetoothOff and LocationOff is exhaustive
 * without an else branch.
 */
internal sealed class DevicesSearchError(@StringRes val title: Int, @StringRes val description: Int) {
    object Default : DevicesSearchError(
        title = R.string.new_bluetooth_device_error_message_default,
        description = R.string.new_bluetooth_device_error_help_default,
    )

    object BluetoothOff : DevicesSearchError(
        title = R.string.new_bluetooth_device_error_message_bluetooth_off,
        description = R.string.new_bluetooth_device_error_help_bluetooth_off,
    )

    object LocationOff : DevicesSearchError(
        title = R.string.new_bluetooth_device_error_message_location_off,
        description = R.string.new_bluetooth_device_error_help_location_off,
    )
}

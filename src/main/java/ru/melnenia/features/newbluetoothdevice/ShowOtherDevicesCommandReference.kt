/*
 * Exposes the view model's show-other-devices handler as a plain no-argument function.
 */
package ru.melnenia.features.newbluetoothdevice

internal class ShowOtherDevicesCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : () -> Unit by receiver::onShowOtherDevicesCommand

/*
 * Exposes the view model's connect handler as a suspending function of one string.
 */
package ru.melnenia.features.newbluetoothdevice

internal class ConnectDeviceCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : suspend (String) -> Unit by receiver::onConnectDeviceCommand

/*
 * Exposes the view model's permission-request handler as a plain no-argument function.
 */
package ru.melnenia.features.newbluetoothdevice

internal class RequestPermissionCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : () -> Unit by receiver::onRequestPermissionCommand

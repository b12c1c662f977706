/*
 * Exposes the view model's connection-error navigation handler as a one-string function.
 */
package ru.melnenia.features.newbluetoothdevice

internal class GoToConnectionErrorCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : (String) -> Unit by receiver::onGoToConnectionErrorCommand

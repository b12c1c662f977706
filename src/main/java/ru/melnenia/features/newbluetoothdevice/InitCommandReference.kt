/*
 * Exposes the view model's init handler as a suspending no-argument function.
 */
package ru.melnenia.features.newbluetoothdevice

internal class InitCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : suspend () -> Unit by receiver::onInitCommand

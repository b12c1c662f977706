/*
 * Wraps the view model's back handler as a plain no-argument function.
 */
package ru.melnenia.features.newbluetoothdevice

internal class BackCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : () -> Unit by receiver::onBackCommand

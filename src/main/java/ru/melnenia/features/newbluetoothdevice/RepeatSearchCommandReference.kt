/*
 * Exposes the view model's repeat-search handler as a suspending no-argument function.
 */
package ru.melnenia.features.newbluetoothdevice

internal class RepeatSearchCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : suspend () -> Unit by receiver::onRepeatSearchCommand

/*
 * Exposes the view model's permission-result handler as a suspending function taking one Boolean.
 */
package ru.melnenia.features.newbluetoothdevice

internal class HandleResultOfPermissionRequestCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : suspend (Boolean) -> Unit by receiver::onHandleResultOfPermissionRequestCommand

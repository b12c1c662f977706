/*
 * Returns the first BluetoothMajorDeviceClass whose code equals the receiver, or null if none
 * matches.
 */
package ru.melnenia.features.newbluetoothdevice

import ru.melnenia.periphery.models.common.BluetoothMajorDeviceClass

internal fun Int.toBluetoothMajorDeviceClass(): BluetoothMajorDeviceClass? {
    for (bmdc in BluetoothMajorDeviceClass.values())
        if (bmdc.code == this)
            return bmdc
    return null
}

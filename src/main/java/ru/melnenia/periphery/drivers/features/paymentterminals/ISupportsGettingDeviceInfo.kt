/*
 * Unlike its neighbours, extends IPeripheryDevice and exposes device info as a string.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.IPeripheryDevice

interface ISupportsGettingDeviceInfo : IPeripheryDevice {
	
	val deviceInfo: String
}

/*
 * Binds the device class and driver name fixed at construction. The name is qualified by
 * DRIVER_NAME_KEY to keep it apart from other String bindings.
 */
package ru.melnenia.features.newbluetoothdevice

import dagger.Provides
import javax.inject.Named

@dagger.Module
class NewBluetoothDeviceModule(
    private val _deviceClass: NewBluetoothDeviceFeature.DeviceClass,
    private val _driverName: String

) {
    companion object {
        const val DRIVER_NAME_KEY = "DRIVER_NAME_KEY"
    }

    @Provides
    fun provideDeviceClass(): NewBluetoothDeviceFeature.DeviceClass = _deviceClass

    @Provides
    @Named(DRIVER_NAME_KEY)
    fun provideDriverName(): String = _driverName
}

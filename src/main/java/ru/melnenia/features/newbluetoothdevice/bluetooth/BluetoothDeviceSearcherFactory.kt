/*
 * Picks the searcher for the driver named by the injected key. Both variants use the IO dispatcher
 * and the injected context. The LE one receives a fresh coroutine scope on each create call, and
 * the default one receives only the dispatcher.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth

import android.content.Context
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetoothDeviceDriver

/**
 * Produces proper implementation of the [BluetoothDeviceSearcher] interface depending on
 * whether the driver with the given name supports Bluetooth LE
 */
class BluetoothDeviceSearcherFactory @Inject constructor(
    @Named("DRIVER_NAME_KEY")
    private val _driverName: String,
    private val _context: Context)  {

    fun create(): BluetoothDeviceSearcher{
        // The cast throws if no registered driver has this name or if the match is not connectable
        // by Bluetooth, so create needs such a driver to be registered.
        val driver = Periphery.getRegisteredDrivers().firstOrNull { it.name == _driverName } as IConnectableByBluetoothDeviceDriver

        return if (driver.hasBluetoothLESupport)
            BluetoothLEDeviceSearcher(CoroutineScope(Dispatchers.IO), _context)
        else
            DefaultBluetoothDeviceSearcher(Dispatchers.IO, _context)
    }
}

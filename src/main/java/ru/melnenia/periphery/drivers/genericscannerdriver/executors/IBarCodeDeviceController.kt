/*
 * Exposes scanned barcode strings as a shared flow for any number of collectors.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors

import kotlinx.coroutines.flow.SharedFlow

//Интерфейс контроллера сканера штрихкодов
interface IBarCodeDeviceController {

    val scanStreamSharedFlow: SharedFlow<String>

}

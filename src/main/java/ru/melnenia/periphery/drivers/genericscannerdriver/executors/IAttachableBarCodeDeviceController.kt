/*
 * Extends the scan-stream controller with a lifecycle: attach and detach a device, run a trial
 * connection, and publish attach progress as state.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors

import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.periphery.models.common.AttachingState

//Интерфейс для аттачабл устройств
interface IAttachableBarCodeDeviceController : IBarCodeDeviceController {

    val attachingStateFlow: StateFlow<AttachingState>

    suspend fun attach()
    suspend fun detach()
    //открывает проверочное соединение
    suspend fun checkAttach()
}

/*
 * Forwards a device to PeripheryManager.removeDevice; execute suspends, so callers need a
 * coroutine, and exceptions from the manager propagate uncaught.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject
import ru.melnenia.core.services.periphery.PeripheryManager
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice

@PublicApi
class RemovePeripheryDeviceInteractor @Inject constructor(
    private val _peripheryManager: PeripheryManager
){

    suspend fun execute(device: IPeripheryDevice){
        _peripheryManager.removeDevice(device)
    }

}

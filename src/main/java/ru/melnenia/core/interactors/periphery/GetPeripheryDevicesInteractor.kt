/*
 * Declares a synchronous query that returns the IPeripheryDevice instances as a list.
 */
package ru.melnenia.core.interactors.periphery

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice

@PublicApi
interface GetPeripheryDevicesInteractor {
    fun execute(): List<IPeripheryDevice>
}

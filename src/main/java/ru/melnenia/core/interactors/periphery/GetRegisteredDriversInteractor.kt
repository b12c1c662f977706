/*
 * Returns the result of Periphery.getRegisteredDrivers() on every call, adding no filtering,
 * caching or state of its own.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.drivers.IPeripheryDriver

@PublicApi
class GetRegisteredDriversInteractor @Inject constructor() {
    fun execute(): Set<IPeripheryDriver> = Periphery.getRegisteredDrivers()
}

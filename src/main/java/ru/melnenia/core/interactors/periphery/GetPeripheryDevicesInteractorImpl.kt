/*
 * Implements GetPeripheryDevicesInteractor by passing through the allPeripheryDevices property of
 * AppLifetimeParametersRepository.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.periphery.drivers.IPeripheryDevice

internal class GetPeripheryDevicesInteractorImpl @Inject constructor(private val _appLifetimeParametersRepository: AppLifetimeParametersRepository) :
    GetPeripheryDevicesInteractor {
    /**
     * The property is read on every call, so callers see the repository's current value rather
     * than one captured at injection.
     */
    override fun execute(): List<IPeripheryDevice> = _appLifetimeParametersRepository.allPeripheryDevices
}

/*
 * Returns the isAllowedNewDeviceRequest flag of the app configuration, fetching that configuration
 * from the provider on every call rather than caching it.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsAllowedNewDeviceRequestInteractor @Inject constructor(
    private val _appConfigurationProvider: IAppConfigurationProvider,
) {

    fun execute(): Boolean {
        return _appConfigurationProvider.provideAppConfiguration().isAllowedNewDeviceRequest
    }
}

/*
 * Returns the configuration flag isRegistrarAutoRegistrationAllowed, reading the app configuration
 * from the provider again on each execute call, with nothing cached here.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsRegistrarAutoRegistrationAllowedInteractor @Inject constructor(
    private val _appConfigurationProvider: IAppConfigurationProvider,
) {

    fun execute(): Boolean {
        return _appConfigurationProvider.provideAppConfiguration().isRegistrarAutoRegistrationAllowed
    }
}

/*
 * Returns the configuration flag isRegistrarAutoRegistrationAdminareaAllowed, asking the provider
 * for the app configuration on each execute call instead of keeping a copy.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsRegistrarAutoRegistrationAdminAreaAllowedInteractor @Inject constructor(
    private val appConfigurationProvider: IAppConfigurationProvider,
) {

    fun execute(): Boolean {
        return appConfigurationProvider.provideAppConfiguration().isRegistrarAutoRegistrationAdminareaAllowed
    }
}

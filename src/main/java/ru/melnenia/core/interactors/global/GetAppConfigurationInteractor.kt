/*
 * Exposes the app configuration by asking the injected provider on every call, so each result is
 * whatever the provider returns at that moment.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.AppConfiguration
import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetAppConfigurationInteractor @Inject constructor(
    private val _appConfigurationProvider: IAppConfigurationProvider,
) {

    fun execute(): AppConfiguration {
        return _appConfigurationProvider.provideAppConfiguration()
    }
}

/*
 * Returns the version code from the app configuration, asking the provider for the configuration
 * again on each call instead of caching it.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetAppVersionCodeInteractor @Inject constructor(
    private val appConfigurationProvider: IAppConfigurationProvider,
) {
    fun execute(): Int = appConfigurationProvider.provideAppConfiguration().versionCode
}

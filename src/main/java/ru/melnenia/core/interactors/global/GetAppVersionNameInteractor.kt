/*
 * Returns the version name read once when the interactor is constructed; later calls reuse that
 * value and never ask the provider again.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetAppVersionNameInteractor @Inject constructor(
    appConfigurationProvider: IAppConfigurationProvider,
) {
    private val versionName: String = appConfigurationProvider.provideAppConfiguration().versionName

    fun execute(): String = versionName
}

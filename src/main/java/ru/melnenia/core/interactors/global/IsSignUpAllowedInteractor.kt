/*
 * Returns the isSignUpAllowed flag of the app configuration, which is fetched from the provider
 * anew on each call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsSignUpAllowedInteractor @Inject constructor(
    private val appConfigurationProvider: IAppConfigurationProvider,
) {

    fun execute(): Boolean {
        return appConfigurationProvider.provideAppConfiguration().isSignUpAllowed
    }
}

/*
 * Passes through the registration configuration from the injected provider. Each call asks the
 * provider again, and nothing is kept here.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.RegistrationConfiguration
import ru.melnenia.core.RegistrationConfigurationProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetRegistrationConfigurationInteractor @Inject constructor(
  private val registrationConfigurationProvider: RegistrationConfigurationProvider
) {

  fun execute(): RegistrationConfiguration = registrationConfigurationProvider.provideRegistrationConfiguration()
}

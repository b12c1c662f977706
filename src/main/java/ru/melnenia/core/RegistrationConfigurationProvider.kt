/*
 * Supplies the RegistrationConfiguration; each implementation chooses its text and flags.
 */
package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface RegistrationConfigurationProvider {
    fun provideRegistrationConfiguration(): RegistrationConfiguration
}

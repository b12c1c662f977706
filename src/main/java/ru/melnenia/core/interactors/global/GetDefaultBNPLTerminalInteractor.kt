/*
 * Gives callers the default BNPL terminal by delegating each call to
 * AppLifetimeParametersRepository and passing its nullable result through unchanged.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IBNPLTerminal

@PublicApi
class GetDefaultBNPLTerminalInteractor @Inject constructor(
    private val _appLifetimeParametersRepository: AppLifetimeParametersRepository
) {
    fun execute(): IBNPLTerminal? {
        return _appLifetimeParametersRepository.getDefaultBNPLTerminal()
    }
}

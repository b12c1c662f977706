/*
 * Gives callers the default payment terminal by delegating each call to
 * AppLifetimeParametersRepository and passing its nullable result through unchanged.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal

@PublicApi
class GetDefaultPaymentTerminalInteractor @Inject constructor(
    private val _appLifetimeParametersRepository: AppLifetimeParametersRepository
) {
    fun execute(): IPaymentTerminal? {
        return _appLifetimeParametersRepository.getDefaultPaymentTerminal()
    }
}

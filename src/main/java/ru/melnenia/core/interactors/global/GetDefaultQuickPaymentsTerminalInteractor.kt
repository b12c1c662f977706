/*
 * Gives callers the default quick payments terminal by delegating each call to
 * AppLifetimeParametersRepository and passing its nullable result through unchanged.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal

@PublicApi
class GetDefaultQuickPaymentsTerminalInteractor @Inject constructor(
    private val _appLifetimeParametersRepository: AppLifetimeParametersRepository
) {
    fun execute(): IQuickPaymentsTerminal? = _appLifetimeParametersRepository.getDefaultQuickPaymentsTerminal()
}

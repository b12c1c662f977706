/*
 * Gives callers the default quick payments display by delegating each call to
 * AppLifetimeParametersRepository and passing its nullable result through unchanged.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay

@PublicApi
class GetDefaultQuickPaymentsDisplayInteractor @Inject constructor(
    private val appLifeTimeParametersRepository: AppLifetimeParametersRepository
) {
    fun execute(): IQuickPaymentsDisplay? {
        return appLifeTimeParametersRepository.getDefaultQuickPaymentsDisplay()
    }
}

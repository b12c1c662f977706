/*
 * Gives callers the default receipt printer by delegating each call to
 * AppLifetimeParametersRepository and passing its nullable result through unchanged.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter

@PublicApi
class GetDefaultReceiptPrinterInteractor @Inject constructor(
    private val _appLifetimeParametersRepository: AppLifetimeParametersRepository
) {
    fun execute(): IReceiptPrinter? {
        return _appLifetimeParametersRepository.getDefaultReceiptPrinter()
    }
}

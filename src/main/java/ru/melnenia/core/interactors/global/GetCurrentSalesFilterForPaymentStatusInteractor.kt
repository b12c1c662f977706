/*
 * Returns the set of DealPaymentStatus values that currently filter sales, passed straight through
 * from the property held by AppLifetimeParametersRepository on every call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentSalesFilterForPaymentStatusInteractor @Inject constructor(
    private val appLifetimeParametersRepository: AppLifetimeParametersRepository
) {
    fun execute(): Set<DealPaymentStatus> {
        return appLifetimeParametersRepository.currentSalesFilterByPaymentStatus
    }
}

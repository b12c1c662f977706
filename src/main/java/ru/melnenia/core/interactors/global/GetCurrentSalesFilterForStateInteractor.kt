/*
 * Returns the set of DealState values that currently filter sales, passed straight through from
 * AppLifetimeParametersRepository on every call.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentSalesFilterForStateInteractor @Inject constructor(
    private val appLifetimeParametersRepository: AppLifetimeParametersRepository
) {
    fun execute(): Set<DealState> {
        return appLifetimeParametersRepository.currentSalesFilterByState
    }
}

/*
 * Assigns the given set of deal states to the current sales filter in the app-lifetime parameters
 * repository. Nothing else is read or changed here.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentSalesFilterForStateInteractor @Inject constructor(private val appLifetimeParametersRepository: AppLifetimeParametersRepository) {

    fun execute(states: Set<DealState>) {
        appLifetimeParametersRepository.currentSalesFilterByState = states
    }

}

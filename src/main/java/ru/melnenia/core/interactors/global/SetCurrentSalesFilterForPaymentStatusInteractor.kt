/*
 * Replaces the current sales filter by payment status in AppLifetimeParametersRepository with the
 * given set. An empty set is stored as it is, and the Set type rules out duplicate statuses.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentSalesFilterForPaymentStatusInteractor @Inject constructor(
    private val _appLifetimeParametersRepository: AppLifetimeParametersRepository,
) {

    fun execute(statuses: Set<DealPaymentStatus>) {
        _appLifetimeParametersRepository.currentSalesFilterByPaymentStatus = statuses
    }
}

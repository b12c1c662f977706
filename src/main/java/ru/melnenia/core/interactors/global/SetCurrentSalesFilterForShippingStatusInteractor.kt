/*
 * Replaces the current sales filter by shipping status in AppLifetimeParametersRepository with the
 * given set. An empty set is stored unchanged, and being a Set it holds each status at most once.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetCurrentSalesFilterForShippingStatusInteractor @Inject constructor(
    private val appLifetimeParametersRepository: AppLifetimeParametersRepository,
) {

    fun execute(statuses: Set<DealShippingStatus>) {
        appLifetimeParametersRepository.currentSalesFilterByShippingStatus = statuses
    }
}

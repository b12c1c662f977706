/*
 * Replaces a deal position's unit of measure with the full record that UomsRepository reads by its
 * guid.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class FillDealPositionFieldsInteractor @Inject constructor(
    private val _uomsRepository: UomsRepository,
) {
    suspend fun execute(dealPosition: DealPosition): DealPosition {
        // A null uom or guid sets uom to null without a lookup.
        dealPosition.uom = dealPosition.uom?.guid?.let { _uomsRepository.read(it) }

        return dealPosition
    }
}

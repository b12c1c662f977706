/*
 * Builds FreePositionTypes from the stored units of measure, oldest first, plus every constant of
 * two enums in declaration order.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetFreePositionTypesInteractor @Inject constructor(
    private val _repository: UomsRepository,
) {
    suspend fun execute(): FreePositionTypes {
        val uoms = _repository.listAllOrderedByCreatedAtAsc()
        val types = SettlementSubjects.values().toList()
        val taxes = ValueAddedTaxRates.values().toList()

        // Argument order matters: types, then uoms, then taxes, matching the constructor's fields.
        return FreePositionTypes(types, uoms, taxes)
    }
}

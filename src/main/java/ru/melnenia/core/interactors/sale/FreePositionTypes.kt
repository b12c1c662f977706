/*
 * Bundles the choices for a position: settlement subjects, units of measure and VAT rates, as
 * filled by GetFreePositionTypesInteractor.
 */
package ru.melnenia.core.interactors.sale

import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class FreePositionTypes(
    val settlementSubjects: List<SettlementSubjects>,
    val uomTypes: List<Uom>,
    val taxRates: List<ValueAddedTaxRates>,
)

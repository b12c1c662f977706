/*
 * Chooses how a sale's positions are written to its deal: Impl first fetches the not-specified
 * unit of measure, then returns an update strategy for a sale with exactly one position and a
 * create strategy, which also gets Resources, for any other count.
 */
package ru.melnenia.features.opensalelite.utils

import android.content.res.Resources
import javax.inject.Inject
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.uom.GetNotSpecifiedUomInteractor

/**
 * контракт для создания стратегии обновления данных позиций для заказа
 */
interface SaleDealPositionsUpdateStrategyChooser {

    suspend operator fun invoke(sale: Sale): SaleDealPositionsUpdateStrategy

    class Impl @Inject constructor(
        private val _getNotSpecifiedUomInteractor: GetNotSpecifiedUomInteractor,
        private val _resources: Resources,
    ) : SaleDealPositionsUpdateStrategyChooser {

        override suspend fun invoke(sale: Sale): SaleDealPositionsUpdateStrategy {
            // requireNotNull throws IllegalArgumentException when the interactor returns null, so
            // no strategy is built in that case.
            val notSpecifiedUom = requireNotNull(_getNotSpecifiedUomInteractor.execute())

            // One position gives UpdateDealPositions; zero, two or more positions give
            // CreateDealPositions.
            return if (sale.positions.size == 1) {
                SaleDealPositionsUpdateStrategy.UpdateDealPositions(
                    sale = sale,
                    uom = notSpecifiedUom
                )
            } else {
                SaleDealPositionsUpdateStrategy.CreateDealPositions(
                    resources = _resources,
                    sale = sale,
                    uom = notSpecifiedUom
                )
            }
        }
    }
}

/*
 * Cicerone screen keys for the position-edit flow. Each class stores its arguments and builds the
 * destination fragment only when getFragment is called. Three screens forward a feature's Params
 * unchanged: free price, price per unit and mark-count change. Selecting marks to delete instead
 * takes the position itself and a target count.
 */
package ru.melnenia.flows.salemarkedpositionedit

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.features.salefreeposition.SaleFreePositionFeature
import ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountFeature
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature
import ru.melnenia.flows.marks.edit.SelectMarksToDeleteFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    /**
     * Экран "Продажа позиции по свободной цене"
     */
    class FreePosition(private val _params: SaleFreePositionFeature.Params) : SupportAppScreen() {

        /**
         * The stored params go to the feature without change.
         */
        override fun getFragment(): Fragment = SaleFreePositionFeature
            .createFragment(params = _params)
    }

    /**
     * Экран "Продажа на весовом товаре"
     */
    class PricePerUnit(private val _params: SalePositionPricePerUnitFeature.Params) : SupportAppScreen() {

        override fun getFragment(): Fragment = SalePositionPricePerUnitFeature
            .createFragment(params = _params)
    }

    /**
     * Выбор КМ для удаления по кол-ву
     */
    class SelectMarksToDelete(
        private val position: DealPosition,
        private val newPositionCount: Int
    ) : SupportAppScreen() {

        /**
         * The whole DealPosition and the requested count are passed directly rather than in a
         * Params object. For example, a position with 5 marks and newPositionCount 3 opens the
         * selection with both values as given.
         */
        override fun getFragment(): Fragment = SelectMarksToDeleteFlow.createFragment(position, newPositionCount)
    }

    /**
     * Изменить количество позиции по КМ
     */
    class SalePositionChangeMarksCount(private val _params: SalePositionChangeMarksCountFeature.Params) : SupportAppScreen() {

        /**
         * The stored params go to the mark-count feature without change.
         */
        override fun getFragment(): Fragment = SalePositionChangeMarksCountFeature
            .createFragment(params = _params)
    }
}

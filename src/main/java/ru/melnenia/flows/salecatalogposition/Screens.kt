/*
 * Cicerone screen keys for the catalog-position flow. Each class keeps its arguments and builds
 * its destination fragment only when the navigator calls getFragment. It delegates either to the
 * catalog flow, given only the sale GUID, or to one of three sale-position features: integer
 * quantity, fractional quantity or price per unit.
 */
package ru.melnenia.flows.salecatalogposition

import androidx.fragment.app.Fragment
import ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityFeature
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature
import ru.melnenia.flows.catalog.CatalogFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    /**
     * Экран "Каталог"
     */
    class Catalog(private val saleGuid: String) : SupportAppScreen() {

        /**
         * The catalog is opened for the same sale, and no position GUID is passed on.
         */
        override fun getFragment(): Fragment = CatalogFlow.createFragment(
            saleGuid = saleGuid
        )
    }

    /**
     * Экран "Продажа позиции целочисленным количеством"
     */
    class IntegerQuantity(private val params: SalePositionIntegerQuantityFeature.Params) : SupportAppScreen() {

        /**
         * The feature's Params are forwarded exactly as given, so whoever creates the screen
         * decides every argument. The three feature screens differ only in which feature builds
         * the fragment.
         */
        override fun getFragment(): Fragment = SalePositionIntegerQuantityFeature
            .createFragment(params = params)
    }

    /**
     * Экран "Продажа позиции дробным количеством"
     */
    class FractionalQuantity(private val params: SalePositionFractionalQuantityFeature.Params) : SupportAppScreen() {

        override fun getFragment(): Fragment = SalePositionFractionalQuantityFeature
            .createFragment(params = params)
    }

    /**
     * Экран "Продажа на весовом товаре"
     */
    class PricePerUnit(private val params: SalePositionPricePerUnitFeature.Params) : SupportAppScreen() {

        override fun getFragment(): Fragment = SalePositionPricePerUnitFeature
            .createFragment(params = params)
    }
}

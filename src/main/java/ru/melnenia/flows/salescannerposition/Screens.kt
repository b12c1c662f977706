/*
 * Navigation targets inside the scanner-position flow: picking a catalog good by barcode, and
 * entering an integer quantity, a fractional quantity or a price per unit. Each screen keeps its
 * argument in a private constructor property and passes it to its feature's createFragment only
 * when getFragment runs. Because the screens are data classes, two screens built with equal
 * arguments compare equal.
 */
package ru.melnenia.flows.salescannerposition

import androidx.fragment.app.Fragment
import ru.melnenia.features.catalogselectgood.CatalogSelectGoodFeature
import ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityFeature
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    data class CatalogSelectGood(private val _barcode: String) : SupportAppScreen() {
        override fun getFragment(): Fragment = CatalogSelectGoodFeature.createFragment(_barcode)
    }

    data class IntegerQuantity(private val params: SalePositionIntegerQuantityFeature.Params) : SupportAppScreen() {
        override fun getFragment(): Fragment = SalePositionIntegerQuantityFeature.createFragment(params)
    }

    data class FractionalQuantity(private val params: SalePositionFractionalQuantityFeature.Params) : SupportAppScreen() {
        override fun getFragment(): Fragment = SalePositionFractionalQuantityFeature.createFragment(params)
    }

    data class PricePerUnit(private val params: SalePositionPricePerUnitFeature.Params) : SupportAppScreen() {
        override fun getFragment(): Fragment = SalePositionPricePerUnitFeature.createFragment(params)
    }
}

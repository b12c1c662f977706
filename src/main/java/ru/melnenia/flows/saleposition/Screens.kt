/*
 * Navigation destinations within the sale position flow: the catalog for a sale, plus the free
 * position, price per unit, integer quantity and fractional quantity features. Each screen holds
 * its arguments and calls the matching factory on every getFragment. Screens here is a plain
 * object namespace, so these classes share only SupportAppScreen.
 */
package ru.melnenia.flows.saleposition

import androidx.fragment.app.Fragment
import ru.melnenia.features.salefreeposition.SaleFreePositionFeature
import ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityFeature
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature
import ru.melnenia.flows.catalog.CatalogFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    /**
     * Only the sale identifier reaches the catalog; no position identifier is passed.
     */
    class Catalog(
        private val _saleGuid: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return CatalogFlow.createFragment(_saleGuid)
        }
    }

    class FreePosition(
        private val _params: SaleFreePositionFeature.Params
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SaleFreePositionFeature.createFragment(_params)
        }
    }

    class PricePerUnit(
        private val _params: SalePositionPricePerUnitFeature.Params
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SalePositionPricePerUnitFeature.createFragment(_params)
        }
    }

    /**
     * Integer and fractional quantity editors are separate screens with their own Params types,
     * and the caller chooses which one to open.
     */
    class IntegerQuantity(
        private val _params: SalePositionIntegerQuantityFeature.Params
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SalePositionIntegerQuantityFeature.createFragment(_params)
        }
    }

    class FractionalQuantity(
        private val _params: SalePositionFractionalQuantityFeature.Params
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SalePositionFractionalQuantityFeature.createFragment(_params)
        }
    }
}

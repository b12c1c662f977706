/*
 * Cicerone screens of the catalog flow. Each is a class holding the guids it needs and builds its
 * feature fragment when the router asks for it. A new instance is made for each navigation, so
 * subcategory screens for different categories sit on the stack independently.
 */
package ru.melnenia.flows.catalog

import androidx.fragment.app.Fragment

import ru.melnenia.features.catalog.CatalogFeature
import ru.melnenia.features.catalogsearch.CatalogSearchFeature
import ru.melnenia.features.catalogsubcategories.CatalogSubcategoriesFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    class Catalog(
        private val _saleGuid: String
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment = CatalogFeature.createFragment(_saleGuid)
    }

    class CatalogSubCategories(
        private val _parentCategoryGuid: String,
        private val _saleGuid: String
    ) : SupportAppScreen() {

        /**
         * Passes the parent category guid first, then the sale guid.
         */
        override fun getFragment(): Fragment {
            return CatalogSubcategoriesFeature.createFragment(_parentCategoryGuid, _saleGuid)
        }
    }

    class CatalogSearch(
        private val _saleGuid: String
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return CatalogSearchFeature.createFragment(_saleGuid)
        }
    }
}

/*
 * Public entry point of the catalog feature: it declares the navigation callbacks a host must
 * implement and builds the catalog fragment for a given sale.
 */
package ru.melnenia.features.catalog

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CatalogFeature {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeSuccessfully(goodGuid: String)
        
        fun goBack()
        
        fun selectSubCategory(categoryGuid: String)
        
        fun openSearch()
    }

    /**
     * The fragment keeps the sale GUID in its arguments and throws later if the GUID is absent.
     */
    fun createFragment(saleGuid: String): Fragment = CatalogFragment.createFragment(saleGuid)
}

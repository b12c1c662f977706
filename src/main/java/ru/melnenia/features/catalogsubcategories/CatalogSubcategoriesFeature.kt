/*
 * Public entry point to the subcategories screen: callers get its fragment here and implement
 * Coordinator to handle its navigation and result callbacks.
 */
package ru.melnenia.features.catalogsubcategories

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CatalogSubcategoriesFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun exit()
        fun selectSubCategory(categoryGuid: String)
        fun completeSuccessfully(goodGuid: String)
    }

    /**
     * Passes both GUIDs unchanged to the fragment's own factory method.
     */
    fun createFragment(categoryGuid: String, saleGuid: String): Fragment {
        return CatalogSubcategoriesFragment.create(categoryGuid, saleGuid)
    }
}

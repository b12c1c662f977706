/*
 * Public entry to the discount screen: callers get a fragment for a sale GUID and must provide a
 * Coordinator that the fragment calls to finish or go back.
 */
package ru.melnenia.features.salediscount

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleDiscountFeature {

    fun createFragment(saleGuid: String): Fragment {
        return SaleDiscountFragment.create(saleGuid)
    }

    @PublicApi
    interface Coordinator: ICoordinator {
        fun completeSuccessfully()
        fun goBack()
    }
}

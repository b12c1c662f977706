/*
 * Public entry to the discount feature: createFragment hands the sale and deal-position GUIDs to
 * the fragment, and the host's Coordinator handles going back and successful completion.
 */
package ru.melnenia.features.salepositiondiscount

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalePositionDiscountFeature {

    fun createFragment(saleGuid: String, dealPositionGuid: String): Fragment {
        return SalePositionDiscountFragment.create(saleGuid, dealPositionGuid)
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        fun completeSuccessfully()
    }
}

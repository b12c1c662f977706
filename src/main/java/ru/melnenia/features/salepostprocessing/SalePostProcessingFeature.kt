/*
 * Public entry point that builds the fragment from a sale and session GUID, and declares the
 * callback the hosting screen must supply to learn of success.
 */
package ru.melnenia.features.salepostprocessing

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalePostProcessingFeature {
    fun createFragment(saleGuid: String, sessionGuid: String): Fragment {
        return SalePostProcessingFragment.newInstance(SalePostProcessingViewModel.Params(sessionGuid, saleGuid))
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
    }
}

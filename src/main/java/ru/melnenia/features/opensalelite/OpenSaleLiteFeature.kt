/*
 * Public entry point of the feature: createFragment builds OpenSaleLiteFragmentNew for a sale guid
 * that may be null, and the host supplies a Coordinator that receives the back, payment and
 * completion exits.
 */
package ru.melnenia.features.opensalelite

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteFragmentNew
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object OpenSaleLiteFeature {
    fun createFragment(saleGuid: String?): Fragment =
        OpenSaleLiteFragmentNew.newInstance(saleGuid)

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun acceptPayment(saleGuid: String)
        fun completeAfterSaving()
        fun completeAfterDeleting()
    }
}

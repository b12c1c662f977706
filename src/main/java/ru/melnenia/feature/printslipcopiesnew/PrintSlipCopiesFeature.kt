/*
 * Exposes the screen fragment for a given sale and session. It also declares the completion and
 * back callbacks that a host must supply through ICoordinatorProvider.
 */
package ru.melnenia.feature.printslipcopiesnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PrintSlipCopiesFeature {

    fun createFragment(
        saleGuid: String,
        sessionGuid: String,
    ): Fragment = PrintSlipCopiesCopyFragment.create(
        saleGuid = saleGuid,
        sessionGuid = sessionGuid,
    )

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun goBack()
    }
}

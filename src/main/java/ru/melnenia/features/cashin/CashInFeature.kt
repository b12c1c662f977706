/*
 * Public entry point of the cash-in feature. Hosts create its fragment here and implement
 * Coordinator for completion and back navigation.
 */
package ru.melnenia.features.cashin

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CashInFeature {
    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()

        fun goBack()
    }

    fun createFragment(): Fragment = CashInFragment()
}

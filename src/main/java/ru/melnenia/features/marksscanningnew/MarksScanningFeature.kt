/*
 * Public entry point to the marks scanning screen: creates its fragment for a session and sale,
 * and declares the callbacks a host coordinator must provide.
 */
package ru.melnenia.features.marksscanningnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MarksScanningFeature {
    fun createFragment(sessionGuid: String, saleGuid: String): Fragment {
        return MarksScanningFragment.createFragment(sessionGuid, saleGuid)
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun completeSuccessfully()
    }
}

/*
 * Public entry point of the feature. createFragment builds the screen from its two GUIDs, and the
 * host supplies a Coordinator, which the fragment looks up from its parent fragment or its
 * activity.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalProvideCorrectionDataFeature {
    fun createFragment(sessionGuid: String, saleGuid: String): Fragment =
        FiscalProvideCorrectionDataFragment.newInstance(sessionGuid, saleGuid)

    @PublicApi
    interface Coordinator : ICoordinator {
        fun complete()
    }
}

/*
 * Public entry to the fiscalization flow: builds its fragment for a session and sale, optionally
 * as a correction, and declares its one completion callback.
 */
package ru.melnenia.flows.fiscalization

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalizationFlow {

    fun createFragment(
        sessionGuid: String,
        saleGuid: String,
        asCorrection: Boolean? = null
    ): Fragment = FiscalizationFlowFragment.newInstance(sessionGuid, saleGuid, asCorrection)

    @PublicApi
    interface Coordinator : ICoordinator {

        fun complete()

    }

}

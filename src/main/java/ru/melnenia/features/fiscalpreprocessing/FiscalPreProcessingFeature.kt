/*
 * Public entry point for the pre-processing screen: callers build its fragment here, and the host
 * gives a Coordinator whose complete receives fiscalization parameters.
 */
package ru.melnenia.features.fiscalpreprocessing

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.fiscalization.FiscalizationFeature
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalPreProcessingFeature {
    @PublicApi
    interface Coordinator : ICoordinator {
        fun complete(params: FiscalizationFeature.Params)
    }

    /**
     * A null asCorrection is stored as-is and reaches the view model as null.
     */
    fun createFragment(sessionGuid: String, saleGuid: String, asCorrection: Boolean? = null): Fragment {
        return FiscalPreProcessingFragment.newInstance(sessionGuid, saleGuid, asCorrection)
    }
}

/*
 * Public entry point of the feature: it supplies the fragment, and its Coordinator names the two
 * exits a host implements, finishing successfully or going back.
 */
package ru.melnenia.features.printshiftsummaryreport

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PrintShiftSummaryReportFeature {

    fun createFragment(): Fragment {
        return PrintShiftSummaryReportFragment.create()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun goBack()
    }
}

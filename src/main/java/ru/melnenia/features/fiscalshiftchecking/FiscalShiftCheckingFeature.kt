/*
 * Public entry to shift checking: createFragment returns a new FiscalShiftCheckingFragmentNew, and
 * the host implements Coordinator to finish, go back, or open or close the shift.
 */
package ru.melnenia.features.fiscalshiftchecking

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalShiftCheckingFeature {

    fun createFragment(): Fragment {
        return FiscalShiftCheckingFragmentNew()
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeSuccessfully()

        fun goBack()

        fun openFiscalShift()

        fun closeFiscalShift()
    }
}

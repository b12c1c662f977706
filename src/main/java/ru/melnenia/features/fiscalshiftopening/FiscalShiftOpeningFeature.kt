/*
 * Public entry point of the feature: a host builds the screen through createFragment, passing both
 * auto-mode flags, and implements Coordinator to receive the screen's three exits.
 */
package ru.melnenia.features.fiscalshiftopening

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalShiftOpeningFeature {

    fun createFragment(autoStartModeOn: Boolean, autoFinishModeOn: Boolean): Fragment =
        FiscalShiftOpeningFragment.create(autoStartModeOn, autoFinishModeOn)

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeByPassing()

        fun completeSuccessfully()

        fun goBack()

    }

}

/*
 * Public entry point of the shift-closing feature. A host implements Coordinator to receive one of
 * three outcomes: success, bypass, or back. The host gets the screen through createFragment, which
 * only forwards both flags into the fragment's arguments.
 */
package ru.melnenia.features.fiscalshiftclosing

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalShiftClosingFeature {
    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun completeByPassing()
        fun goBack()
    }

    fun createFragment(autoStartModeOn: Boolean, autoFinishModeOn: Boolean): Fragment =
        FiscalShiftClosingFragment.create(
            autoStartModeOn = autoStartModeOn,
            autoFinishModeOn = autoFinishModeOn
        )

}

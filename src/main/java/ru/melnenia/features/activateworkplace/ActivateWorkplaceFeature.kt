/*
 * Public entry point that picks a fragment variant and declares a Coordinator interface of
 * navigation actions.
 */
package ru.melnenia.features.activateworkplace

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ActivateWorkplaceFeature {

    /**
     * Defaults to the new design; passing false returns ActivateWorkplaceFragment.
     */
    fun createFragment(useNewDesign: Boolean = true): Fragment {
        return if (useNewDesign) {
            ActivateWorkplaceFragmentNew()
        } else {
            ActivateWorkplaceFragment()
        }
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun signUp()
        fun completeSuccessfully()
    }
}

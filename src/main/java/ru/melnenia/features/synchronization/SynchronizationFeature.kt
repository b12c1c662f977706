/*
 * Entry point for the synchronization feature. It creates the screen fragment and declares the
 * callbacks that the hosting screen must supply.
 */
package ru.melnenia.features.synchronization

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SynchronizationFeature {

    /**
     * By default this returns the new design. Passing false returns the older
     * SynchronizationFragment.
     */
    fun createFragment(
        useNewDesign: Boolean = true
    ): Fragment {
        return if (useNewDesign) {
            SynchronizationFragmentNew.newInstance()
        } else {
            SynchronizationFragment()
        }
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeByError(exception: Throwable)

        fun completeSuccessfully()

        fun goBack()
    }
}

/*
 * Public entry point that hands out the outlet binding screen as a fragment, and declares the
 * coordinator a host provides for completion and back navigation.
 */
package ru.melnenia.features.bindtooutlet

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object BindToOutletFeature {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeSuccessfully()

        fun goBack()
    }

    /**
     * With the default true the Compose fragment is returned, and with false the older fragment.
     */
    fun createFragment(
        useNewDesign: Boolean = true
    ): Fragment =
        if (useNewDesign)
            BindToOutletFragmentNew()
        else
            BindToOutletFragment()


}

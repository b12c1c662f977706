/*
 * Public entry point of the update-app feature: the host creates the screen through createFragment
 * and supplies a Coordinator that lets the screen exit.
 */
package ru.melnenia.features.updateapp

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.updateapp.presentation.UpdateAppFragment
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object UpdateAppFeature {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun exit()
    }

    fun createFragment(): Fragment {
        return UpdateAppFragment.newInstance()
    }
}

/*
 * Public entry to the flow: createFragment returns a new ExtendedModeFragment, and the hosting
 * parent fragment or activity must implement Coordinator.
 */
package ru.melnenia.features.extendedmode

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ExtendedModeFeature {
    fun createFragment(): Fragment = ExtendedModeFragment()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()

        fun goBackAfterExtendedModeWasActivated()
    }
}

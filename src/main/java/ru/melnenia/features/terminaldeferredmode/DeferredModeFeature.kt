/*
 * Entry point for hosts: createFragment returns a new DeferredModeFragment, and hosts supply a
 * Coordinator for going back.
 */
package ru.melnenia.features.terminaldeferredmode

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object DeferredModeFeature {
    fun createFragment(): Fragment = DeferredModeFragment()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
    }
}

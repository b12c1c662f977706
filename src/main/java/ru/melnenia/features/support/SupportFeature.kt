/*
 * Public entry points: a coordinator contract with back navigation, and a factory that returns a
 * new SupportFragment on each call.
 */
package ru.melnenia.features.support

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SupportFeature {
    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
    }

    fun createFragment(): Fragment = SupportFragment()
}

/*
 * Public entry point to the working keys refresh feature: a coordinator contract for back
 * navigation and a factory that returns the fragment.
 */
package ru.melnenia.features.workingkeysrefreshingfeature

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object WorkingKeysRefreshingFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()

    }

    fun createFragment(): Fragment = WorkingKeysRefreshingFragment()
}

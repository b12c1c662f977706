/*
 * Public entry point of the key check values feature. Each call creates a new fragment, and the
 * host supplies the coordinator that provides back navigation.
 */
package ru.melnenia.features.keycheckvaluesfeature

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object KeyCheckValuesFeature {

    @Suppress("InterfaceNeverImplemented")
    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
    }

    fun createFragment(): Fragment {
        return KeyCheckValuesFragment()
    }
}

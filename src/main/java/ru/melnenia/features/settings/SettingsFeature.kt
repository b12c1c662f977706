/*
 * Public entry point that hands out a new settings fragment and declares the navigation callbacks
 * a host coordinator must implement.
 */
package ru.melnenia.features.settings

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SettingsFeature {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goToDevices()

        fun goBack()
    }

    fun createFragment(): Fragment {
        return SettingsFragment()
    }
}

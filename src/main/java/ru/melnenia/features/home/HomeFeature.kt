/*
 * Public entry point to the Home screen that creates its fragment and declares the navigation its
 * host must implement.
 */
package ru.melnenia.features.home

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object HomeFeature {

    @PublicApi
    fun createFragment(): Fragment {
        // A new fragment is created on each call.
        return HomeFragment()
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goToNewSale()

        fun goToSales()

        fun goToCashOperations()

        fun goToSettings()

        fun goToExtendedMode()

        fun goToMarket()

        fun goToWaitingOrder()

        fun openUrl(url: String)

        fun signOut()
    }
}

/*
 * Public entry point of the feature: it creates the feature's fragment and declares the navigation
 * callbacks that the host coordinator must implement.
 */
package ru.melnenia.features.cashmanagement

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CashManagementFeature {
    fun createFragment() : Fragment{
        return CashManagementFragment()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun openCashIn()
        fun openCashOut()
        fun goBack()
    }
}

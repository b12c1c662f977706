/*
 * Public entry point of the cash-out feature: it creates the screen's fragment and declares the
 * coordinator callbacks for going back or finishing.
 */
package ru.melnenia.features.cashout

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CashOutFeature {

    fun createFragment(): Fragment = CashOutFragment()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun completeSuccessfully()
    }
}

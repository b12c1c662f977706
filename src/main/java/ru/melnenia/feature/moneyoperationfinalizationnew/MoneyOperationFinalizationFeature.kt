/*
 * Picks which finalization fragment to show for a sale and session, full or short, and declares
 * the three callbacks that the screen's coordinator must provide.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MoneyOperationFinalizationFeature {

    fun createFragment(
        saleGuid: String,
        sessionGuid: String,
        isFinalizationScreenEnabled: Boolean = true
    ): Fragment {
        // Defaults to the full screen; passing false gives the short one.
        return if (isFinalizationScreenEnabled) {
            MoneyOperationFinalizationFragment.newInstance( saleGuid, sessionGuid)
        } else {
            MoneyOperationShortFinalizationFragment.newInstance(saleGuid, sessionGuid)
        }
    }

    @PublicApi
    interface Coordinator: ICoordinator {
        fun toFiscalizationReceipt()
        fun toSlipReceipt()
        fun completeSuccessfully()
    }
}

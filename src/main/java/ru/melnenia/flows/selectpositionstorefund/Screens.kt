/*
 * Defines the two Cicerone screens of the refund flow. Each is a data class that wraps its
 * feature's Params and builds that feature's fragment from them in getFragment. Because they are
 * data classes, two screens with equal params compare equal.
 */
package ru.melnenia.flows.selectpositionstorefund

import androidx.fragment.app.Fragment
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFeature
import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    data class SelectPositions(
        val params: SelectPositionsToRefundFeature.Params,
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment = SelectPositionsToRefundFeature.createFragment(
            params = params
        )
    }

    data class ScanMarksToRefund(
        val params: ScanMarksToRefundFeature.Params,
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment = ScanMarksToRefundFeature.createFragment(
            params = params
        )
    }
}

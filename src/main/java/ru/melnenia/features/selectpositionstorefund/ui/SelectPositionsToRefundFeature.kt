/*
 * Exposes the refund position selection screen to other modules: a factory for its fragment, the
 * navigation callbacks its host implements, and the launch parameters, which serialize themselves
 * to JSON.
 */
package ru.melnenia.features.selectpositionstorefund.ui

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundResult
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SelectPositionsToRefundFeature {

    /**
     * Delegates to the fragment's own factory and passes params through unchanged.
     */
    fun createFragment(params: Params): Fragment {
        return SelectPositionsToRefundFragment.create(params)
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun openScanning(scanMarksToRefundData: ScanMarksToRefundData)

        fun goBack()

        fun completedSuccessfully(sessionGuid: String)
    }

    /**
     * Both fields are mutable, and result defaults to null when no scan result is passed.
     */
    @PublicApi
    class Params(
        var saleGuid: String,
        var result: ScanMarksToRefundResult? = null
    ) : GSONConvertible<Params> {

        override fun toJSON(): String {
            return toJson(this)
        }
    }
}

/*
 * Public entry point of the refund mark-scanning feature. Callers wrap ScanMarksToRefundData in
 * Params, get the host fragment from createFragment, and receive outcomes through a Coordinator.
 */
package ru.melnenia.features.scanmarkstorefund.ui

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundResult
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ScanMarksToRefundFeature {

    fun createFragment(params: Params): Fragment {
        return ScanMarksToRefundFragment.create(params = params)
    }

    @PublicApi
    class Params(var result: ScanMarksToRefundData) :
        GSONConvertible<Params> {

        override fun toJSON(): String {
            return this.toJson()
        }
    }

    @PublicApi
    interface Coordinator: ICoordinator {

        /**
         * Receives the scan result when the flow finishes; goBack takes no result.
         */
        fun completedSuccessfully(result: ScanMarksToRefundResult)

        fun goBack()
    }
}

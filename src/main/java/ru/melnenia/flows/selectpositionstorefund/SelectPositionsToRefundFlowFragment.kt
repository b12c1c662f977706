/*
 * Hosts the refund flow, starting on position selection for the sale GUID passed in its arguments
 * and switching between selection and mark scanning with replaceScreen. Child features obtain
 * coordinators from getCoordinator. Back and completion from selection go to the outer
 * coordinator, while the outcome of scanning rebuilds selection with the same saleGuid and any
 * scan result.
 */
package ru.melnenia.flows.selectpositionstorefund

import androidx.core.os.bundleOf
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundResult
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFeature
import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SelectPositionsToRefundFlowFragment : FlowFragment(), ICoordinatorProvider {

    // Resolved from the parent fragment if present, otherwise from the host activity
    private val coordinator by lazy(LazyThreadSafetyMode.NONE) {
        // The casts require the parent fragment, or the activity when there is no parent, to
        // implement ICoordinatorProvider; otherwise the first access throws ClassCastException.
        if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                SelectPositionsToRefundFlow.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                SelectPositionsToRefundFlow.Coordinator::class.java
            )
        }
    }

    private val saleGuid: String by stringArgument(KEY_SALE_GUID)

    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.SelectPositions(
        SelectPositionsToRefundFeature.Params(
            saleGuid = saleGuid
        )
    )

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSelectPositionsToRefundFlowComponent.factory()
            .create(
                appComponent = appComponent
            )
            .inject(this)
    }

    /**
     * Each branch returns a fresh anonymous coordinator. The unchecked cast holds because the
     * branch matches ofType, and any other type throws IllegalStateException.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            SelectPositionsToRefundFeature.Coordinator::class.java -> object :
                SelectPositionsToRefundFeature.Coordinator {
                override fun goBack() = coordinator.goBack()

                override fun completedSuccessfully(sessionGuid: String) =
                    coordinator.complete(sessionGuid)

                override fun openScanning(scanMarksToRefundData: ScanMarksToRefundData) {
                    // replaceScreen swaps selection out instead of stacking scanning on top of it,
                    // so finishScanning must rebuild selection from saleGuid.
                    flowRouter.replaceScreen(
                        Screens.ScanMarksToRefund(
                            ScanMarksToRefundFeature.Params(
                                result = scanMarksToRefundData
                            )
                        )
                    )
                }
            } as T
            ScanMarksToRefundFeature.Coordinator::class.java -> object :
                ScanMarksToRefundFeature.Coordinator {
                // Back passes a null result, so selection reopens with only saleGuid; success
                // carries the scanned result back to it.
                override fun goBack() = finishScanning()

                override fun completedSuccessfully(result: ScanMarksToRefundResult) =
                    finishScanning(result)
            } as T
            else -> error("Coordinator is not found")
        }
    }

    private fun finishScanning(result: ScanMarksToRefundResult? = null) {
        flowRouter.replaceScreen(
            Screens.SelectPositions(
                SelectPositionsToRefundFeature.Params(
                    saleGuid = saleGuid,
                    result = result
                )
            )
        )
    }

    companion object {

        private const val KEY_SALE_GUID = "sale_guid"

        /**
         * Stores saleGuid in the arguments bundle so the stringArgument delegate can read it under
         * KEY_SALE_GUID, including after the fragment is recreated.
         */
        fun create(saleGuid: String) = SelectPositionsToRefundFlowFragment().apply {
            arguments = bundleOf(
                KEY_SALE_GUID to saleGuid
            )
        }
    }
}

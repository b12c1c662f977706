/*
 * Hosts the camera scanner flow inside a FlowFragment: it starts on the camera scanner screen for
 * the sale GUID kept in its arguments and answers coordinator requests from its child screens. The
 * camera scanner coordinator either forwards to the outer flow coordinator or navigates to the
 * sale position screen. The position screen's coordinator writes its outcome into a state flow and
 * exits. That flow is exposed as codeHandleResult for code that reads scan results.
 */
package ru.melnenia.flows.camerascanner

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.camerascanner.CameraScannerFeature
import ru.melnenia.features.scanningcore.ICodeHandleResultProvider
import ru.melnenia.flows.salescannerposition.SaleScannerPositionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

class CameraScannerFlowFragment
    : FlowFragment(),
    ICoordinatorProvider,
    ICodeHandleResultProvider{

    // Coordinator is provided by the parent fragment or, if there is none, by the activity
    private val coordinator: CameraScannerFlow.Coordinator
    get() = ((parentFragment ?: activity) as ICoordinatorProvider)
        .getCoordinator(CameraScannerFlow.Coordinator::class.java)

    // Stays null until the position screen finishes with a success or a non-null failure reason.
    // Only the SaleScannerPositionFlow coordinator below writes it, and it is read through
    // codeHandleResult.
    private val _flowResult = MutableStateFlow<OneTimeEvent<CreateDealPositionByScannedCodeInteractor.Result>?>(null)

    // Builds a new component from the app component on every call and injects this fragment; no
    // component is kept here.
    override fun injectDependencies(appComponent: CoreAppComponent) {
       DaggerCameraScannerFlowComponent
            .factory()
            .create(appComponent)
            .inject(this)
    }

    // Reads saleGuid from arguments, so this throws when the fragment was not made through
    // createFragment.
    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.CameraScanner(saleGuid)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when(ofType) {
            CameraScannerFeature.Coordinator::class.java -> {
                object : CameraScannerFeature.Coordinator {
                    override fun goBack() {
                        coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        coordinator.completeSuccessfully()
                    }

                    /**
                     * The scanned good needs more data, so this opens the position flow in
                     * HasMissingFields mode and adds this flow's sale GUID to the scanned codes.
                     */
                    override fun goToFillDealPosition(
                        goodGuid: String,
                        markingCode: String?,
                        nonMarkingCode: String
                    ) {
                        flowRouter.navigateTo(
                            Screens.SaleScannerPosition(
                                SaleScannerPositionFlow.Params.HasMissingFields(
                                    goodGuid,
                                    saleGuid,
                                    markingCode,
                                    nonMarkingCode
                                )
                            )
                        )
                    }

                    /**
                     * The code matched several goods, so this opens the position flow in
                     * FoundMultipleGoods mode; no good GUID is passed because none has been chosen
                     * yet.
                     */
                    override fun goToSelectGood(nonMarkingCode: String, markingCode: String?) {
                        flowRouter.navigateTo(
                            Screens.SaleScannerPosition(
                                SaleScannerPositionFlow.Params.FoundMultipleGoods(
                                    saleGuid,
                                    markingCode,
                                    nonMarkingCode
                                )
                            )
                        )
                    }
                } as T
            }
            SaleScannerPositionFlow.Coordinator::class.java -> {
                object : SaleScannerPositionFlow.Coordinator {
                    /**
                     * A null reason leaves any earlier result in place and only leaves the screen.
                     * A non-null reason is published as a Failure before the exit.
                     */
                    override fun goBack(failureReason: CreateDealPositionByScannedCodeInteractor.Result.FailureReason?) {
                        failureReason?.let {
                            _flowResult.value = OneTimeEvent(
                                CreateDealPositionByScannedCodeInteractor.Result.Failure(failureReason)
                            )
                        }
                        flowRouter.exit()
                    }

                    /**
                     * The Success is set before exit, so the value is already in the flow when
                     * navigation leaves the position screen.
                     */
                    override fun completeSuccessfully(dealPosition: DealPosition) {
                        _flowResult.value = OneTimeEvent(
                            CreateDealPositionByScannedCodeInteractor.Result.Success(dealPosition)
                        )
                        flowRouter.exit()
                    }

                } as T
            }
            else -> throw IllegalStateException("Coordinator is not found")
        }
    }

    // Each access returns a read-only view of the same _flowResult, so every reader sees the same
    // latest value.
    override val codeHandleResult: StateFlow<OneTimeEvent<CreateDealPositionByScannedCodeInteractor.Result>?>
        get() = _flowResult.asStateFlow()

    // Throws IllegalStateException when arguments are absent or hold no string under the key.
    private val saleGuid: String
        get() = arguments?.getString(SALE_GUID_KEY) ?: throw IllegalStateException()

    companion object {
        private const val SALE_GUID_KEY = "sale_guid_key"

        // Only this factory stores SALE_GUID_KEY; a fragment constructed directly cannot read
        // saleGuid.
        fun createFragment(saleGuid: String): CameraScannerFlowFragment {
            return CameraScannerFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(SALE_GUID_KEY, saleGuid)
                }
            }
        }
    }
}

/*
 * Hosts the open-sale flow as a nested navigation container that starts on the open-sale screen
 * for the sale GUID passed in its arguments. Child features and flows look up their coordinator
 * through getCoordinator by interface class. Most child coordinators just pop back on flowRouter.
 * Exit and completion requests from the open-sale screen, and completion of a direct sale session,
 * go to the parent coordinator that onCreate resolves. Results from the scanner-position subflow
 * are written into a state flow of one-time events, which codeHandleResult exposes read-only to
 * consumers of scan outcomes.
 */
package ru.melnenia.flows.opensale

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
import ru.melnenia.features.opensale.OpenSaleFeature
import ru.melnenia.features.salecomment.SaleCommentFeature
import ru.melnenia.features.salecustomer.SaleCustomerFeature
import ru.melnenia.features.salediscount.SaleDiscountFeature
import ru.melnenia.features.salepositiondiscount.SalePositionDiscountFeature
import ru.melnenia.features.scanningcore.ICodeHandleResultProvider
import ru.melnenia.flows.camerascanner.CameraScannerFlow
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow
import ru.melnenia.flows.salecatalogmarkedpositionedit.SaleCatalogPositionEditFlow
import ru.melnenia.flows.salecatalogposition.SaleCatalogPositionFlow
import ru.melnenia.flows.salemarkedpositionedit.SalePositionEditFlow
import ru.melnenia.flows.saleposition.SalePositionFlow
import ru.melnenia.flows.salescannerposition.SaleScannerPositionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

class OpenSaleFlowFragment : FlowFragment(), ICoordinatorProvider, ICodeHandleResultProvider {

    companion object {

        /**
         * Bundle key under which createFragment stores the sale GUID and from which saleGuid reads
         * it back.
         */
        private const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * Stores the GUID even when it is null, so a fragment created without a sale reads back
         * null from its arguments.
         */
        fun createFragment(saleGuid: String?): OpenSaleFlowFragment {
            return OpenSaleFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(SALE_GUID_KEY, saleGuid)
                }
            }
        }
    }

    /**
     * Assigned in onCreate. Any coordinator method that forwards to it before onCreate runs would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var _coordinator: OpenSaleFlow.Coordinator
    /**
     * Read lazily on first use, so the arguments bundle is consulted once; it yields null when no
     * GUID was given or arguments are missing.
     */
    private val saleGuid by lazy { arguments?.getString(SALE_GUID_KEY, null) }
    /**
     * Null means no scanner-position result has been produced yet. Each new result replaces the
     * previous value, because a StateFlow keeps only its latest value.
     */
    private val _flowResult =
        MutableStateFlow<OneTimeEvent<CreateDealPositionByScannedCodeInteractor.Result>?>(null)

    /**
     * Builds a new component from the app component on each call and injects this fragment.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerOpenSaleFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A parent fragment takes precedence over the activity, so a flow nested inside another
        // flow reports to that flow rather than to the activity. Whichever is chosen must
        // implement ICoordinatorProvider, or the cast throws ClassCastException.
        _coordinator = if (parentFragment != null) {
            parentFragment as ICoordinatorProvider
        } else {
            activity as ICoordinatorProvider
        }.getCoordinator(OpenSaleFlow.Coordinator::class.java)
    }

    /**
     * The flow always opens on the open-sale screen for the stored GUID, which may be null.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen {
        return Screens.OpenSale(saleGuid)
    }

    /**
     * Matches on exact class equality, so a subinterface or an unlisted class falls through to the
     * else branch and throws. Each call creates a new anonymous coordinator. The cast to T holds
     * because each branch returns an object that implements the class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            OpenSaleFeature.Coordinator::class.java -> {
                object : OpenSaleFeature.Coordinator {

                    override fun editSaleDiscount(dealGuid: String) {
                        flowRouter.navigateTo(Screens.SaleDiscount(dealGuid))
                    }

                    override fun acceptPayment(dealGuid: String) {
                        flowRouter.navigateTo(Screens.Pay(dealGuid))
                    }

                    override fun acceptPaymentAsCorrection(dealGuid: String) {
                        flowRouter.navigateTo(Screens.PayAsCorrection(dealGuid))
                    }

                    override fun editComment(dealGuid: String) {
                        flowRouter.navigateTo(Screens.SaleComment(dealGuid))
                    }

                    override fun editCustomerData(dealGuid: String) {
                        flowRouter.navigateTo(Screens.SaleCustomer(dealGuid))
                    }

                    override fun addPositionFromCatalog(dealGuid: String) {
                        flowRouter.navigateTo(Screens.AddCatalogPosition(dealGuid))
                    }

                    override fun editCatalogPosition(
                        dealGuid: String,
                        dealPositionGuid: String,
                        isMarkable: Boolean
                    ) {
                        // Markable positions get the marked-position editor; all others get the
                        // plain catalog editor.
                        if (isMarkable) {
                            flowRouter.navigateTo(
                                Screens.EditCatalogMarkedPosition(dealGuid, dealPositionGuid)
                            )
                        } else {
                            flowRouter.navigateTo(
                                Screens.EditCatalogPosition(dealGuid, dealPositionGuid)
                            )
                        }
                    }

                    override fun editPositionDiscount(dealGuid: String, dealPositionGuid: String) {
                        flowRouter.navigateTo(
                            Screens.EditPositionDiscount(dealGuid, dealPositionGuid)
                        )
                    }

                    /**
                     * Both scanner entry points open the same camera scanner screen for the deal.
                     */
                    override fun addPositionFromScanner(dealGuid: String) {
                        flowRouter.navigateTo(Screens.CameraScanner(dealGuid))
                    }

                    override fun openCameraScanner(dealGuid: String) {
                        flowRouter.navigateTo(Screens.CameraScanner(dealGuid))
                    }

                    override fun addPositionManually(dealGuid: String) {
                        flowRouter.navigateTo(Screens.AddFreePosition(dealGuid))
                    }

                    /**
                     * Same markable split as for catalog positions, but for positions added
                     * manually.
                     */
                    override fun editFreePosition(
                        dealGuid: String,
                        dealPositionGuid: String,
                        isMarkable: Boolean
                    ) {
                        if (isMarkable) {
                            flowRouter.navigateTo(
                                Screens.EditFreeMarkedPosition(dealGuid, dealPositionGuid)
                            )
                        } else {
                            flowRouter.navigateTo(
                                Screens.EditFreePosition(dealGuid, dealPositionGuid)
                            )
                        }
                    }

                    /**
                     * Cancelling or deleting the sale ends the whole open-sale flow as a success
                     * for the parent; the deal GUID is not used here.
                     */
                    override fun completeAfterCancellation(dealGuid: String) {
                        _coordinator.completeSuccessfully()
                    }

                    override fun completeAfterDeleting(dealGuid: String) {
                        _coordinator.completeSuccessfully()
                    }

                    /**
                     * Back from the root open-sale screen leaves the whole flow through the
                     * parent, not through flowRouter.
                     */
                    override fun goBack() {
                        _coordinator.goBack()
                    }

                    /**
                     * Used when the scanned code matched one good but the position still needs
                     * fields filled in; markingCode may be null when only a non-marking code was
                     * scanned.
                     */
                    override fun goToFillDealPosition(
                        saleGuid: String,
                        goodGuid: String,
                        markingCode: String?,
                        nonMarkingCode: String
                    ) {
                        flowRouter.navigateTo(
                            Screens.SaleScannerPosition(
                                SaleScannerPositionFlow.Params.HasMissingFields(
                                    goodGuid = goodGuid,
                                    saleGuid = saleGuid,
                                    markingCode = markingCode,
                                    nonMarkingCode = nonMarkingCode,
                                )
                            )
                        )
                    }

                    /**
                     * Used when the scanned code matched several goods, so the user must pick one
                     * before the position is created.
                     */
                    override fun goToSelectGood(
                        saleGuid: String,
                        nonMarkingCode: String,
                        markingCode: String?
                    ) {
                        flowRouter.navigateTo(
                            Screens.SaleScannerPosition(
                                SaleScannerPositionFlow.Params.FoundMultipleGoods(
                                    saleGuid = saleGuid,
                                    nonMarkingCode = nonMarkingCode,
                                    markingCode = markingCode
                                )
                            )
                        )
                    }
                }
            }
            // Both outcomes pop this child screen and return to the previous screen in the flow.
            SalePositionDiscountFeature.Coordinator::class.java -> {
                object : SalePositionDiscountFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            SaleDiscountFeature.Coordinator::class.java -> {
                object : SaleDiscountFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            // This coordinator interface uses the names exit and completedSuccessfully; both still
            // just pop the screen.
            SaleCommentFeature.Coordinator::class.java -> {
                object : SaleCommentFeature.Coordinator {
                    override fun exit() {
                        flowRouter.exit()
                    }

                    override fun completedSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            SalePositionFlow.Coordinator::class.java -> {
                object : SalePositionFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }

                }
            }
            SaleCatalogPositionFlow.Coordinator::class.java -> {
                object : SaleCatalogPositionFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            // Back and completion from the camera scanner both pop back to the previous screen.
            CameraScannerFlow.Coordinator::class.java -> {
                object : CameraScannerFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }

            }
            SaleCustomerFeature.Coordinator::class.java -> {
                object : SaleCustomerFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completedSuccessfully() {
                        flowRouter.exit()
                    }
                }

            }
            SaleCatalogPositionEditFlow.Coordinator::class.java -> {
                object : SaleCatalogPositionEditFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }

            }
            SalePositionEditFlow.Coordinator::class.java -> {
                object : SalePositionEditFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            SaleScannerPositionFlow.Coordinator::class.java -> {
                object : SaleScannerPositionFlow.Coordinator {
                    /**
                     * A null reason means a plain back with nothing to report. A non-null reason
                     * is published as a Failure before exiting, so the result is already in the
                     * flow when the previous screen resumes.
                     */
                    override fun goBack(failureReason: CreateDealPositionByScannedCodeInteractor.Result.FailureReason?) {
                        if (failureReason != null) {
                            _flowResult.value = OneTimeEvent(
                                CreateDealPositionByScannedCodeInteractor.Result.Failure(failureReason)
                            )
                        }
                        flowRouter.exit()
                    }

                    /**
                     * The created position is published as a Success before the scanner-position
                     * flow is popped.
                     */
                    override fun completeSuccessfully(dealPosition: DealPosition) {
                        _flowResult.value = OneTimeEvent(
                            CreateDealPositionByScannedCodeInteractor.Result.Success(dealPosition)
                        )
                        flowRouter.exit()
                    }
                }
            }
            // Finishing a direct sale session completes the entire open-sale flow through the
            // parent, while back only pops the session screen.
            DirectSaleSessionFlow.Coordinator::class.java -> {
                object : DirectSaleSessionFlow.Coordinator {
                    override fun completeSuccessfully() {
                        _coordinator.completeSuccessfully()
                    }

                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    /**
     * Returns a read-only StateFlow over _flowResult, so consumers can observe scanner-position
     * results but cannot emit them.
     */
    override val codeHandleResult: StateFlow<OneTimeEvent<CreateDealPositionByScannedCodeInteractor.Result>?> get() {
        return _flowResult.asStateFlow()
    }
}

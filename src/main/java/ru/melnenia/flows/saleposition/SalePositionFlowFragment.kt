/*
 * Runs the steps for adding or editing one position in a sale. It opens a free-position screen,
 * then an integer or fractional quantity screen depending on the unit of measure, then either a
 * price-per-unit screen or a direct save. The fragment reads its launch parameters from a JSON
 * string in its arguments. As coordinator provider, it gives each child screen a callback object
 * that decides the next navigation step. Before opening a screen it reads role permissions for the
 * position from the sale's "retail_app" extension, and a missing value allows editing. On
 * completion it re-reads the sale, logs an add or edit event, merges the position, saves the sale
 * and reports to the outer coordinator obtained in onCreate.
 */
package ru.melnenia.flows.saleposition

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.extensions.retailapp.RetailAppDealPositionRolePermissions
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.hasDiscountForSaleOrPosition
import ru.melnenia.core.tools.extentions.toBigDecimalWithQuantityScale
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.salefreeposition.SaleFreePositionFeature
import ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityFeature
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SalePositionFlowFragment : FlowFragment(), ICoordinatorProvider {

    @Inject
    lateinit var addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor

    @Inject
    lateinit var getCurrentRoleInteractor: GetCurrentRoleInteractor

    @Inject
    lateinit var logEventInteractor: LogEventInteractor

    @Inject
    lateinit var readSaleInteractor: ReadSaleInteractor

    @Inject
    lateinit var updateSaleInteractor: UpdateSaleInteractor

    /**
     * Outer coordinator, assigned in onCreate. Every callback that leaves or finishes the flow
     * goes through it, so callbacks must not run before onCreate.
     */
    private lateinit var _coordinator: SalePositionFlow.Coordinator

    /**
     * Decodes the JSON from the arguments again on every access. It throws if the arguments lack
     * the key, for example when the fragment was not built with createFragment.
     */
    private val params: SalePositionFlow.Params
        get() {
            return arguments?.getString(SALE_PARAMS_KEY)
                ?.let { GSONConverter.fromJSON(it, SalePositionFlow.Params::class.java) }
                ?: throw IllegalStateException()
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePositionFlowComponent
            .factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hosting parent fragment, or the activity if there is none, must implement
        // ICoordinatorProvider; otherwise the cast throws ClassCastException.
        val coordinatorProvider =
            if (parentFragment != null) parentFragment as ICoordinatorProvider else activity as ICoordinatorProvider
        _coordinator = coordinatorProvider.getCoordinator(SalePositionFlow.Coordinator::class.java)
    }

    /**
     * The flow always starts on the free-position screen. dealPosition is null when no position
     * guid was passed or when the guid is not among the sale's positions, which means the screen
     * creates a new position.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen {
        val launchParams = params
        val saleGuid = launchParams.saleGuid
        val dealPositionGuid = launchParams.dealPositionGuid

        val sale = readSaleInteractor.execute(saleGuid)
        val dealPosition = sale?.positions?.find { it.guid == dealPositionGuid }

        // For a new position this is null, so all four edit flags below fall back to true.
        val extension = getDealPositionRolePermissions(saleGuid, dealPositionGuid)

        return Screens.FreePosition(
            SaleFreePositionFeature.Params(
                dealPosition = dealPosition,
                saleGuid = saleGuid,
                canEditName = extension?.canEditName ?: true,
                canEditSettlementSubject = extension?.canEditGoodType ?: true,
                canEditTax = extension?.canEditTax ?: true,
                canEditUom = extension?.canEditUom ?: true
            )
        )
    }

    /**
     * Returns the first permission entry whose role guid matches the current role and whose
     * position guid matches the given guid. It returns null if the guid is null, the sale has no
     * extensions or no "retail_app" entry, or nothing matches. It throws if the sale cannot be
     * read.
     */
    private suspend fun getDealPositionRolePermissions(
        saleGuid: String,
        dealPositionGuid: String?
    ): RetailAppDealPositionRolePermissions? {
        if (dealPositionGuid == null) {
            return null
        }

        val role = getCurrentRoleInteractor.execute()

        val sale = readSaleInteractor.execute(saleGuid) ?: throw IllegalStateException()

        // The same Gson instance builds the extension map and parses the "retail_app" entry into
        // RetailAppDealExtension.
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val dealExtension = sale.extensions?.getExtensionsMap(gson)
            ?.get("retail_app")
            ?.let {
                gson.fromJson(
                    it,
                    RetailAppDealExtension::class.java
                )
            }

        // If several entries match the same role and position, the earliest in the list wins.
        val positionPermissions = dealExtension?.dealPositionPermissions?.firstOrNull { p ->
            p.role.guid == role.guid && p.position.guid == dealPositionGuid
        }

        return positionPermissions
    }

    /**
     * Picks the callback object by exact class equality. The result is cast unchecked to T, and
     * any other requested type throws.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when {

            ofType == SaleFreePositionFeature.Coordinator::class.java -> {
                object : SaleFreePositionFeature.Coordinator {
                    override fun goBack() {
                        _coordinator.goBack()
                    }

                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        lifecycleScope.launch {
                            // Looks up permissions by the guid of the position the screen
                            // returned, not by the guid in the launch params.
                            val extension = getDealPositionRolePermissions(
                                saleGuid = params.saleGuid,
                                dealPositionGuid = dealPosition.guid
                            )

                            // The uom must actually be a Uom or the cast throws. Its isFractional
                            // flag alone picks the fractional or integer quantity screen.
                            if ((dealPosition.uom as Uom).isFractional) {
                                flowRouter.navigateTo(
                                    Screens.FractionalQuantity(
                                        SalePositionFractionalQuantityFeature.Params(
                                            dealPosition = dealPosition,
                                            canEditQuantity = extension?.canEditQuantity
                                                ?: true,
                                            allowedMaxQuantity = extension?.allowedMaxQuantity,
                                            allowedMinQuantity = extension?.allowedMinQuantity
                                        )
                                    )
                                )
                            } else {
                                flowRouter.navigateTo(
                                    Screens.IntegerQuantity(
                                        SalePositionIntegerQuantityFeature.Params(
                                            dealPosition = dealPosition,
                                            canEditQuantity = extension?.canEditQuantity
                                                ?: true,
                                            allowedMaxQuantity = extension?.allowedMaxQuantity?.toInt(),
                                            allowedMinQuantity = extension?.allowedMinQuantity?.toInt()
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            ofType == SalePositionIntegerQuantityFeature.Coordinator::class.java -> {
                object : SalePositionIntegerQuantityFeature.Coordinator {
                    /**
                     * goBack steps back one screen inside this flow, while exit leaves the whole
                     * flow through the outer coordinator. The fractional and price screens keep
                     * the same split.
                     */
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun exit() {
                        _coordinator.goBack()
                    }

                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        // Both quantity screens continue the same way after a confirmed quantity.
                        navigateToPricePerUnitOrCompleteFlow(dealPosition)
                    }
                }
            }

            ofType == SalePositionFractionalQuantityFeature.Coordinator::class.java -> {
                object : SalePositionFractionalQuantityFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun exit() {
                        _coordinator.goBack()
                    }

                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        navigateToPricePerUnitOrCompleteFlow(dealPosition)
                    }
                }
            }

            ofType == SalePositionPricePerUnitFeature.Coordinator::class.java -> {
                object : SalePositionPricePerUnitFeature.Coordinator {
                    override fun exit() {
                        _coordinator.goBack()
                    }

                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        // Saving is a suspend call, so it runs in the fragment's lifecycle scope.
                        lifecycleScope.launch {
                            updateSaleAndCompleteFlow(dealPosition)
                        }
                    }
                }
            }

            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    private fun navigateToPricePerUnitOrCompleteFlow(dealPosition: DealPosition) {
        lifecycleScope.launch {
            // requireNotNull throws IllegalArgumentException if the sale is gone.
            val sale = requireNotNull(readSaleInteractor.execute(params.saleGuid))

            // A position counts as new when the flow was launched without a position guid.
            val isNewPosition = params.dealPositionGuid == null

            // An edited position with a discount skips the price step
            if (sale.hasDiscountForSaleOrPosition(
                    dealPosition.guid
                ) && !isNewPosition
            ) {
                updateSaleAndCompleteFlow(dealPosition)
            } else {
                // Every other case reaches the price screen. For example, a new position with a
                // discount still shows it, and so does an edited position without one.
                val extension = getDealPositionRolePermissions(
                    saleGuid = params.saleGuid,
                    dealPositionGuid = dealPosition.guid
                )
                flowRouter.navigateTo(
                    Screens.PricePerUnit(
                        SalePositionPricePerUnitFeature.Params(
                            dealPosition = dealPosition,
                            canEditSalePrice = extension?.canEditSalePrice ?: true,
                            allowedMinSalePrice = extension?.allowedMinSalePrice,
                            allowedMaxSalePrice = extension?.allowedMaxSalePrice
                        )
                    )
                )
            }
        }
    }

    /**
     * Logging runs before the merge, so positionChangedEvent compares the incoming position with
     * the one read from storage. The outer coordinator is told of success only after the update
     * returns; an exception from either interactor skips it.
     */
    private suspend fun updateSaleAndCompleteFlow(dealPosition: DealPosition) {
        val sale = readSaleInteractor.execute(params.saleGuid) ?: throw IllegalStateException()
        logPositionEvent(sale, dealPosition)
        addOrUpdatePositionInSaleInteractor.execute(sale, dealPosition)
        updateSaleInteractor.execute(sale)
        _coordinator.completeSuccessfully()
    }

    private fun logPositionEvent(
        sale: Sale,
        dealPosition: DealPosition
    ) {
        // The add or edit choice follows the launch params, not whether the position already
        // exists in the sale.
        val event = if (params.dealPositionGuid == null) {
            // A sale without a number is logged with an empty string.
            DealPositionEvents.DealPositionAdded(sale.guid, sale.number ?: "", dealPosition.guid)
        } else {
            positionChangedEvent(sale, dealPosition)
        }
        logEventInteractor.execute(event)
    }

    private fun positionChangedEvent(
        sale: Sale,
        dealPosition: DealPosition
    ): DealPositionEvents {
        // This is the stored version of the position being edited. If it is not found, the
        // quantity comparison sees null against a value and reports an edit.
        val putDealPosition =
            sale.positions.find { it.guid == params.dealPositionGuid }

        return DealPositionEvents.DealPositionEdited(
            saleGuid = sale.guid,
            saleNumber = sale.number ?: "",
            dealPositionGuid = dealPosition.guid,
            dealPositionQuantityEdited = putDealPosition?.quantity?.toBigDecimalWithQuantityScale()
                    != dealPosition.quantity.toBigDecimalWithQuantityScale(),
            dealPositionSalePriceEdited = putDealPosition?.salePrice != dealPosition.salePrice
        )
    }

    companion object {
        /**
         * Stores the params as JSON in the arguments, so the params getter can decode them again
         * after the fragment is recreated.
         */
        fun createFragment(params: SalePositionFlow.Params): SalePositionFlowFragment {
            return SalePositionFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        SALE_PARAMS_KEY,
                        params.toJSON()
                    )
                }
            }
        }

        /**
         * Key shared by createFragment, which writes the params, and the params getter, which
         * reads them.
         */
        private const val SALE_PARAMS_KEY = "sale_params_key"
    }
}

/*
 * Runs the flow that edits one position of a sale. It reads the sale and opens the free-position
 * screen, then the marks-count screen, and optionally a flow for choosing marks to delete. It then
 * either opens a price-per-unit screen or saves the sale directly. Parameters travel as JSON in
 * the fragment arguments and are parsed again on every read. Child screens call back through
 * getCoordinator, which builds one anonymous coordinator per feature type; these either step back
 * inside flowRouter or hand exit and completion to the parent coordinator fetched in onCreate.
 */
package ru.melnenia.flows.salemarkedpositionedit

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.extensions.retailapp.RetailAppDealPositionRolePermissions
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.tools.extentions.hasDiscountForSaleOrPosition
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.salefreeposition.SaleFreePositionFeature
import ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountFeature
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature
import ru.melnenia.flows.marks.edit.SelectMarksToDeleteFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 *  SalePositionEditFlowFragment as FlowFragment handles:
 * 1. Handles flow lifecycle (completes when flow completes or cancelled)
 * 2. Navigates records between screens inside flow
 * 3. Calculates and provide initial screen for flow
 **/

internal class SalePositionEditFlowFragment : FlowFragment(), ICoordinatorProvider {

    internal companion object {
        private const val SALE_PARAMS_KEY = "sale_params_key"

        /**
         * Stores the params as JSON under SALE_PARAMS_KEY, the same key the params getter reads
         * back, so both must keep using it.
         */
        fun createFragment(params: SalePositionEditFlow.Params): SalePositionEditFlowFragment {
            val fragment = SalePositionEditFlowFragment()
            val arguments = Bundle()
            arguments.putString(SALE_PARAMS_KEY, params.toJSON())
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Parent coordinator for this flow; it is lateinit and assigned in onCreate, so any child
     * callback arriving before onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var _coordinator: SalePositionEditFlow.Coordinator

    @Inject
    lateinit var addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor
    @Inject
    internal lateinit var getCurrentRoleInteractor: GetCurrentRoleInteractor
    @Inject
    internal lateinit var readSaleInteractor: ReadSaleInteractor
    @Inject
    internal lateinit var updateSaleInteractor: UpdateSaleInteractor

    /**
     * Builds the Dagger component from the app component and fills the four interactor fields
     * above, which stay uninitialized until this runs.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePositionEditFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the fragment is nested, the parent fragment supplies the coordinator; otherwise the
        // host activity does, and whichever it is must implement ICoordinatorProvider or the cast
        // throws ClassCastException.
        _coordinator = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(SalePositionEditFlow.Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(SalePositionEditFlow.Coordinator::class.java)
    }

    /**
     * Each access parses the arguments again and yields a new Params object; missing arguments or
     * a missing key throws IllegalStateException.
     */
    private val params: SalePositionEditFlow.Params get() = arguments
        ?.getString(SALE_PARAMS_KEY)
        ?.let { GSONConverter.fromJSON(it, SalePositionEditFlow.Params::class.java) }
        ?: throw IllegalStateException()

    /**
     * Returns the permission entry for the current role and this position, or null when the guid
     * is null, the sale has no extensions, there is no "retail_app" entry, or nothing matches;
     * callers treat null as every can-edit flag being true.
     */
    private suspend fun getDealPositionRolePermissions(sale: Sale, dealPositionGuid: String?): RetailAppDealPositionRolePermissions? {
        if (dealPositionGuid == null) return null

        val currentRole = getCurrentRoleInteractor.execute()
        val retailAppDealExtension = (sale as IExtensionsAware)
            .extensions?.let {
                val gson = GsonBuilder().enableComplexMapKeySerialization().create()
                it.getExtensionsMap(gson)?.get("retail_app")?.let { element ->
                    gson.fromJson(element, RetailAppDealExtension::class.java)
                }
            }
        // If several entries match the same role and position, only the first one counts.
        return retailAppDealExtension?.dealPositionPermissions?.firstOrNull {
            it.role.guid == currentRole.guid && it.position.guid == dealPositionGuid
        }
    }

    override suspend fun getLaunchScreen(): SupportAppScreen {
        val flowParams = params
        val saleGuid = flowParams.saleGuid
        val dealPositionGuid = flowParams.dealPositionGuid
        // A missing sale throws IllegalArgumentException here, and a sale without a position of
        // that guid makes first throw NoSuchElementException.
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        val dealPosition = sale.positions.first { it.guid == dealPositionGuid }
        val dealPositionRolePermissions = getDealPositionRolePermissions(sale, dealPositionGuid)
        // Every flag falls back to true without a matching permission entry, so a sale with no
        // "retail_app" extension leaves name, good type, unit of measure and tax all editable.
        val saleFreePositionParams = SaleFreePositionFeature.Params(
            dealPosition,
            saleGuid,
            dealPositionRolePermissions?.canEditName ?: true,
            dealPositionRolePermissions?.canEditGoodType ?: true,
            dealPositionRolePermissions?.canEditUom ?: true,
            dealPositionRolePermissions?.canEditTax ?: true
        )

        return Screens.FreePosition(saleFreePositionParams)
    }

    /**
     * A caller that already read the sale passes it to skip a second read; null makes it read the
     * sale by the flow's saleGuid. The position is merged into the sale, the sale is persisted,
     * and only then is the parent told, so an exception from either interactor leaves the flow
     * open.
     */
    suspend fun updateSaleAndCompleteFlow(dealPosition: DealPosition, sale: Sale?) {
        val sale = sale ?: requireNotNull(readSaleInteractor.execute(params.saleGuid))
        addOrUpdatePositionInSaleInteractor.execute(sale, dealPosition)
        updateSaleInteractor.execute(sale)
        _coordinator.completeSuccessfully()
    }

    /**
     * With a discount on the sale or the position, the price step is skipped and the sale is saved
     * at once. Otherwise the price screen opens with the role's price limits, which are both null
     * when no permission entry matches.
     */
    private fun navigateToPricePerUnitIfNeedOrUpdateSaleAndCompleteFlow(dealPosition: DealPosition) {
        lifecycleScope.launch {
            val saleGuid = params.saleGuid
            val sale: Sale = requireNotNull(readSaleInteractor.execute(saleGuid))
            val hasDiscount: Boolean = sale.hasDiscountForSaleOrPosition(dealPosition.guid)
            if (hasDiscount) {
                updateSaleAndCompleteFlow(dealPosition, sale)
            } else {
                val dealPositionRolePermissions = getDealPositionRolePermissions(sale, dealPosition.guid)
                val stepperSalePricePerUnitFeatureParams = SalePositionPricePerUnitFeature.Params(
                    dealPosition,
                    dealPositionRolePermissions?.canEditSalePrice ?: true,
                    dealPositionRolePermissions?.allowedMinSalePrice,
                    dealPositionRolePermissions?.allowedMaxSalePrice
                )
                flowRouter.navigateTo(Screens.PricePerUnit(stepperSalePricePerUnitFeatureParams))
            }
        }
    }

    /**
     * Matches on the exact requested class and casts the anonymous object unchecked to T; any
     * other type throws IllegalStateException.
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
                            // Passes the position as edited on the free-position screen on to the
                            // marks-count screen.
                            val saleChangeMarksCountFeatureParams =
                                SalePositionChangeMarksCountFeature.Params(dealPosition, true, null, null)
                            flowRouter.navigateTo(Screens.SalePositionChangeMarksCount(saleChangeMarksCountFeatureParams))
                        }
                    }
                } as T
            }
            ofType == SalePositionChangeMarksCountFeature.Coordinator::class.java -> {
                object : SalePositionChangeMarksCountFeature.Coordinator {
                    /**
                     * exit leaves the whole flow through the parent coordinator, while goBack
                     * below only pops one screen inside this flow's router.
                     */
                    override fun exit() {
                        _coordinator.goBack()
                    }

                    override fun goBack() {
                        flowRouter.exit()
                    }

                    /**
                     * After the marks count is set, the flow either opens the price screen or
                     * saves directly, depending on discounts.
                     */
                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        navigateToPricePerUnitIfNeedOrUpdateSaleAndCompleteFlow(dealPosition)
                    }

                    override fun selectMarksToDelete(position: DealPosition, newCount: Int) {
                        // The marks-deletion flow receives the requested new count, and its
                        // coordinator further down rejoins the same discount check on completion.
                        flowRouter.navigateTo(Screens.SelectMarksToDelete(position, newCount))
                    }
                } as T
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
                        lifecycleScope.launch {
                            // Passes null so the sale is read fresh by guid before the position is
                            // merged and saved.
                            updateSaleAndCompleteFlow(dealPosition, null)
                        }
                    }
                } as T
            }
            ofType == SelectMarksToDeleteFlow.Coordinator::class.java -> {
                object : SelectMarksToDeleteFlow.Coordinator {
                    override fun goBack() {
                        _coordinator.goBack()
                    }

                    override fun completeSuccessfully(dealPosition: DealPosition) {
                        navigateToPricePerUnitIfNeedOrUpdateSaleAndCompleteFlow(dealPosition)
                    }
                } as T
            }
            else -> {
                throw IllegalStateException("Coordinator is not found")
            }
        }
    }
}

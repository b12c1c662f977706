/*
 * Runs a flow that adds a catalog good to a sale, or edits a position already in it, and acts as
 * coordinator for the catalog, quantity and price sub-screens it opens. Flow parameters travel as
 * JSON in the fragment arguments. getLaunchScreen picks the first screen: the catalog when there
 * is no position guid, otherwise a quantity screen for the stored position. Child callbacks funnel
 * into handleQuantityCompleted, which may detour to the price-per-unit screen.
 * updateSaleAndCompleteFlow then writes the position into the sale, saves it, logs telemetry and
 * reports completion upward. The sale is re-read through readSaleInteractor at each step rather
 * than kept in a field.
 */
package ru.melnenia.flows.salecatalogposition

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.hasDiscountForSaleOrPosition
import ru.melnenia.core.tools.extentions.isFractional
import ru.melnenia.core.tools.extentions.isPartOfMarkedPackage
import ru.melnenia.core.tools.extentions.toBigDecimalWithQuantityScale
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityFeature as FractionalQuantity
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature as IntegerQuantity
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature as PricePerUnit
import ru.melnenia.flows.catalog.CatalogFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SaleCatalogPositionFragment : FlowFragment(), ICoordinatorProvider {

    /**
     * Parent flow's coordinator, resolved in onCreate and used for leaving the flow and for final
     * completion; any child callback arriving before onCreate would hit an uninitialized lateinit.
     */
    private lateinit var _coordinator: SaleCatalogPositionFlow.Coordinator

    @Inject
    lateinit var addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor
    @Inject
    lateinit var createDealPositionForGoodInteractor: CreateDealPositionForGoodInteractor
    @Inject
    lateinit var logEventInteractor: LogEventInteractor
    @Inject
    lateinit var readGoodInteractor: ReadGoodInteractor
    @Inject
    lateinit var readSaleInteractor: ReadSaleInteractor
    @Inject
    lateinit var updateSaleInteractor: UpdateSaleInteractor

    companion object {

        private const val PARAMS_KEY = "params_key"

        /**
         * Params are stored as a JSON string in the arguments bundle so they are restored with the
         * fragment when the system recreates it.
         */
        fun createFragment(params: SaleCatalogPositionFlow.Params): SaleCatalogPositionFragment {
            val fragment = SaleCatalogPositionFragment()

            val bundle = Bundle()
            bundle.putString(PARAMS_KEY, params.toJSON())
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Decoded from the arguments on every access, with no caching, so each params.saleGuid parses
     * the JSON again; a missing bundle, a missing key or a null parse result all throw
     * IllegalStateException.
     */
    private val params: SaleCatalogPositionFlow.Params
        get() {
            val paramsString = arguments?.getString(PARAMS_KEY, null)
            return if (paramsString != null) GSONConverter.fromJSON(paramsString, SaleCatalogPositionFlow.Params::class.java) ?: throw IllegalStateException() else throw IllegalStateException()
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Fills the @Inject interactor fields; they must not be touched before this has run.
        DaggerSaleCatalogPositionFlowComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent fragment is asked first, and the activity only when there is no parent
        // fragment; a host that does not implement ICoordinatorProvider fails with
        // ClassCastException.
        _coordinator = (parentFragment?.let {
            (it as ICoordinatorProvider).getCoordinator(SaleCatalogPositionFlow.Coordinator::class.java)
        } ?: (activity as ICoordinatorProvider).getCoordinator(SaleCatalogPositionFlow.Coordinator::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            // The integer and fractional quantity coordinators behave identically: both exit and
            // back leave the whole flow, and a confirmed quantity goes on to the zero-price check.
            IntegerQuantity.Coordinator::class.java -> object : IntegerQuantity.Coordinator {
                override fun exit() {
                    _coordinator.goBack()
                }

                override fun goBack() {
                    _coordinator.goBack()
                }

                override fun completedSuccessfully(dealPosition: DealPosition) {
                    handleQuantityCompleted(dealPosition = dealPosition)
                }
            }
            FractionalQuantity.Coordinator::class.java -> object : FractionalQuantity.Coordinator {

                override fun exit() {
                    _coordinator.goBack()
                }

                override fun goBack() {
                    _coordinator.goBack()
                }

                override fun completedSuccessfully(dealPosition: DealPosition) {
                    handleQuantityCompleted(dealPosition = dealPosition)
                }
            }
            PricePerUnit.Coordinator::class.java -> object : PricePerUnit.Coordinator {

                override fun exit() {
                    _coordinator.goBack()
                }

                override fun goBack() {
                    // Unlike exit, back here steps only one screen back in this flow's router,
                    // returning the user to the screen before the price screen.
                    flowRouter.exit()
                }

                override fun completedSuccessfully(dealPosition: DealPosition) {
                    // The price screen is the last step, so its result is saved directly without
                    // repeating the zero-price check.
                    lifecycleScope.launch {
                        updateSaleAndCompleteFlow(dealPosition)
                    }
                }
            }
            CatalogFlow.Coordinator::class.java -> object : CatalogFlow.Coordinator {
                override fun goBack() {
                    _coordinator.goBack()
                }

                override fun completeSuccessfully(goodGuid: String) {
                    lifecycleScope.launch {
                        // The chosen good becomes a new DealPosition, and its type picks the next
                        // step.
                        val dealPosition = createDealPositionForGoodInteractor.execute(goodGuid, null, null)
                        when {
                            dealPosition.isFractional -> {
                                flowRouter.navigateTo(Screens.FractionalQuantity(params = FractionalQuantity.Params(dealPosition = dealPosition, canEditQuantity = true, allowedMaxQuantity = null, allowedMinQuantity = null)))
                            }
                            else -> {
                                // A non-fractional markable good that is not part of a marked
                                // package skips quantity entry and goes straight to the price
                                // check; every other non-fractional good gets the integer quantity
                                // screen.
                                if (!dealPosition.isPartOfMarkedPackage && dealPosition.isMarkable) {
                                    handleQuantityCompleted(dealPosition = dealPosition)
                                } else {
                                    flowRouter.navigateTo(Screens.IntegerQuantity(params = IntegerQuantity.Params(dealPosition = dealPosition, canEditQuantity = true, allowedMaxQuantity = null, allowedMinQuantity = null)))
                                }
                            }
                        }
                    }
                }
            }
            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    /**
     * Decides whether a price must still be entered. For example, a new position with
     * salePrice.value 0 always opens PricePerUnit. An existing position at 0 with a discount is
     * saved as is, while one at 0 without a discount opens PricePerUnit. Any non-zero price is
     * saved directly.
     */
    private fun handleQuantityCompleted(dealPosition: DealPosition) {
        lifecycleScope.launch {
            // If the sale is not found, requireNotNull throws IllegalArgumentException inside the
            // launched coroutine.
            val sale = requireNotNull(readSaleInteractor.execute(guid = params.saleGuid))
            // "New" means the flow was opened without a position guid, that is, from the catalog.
            val isNewPosition = params.dealPositionGuid == null
            val hasDiscount = sale.hasDiscountForSaleOrPosition(dealPositionGuid = dealPosition.guid)

            if (
                dealPosition.salePrice.value == 0L &&
                //Если есть скидка и позиция уже была в продаже - её цену можно не редактировать
                (!hasDiscount || isNewPosition)
            ) {
                flowRouter.navigateTo(Screens.PricePerUnit(params = PricePerUnit.Params(
                    dealPosition = dealPosition,
                    canEditSalePrice = true,
                    allowedMinSalePrice = null,
                    allowedMaxSalePrice = null,
                )))
            } else {
                updateSaleAndCompleteFlow(dealPosition = dealPosition)
            }
        }
    }

    /**
     * The steps run in order: merge the position into the fetched sale, persist that sale, log,
     * then tell the parent. Logging reads the same sale object after the add-or-update call.
     */
    private suspend fun updateSaleAndCompleteFlow(dealPosition: DealPosition) {
        val sale = requireNotNull(readSaleInteractor.execute(guid = params.saleGuid))

        addOrUpdatePositionInSaleInteractor.execute(sale = sale, position = dealPosition)

        updateSaleInteractor.execute(sale = sale)

        logPositionEvent(sale = sale, dealPosition = dealPosition)

        _coordinator.completeSuccessfully()
    }

    private fun logPositionEvent(sale: Sale, dealPosition: DealPosition) {
        // The event type depends only on whether the flow was opened with a position guid; a sale
        // without a number is logged with an empty string.
        val dealPositionEvent: DealPositionEvents = if (params.dealPositionGuid == null) {
            DealPositionEvents.DealPositionAdded(
                saleGuid = sale.guid,
                saleNumber = sale.number ?: "",
                dealPositionGuid = dealPosition.guid,
            )
        } else positionChangedEvent(sale = sale, dealPosition = dealPosition)

        logEventInteractor.execute(dealPositionEvent)
    }

    private fun positionChangedEvent(sale: Sale, dealPosition: DealPosition): DealPositionEvents {
        // Looks up the position by the guid the flow was opened with. If it is not found, the
        // price comparison is against null and reports a change.
        val initialDealPosition = sale.positions.find { it.guid == params.dealPositionGuid }

        val isPriceChanged = initialDealPosition?.salePrice != dealPosition.salePrice
        // Quantities are compared after conversion with toBigDecimalWithQuantityScale rather than
        // as raw values.
        val isCountChanged = initialDealPosition?.quantity?.toBigDecimalWithQuantityScale() != dealPosition.quantity.toBigDecimalWithQuantityScale()

        return DealPositionEvents.DealPositionEdited(
            saleGuid = sale.guid,
            saleNumber = sale.number ?: "",
            dealPositionGuid = dealPosition.guid,
            dealPositionQuantityEdited = isCountChanged,
            dealPositionSalePriceEdited = isPriceChanged,
        )
    }

    /**
     * When editing, the flow starts at a quantity screen for the stored position, split into
     * fractional or integer as in the catalog path but without the markable shortcut. A missing
     * sale or position throws IllegalStateException.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen {
        if (params.dealPositionGuid == null) {
            return Screens.Catalog(saleGuid = params.saleGuid)
        } else {
            val dealPosition = readSaleInteractor.execute(guid = params.saleGuid)
                ?.positions
                ?.find { it.guid == params.dealPositionGuid }

            return if (dealPosition != null) {
                if (dealPosition.isFractional) {
                    Screens.FractionalQuantity(params = FractionalQuantity.Params(dealPosition = dealPosition, canEditQuantity = true, allowedMaxQuantity = null, allowedMinQuantity = null))
                } else {
                    Screens.IntegerQuantity(params = IntegerQuantity.Params(dealPosition = dealPosition, canEditQuantity = true, allowedMaxQuantity = null, allowedMinQuantity = null))
                }
            } else {
                throw IllegalStateException()
            }
        }
    }
}

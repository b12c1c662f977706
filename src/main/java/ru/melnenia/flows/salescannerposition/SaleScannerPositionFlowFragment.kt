/*
 * Turns a scanned code into a position of an existing sale by running a short chain of child
 * screens inside this flow. The first screen depends on the params: a catalog list when several
 * goods match, or a quantity or price screen for a new position whose data is incomplete. Child
 * screens report back through the coordinators that getCoordinator builds, and this class reacts
 * by navigating onward or by saving the position. A save reads the sale, adds or updates the
 * position, writes the sale and then reports to the parent coordinator. A quantity result with a
 * zero sale price goes to the price screen first, with limits taken from the current role's
 * permissions.
 */
package ru.melnenia.flows.salescannerposition

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.extensions.retailapp.RetailAppDealPositionRolePermissions
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.tools.extentions.hasNoDefaultPrice
import ru.melnenia.core.tools.extentions.isFractional
import ru.melnenia.core.tools.extentions.isPartOfMarkedPackage
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.catalogselectgood.CatalogSelectGoodFeature
import ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityFeature
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SaleScannerPositionFlowFragment : FlowFragment(), ICoordinatorProvider {
    @Inject
    lateinit var getCurrentRoleInteractor: GetCurrentRoleInteractor

    @Inject
    lateinit var readSaleInteractor: ReadSaleInteractor

    @Inject
    lateinit var readGoodInteractor: ReadGoodInteractor

    @Inject
    lateinit var createDealPositionForGoodInteractor: CreateDealPositionForGoodInteractor

    @Inject
    lateinit var createDealPositionByScannedCodeInteractor: CreateDealPositionByScannedCodeInteractor

    @Inject
    lateinit var addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor

    @Inject
    lateinit var updateSaleInteractor: UpdateSaleInteractor

    /**
     * Read from the fragment arguments under PARAMS_KEY, which createFragment fills.
     */
    private val nullableParams: SaleScannerPositionFlow.Params? by serializableArgument(PARAMS_KEY)

    /**
     * Throws IllegalArgumentException when the arguments hold no params, so the fragment has to be
     * built through createFragment.
     */
    private val params: SaleScannerPositionFlow.Params
        get() = requireNotNull(nullableParams)

    /**
     * Looked up again on every access from the parent fragment, or from the activity when there is
     * none; whichever it is must implement ICoordinatorProvider or the cast throws.
     */
    private val coordinator: SaleScannerPositionFlow.Coordinator
        get() = ((parentFragment ?: activity) as ICoordinatorProvider)
            .getCoordinator(SaleScannerPositionFlow.Coordinator::class.java)

    private val saleGuid: String
        get() = params.saleGuid

    private val markingCode: String?
        get() = params.markingCode

    private val nonMarkingCode: String
        get() = params.nonMarkingCode

    /**
     * Fills the lateinit interactors above; reading one of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSaleScannerPositionFlowComponent.factory().create(appComponent).inject(this)
    }

    override suspend fun getLaunchScreen(): SupportAppScreen {
        // The local copy lets the compiler smart-cast to each subtype, which it cannot do for the
        // computed params property; the when has no else, so a new Params subtype must get its own
        // branch here.
        return when (val params = params) {
            is SaleScannerPositionFlow.Params.FoundMultipleGoods -> {
                Screens.CatalogSelectGood(nonMarkingCode)
            }
            is SaleScannerPositionFlow.Params.HasMissingFields -> {
                // Same steps as handleNeedToFillGood, but the screen becomes the first screen of
                // the flow instead of being pushed.
                val good = readGoodInteractor.execute(params.goodGuid)
                val dealPosition = createDealPositionForGoodInteractor.execute(
                    params.goodGuid,
                    markingCode,
                    nonMarkingCode,
                )
                getNextScreenForMissingFields(good, dealPosition)
            }
        }
    }

    /**
     * Branch order decides the screen: a position that is both fractional and markable matches the
     * first branch and gets the fractional quantity screen, not the price screen.
     */
    private fun getNextScreenForMissingFields(
        good: Good,
        dealPosition: DealPosition
    ): SupportAppScreen {
        return when {
            dealPosition.isFractional -> {
                // Positions built for missing fields always open with an editable quantity and no
                // limits; role permissions apply only through navigateToPricePerUnit.
                Screens.FractionalQuantity(
                    params = SalePositionFractionalQuantityFeature.Params(
                        dealPosition = dealPosition,
                        canEditQuantity = true,
                        allowedMaxQuantity = null,
                        allowedMinQuantity = null,
                    )
                )
            }
            !dealPosition.isPartOfMarkedPackage && dealPosition.isMarkable -> {
                // This branch expects a good without a default price; a markable good that has one
                // throws IllegalStateException instead of opening a screen.
                if (!good.hasNoDefaultPrice()) throw IllegalStateException()
                Screens.PricePerUnit(
                    params = SalePositionPricePerUnitFeature.Params(
                        dealPosition = dealPosition,
                        canEditSalePrice = true,
                        allowedMinSalePrice = null,
                        allowedMaxSalePrice = null,
                    )
                )
            }
            else -> {
                Screens.IntegerQuantity(
                    params = SalePositionIntegerQuantityFeature.Params(
                        dealPosition = dealPosition,
                        canEditQuantity = true,
                        allowedMaxQuantity = null,
                        allowedMinQuantity = null,
                    )
                )
            }
        }
    }

    /**
     * Called after a good is picked from the catalog and creating the position reported
     * HasMissingFields; navigateTo pushes the screen over the catalog list, so goBackOrExit can
     * return to it.
     */
    private suspend fun handleNeedToFillGood(
        selectedGoodGuid: String,
        markingCode: String?,
        nonMarkingCode: String?
    ) {
        val good = readGoodInteractor.execute(selectedGoodGuid)
        val dealPosition = createDealPositionForGoodInteractor.execute(
            selectedGoodGuid,
            markingCode,
            nonMarkingCode,
        )
        val nextScreen = getNextScreenForMissingFields(good, dealPosition)
        flowRouter.navigateTo(nextScreen)
    }

    /**
     * Rereads the sale so the latest stored copy is changed; the update runs after the add so the
     * stored sale holds the position, and the parent only hears of success after both. A missing
     * sale makes requireNotNull throw inside the coroutine.
     */
    private fun updateSaleAndHandleResult(dealPosition: DealPosition) {
        lifecycleScope.launch {
            val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
            addOrUpdatePositionInSaleInteractor.execute(sale, dealPosition)
            updateSaleInteractor.execute(sale)
            coordinator.completeSuccessfully(dealPosition)
        }
    }

    // Finds the current role's permissions for the position in the sale's "retail_app" extension.
    private suspend fun getDealPositionRolePermissions(
        saleGuid: String,
        dealPositionGuid: String?
    ): RetailAppDealPositionRolePermissions? {
        // A position without a guid cannot match any entry, so no permissions apply.
        dealPositionGuid ?: return null
        val role = getCurrentRoleInteractor.execute()
        val sale = readSaleInteractor.execute(saleGuid) ?: throw IllegalStateException()
        // With no extensions, or no "retail_app" entry, the result is null and the caller treats
        // the price as freely editable.
        val dealExtension = sale.extensions?.let { extensions ->
            val gson = GsonBuilder().enableComplexMapKeySerialization().create()
            extensions.getExtensionsMap(gson)
                ?.get("retail_app")
                ?.let { gson.fromJson(it, RetailAppDealExtension::class.java) }
        }
        // The role guid and the position guid must both match; if several entries match, the first
        // one wins.
        val rolePermissions = dealExtension?.dealPositionPermissions?.find {
            it.role.guid == role.guid && it.position.guid == dealPositionGuid
        }
        return rolePermissions
    }

    private fun navigateToPricePerUnit(dealPosition: DealPosition) {
        lifecycleScope.launch {
            val rolePermissions = getDealPositionRolePermissions(saleGuid, dealPosition.guid)
            // Without permissions the price stays editable and both limits are null, which leaves
            // the price unbounded.
            val canEditSalePrice = rolePermissions?.canEditSalePrice ?: true
            flowRouter.navigateTo(
                Screens.PricePerUnit(
                    params = SalePositionPricePerUnitFeature.Params(
                        dealPosition = dealPosition,
                        canEditSalePrice = canEditSalePrice,
                        allowedMinSalePrice = rolePermissions?.allowedMinSalePrice,
                        allowedMaxSalePrice = rolePermissions?.allowedMaxSalePrice,
                    )
                )
            )
        }
    }

    /**
     * Child screens call this to get their coordinator; each call builds a new wrapper, and any
     * other type throws IllegalStateException. The unchecked cast holds because each branch
     * returns an instance of the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            CatalogSelectGoodFeature.Coordinator::class.java ->
                object : CatalogSelectGoodFeature.Coordinator {
                    // Backing out of the catalog list leaves the whole flow.
                    override fun goBack() = coordinator.goBack()
                    override fun completeSuccessfully(selectedGoodGuid: String) {
                        onGoodSelected(selectedGoodGuid)
                    }
                }
            SalePositionPricePerUnitFeature.Coordinator::class.java ->
                object : SalePositionPricePerUnitFeature.Coordinator {
                    // exit always leaves the whole flow, while goBack first steps back inside it
                    // when it can.
                    override fun exit() = coordinator.goBack()
                    override fun goBack() = goBackOrExit()
                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        updateSaleAndHandleResult(dealPosition)
                    }
                }
            SalePositionFractionalQuantityFeature.Coordinator::class.java ->
                object : SalePositionFractionalQuantityFeature.Coordinator {
                    override fun exit() = coordinator.goBack()
                    override fun goBack() = goBackOrExit()
                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        // A zero price means the quantity is set but there is no price yet: for
                        // example, quantity 3 with salePrice value 0 opens the price screen, and
                        // any non-zero value saves at once.
                        if (dealPosition.salePrice.value == 0L)
                            return navigateToPricePerUnit(dealPosition)

                        updateSaleAndHandleResult(dealPosition)
                    }
                }
            SalePositionIntegerQuantityFeature.Coordinator::class.java ->
                object : SalePositionIntegerQuantityFeature.Coordinator {
                    override fun exit() = coordinator.goBack()
                    override fun goBack() = goBackOrExit()
                    override fun completedSuccessfully(dealPosition: DealPosition) {
                        if (dealPosition.salePrice.value == 0L)
                            return navigateToPricePerUnit(dealPosition)

                        updateSaleAndHandleResult(dealPosition)
                    }
                }
            else -> error("Coordinator is not found")
        } as T
    }

    /**
     * Creates the position from the scanned code for the chosen good; the marking code is used
     * when present, otherwise the non-marking code.
     */
    private fun onGoodSelected(selectedGoodGuid: String) {
        lifecycleScope.launch {
            val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
            val result = createDealPositionByScannedCodeInteractor.execute(
                scannedCode = requireNotNull(markingCode ?: nonMarkingCode),
                sale = sale,
                goodGuid = selectedGoodGuid
            )

            // On success the sale is saved and the parent is told, in the same order as
            // updateSaleAndHandleResult.
            if (result is CreateDealPositionByScannedCodeInteractor.Result.Success) {
                addOrUpdatePositionInSaleInteractor.execute(sale, result.position)
                updateSaleInteractor.execute(sale)
                coordinator.completeSuccessfully(result.position)
                return@launch
            }

            // Missing fields lead to the fill screens for the chosen good; every other failure
            // reason is handed back to the parent.
            if (result is CreateDealPositionByScannedCodeInteractor.Result.Failure) {
                if (result.failureReason is
                        CreateDealPositionByScannedCodeInteractor.Result.FailureReason.HasMissingFields
                ) {
                    handleNeedToFillGood(selectedGoodGuid, markingCode, nonMarkingCode)
                    return@launch
                }

                coordinator.goBack(result.failureReason)
                return@launch
            }
        }
    }

    /**
     * Any child back stack entry means a screen was pushed inside this flow, so flowRouter.exit
     * steps back one screen; with none, the parent leaves the flow.
     */
    private fun goBackOrExit() {
        if (childFragmentManager.backStackEntryCount > 0)
            flowRouter.exit()
        else
            coordinator.goBack()
    }

    companion object {
        private const val PARAMS_KEY = "params_key"

        /**
         * Putting params in the arguments Bundle lets Android restore them when it recreates the
         * fragment; putSerializable requires Params to be Serializable.
         */
        fun createFragment(params: SaleScannerPositionFlow.Params) =
            SaleScannerPositionFlowFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(PARAMS_KEY, params)
                }
            }
    }
}

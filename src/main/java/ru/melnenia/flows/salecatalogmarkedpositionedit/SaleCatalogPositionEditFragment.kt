/*
 * Hosts a small navigation flow for editing one position of a stored sale. The fragment reads the
 * sale and position identifiers from JSON in its arguments, loads the sale and opens the
 * marks-count screen for the matching position. Child screens get their coordinators through
 * getCoordinator. Going back from either child is passed to the outer coordinator, while a
 * successful result from either is merged into the sale, saved and reported outward. The outer
 * coordinator is fetched in onCreate, so child callbacks must not run before it.
 */
package ru.melnenia.flows.salecatalogmarkedpositionedit

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountFeature
import ru.melnenia.flows.marks.edit.SelectMarksToDeleteFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SaleCatalogPositionEditFragment : FlowFragment(), ICoordinatorProvider {

    @Inject
    lateinit var addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor

    @Inject
    lateinit var readSaleInteractor: ReadSaleInteractor

    @Inject
    internal lateinit var updateSaleInteractor: UpdateSaleInteractor

    /**
     * Builds the Dagger component from the app component and fills the three interactor fields,
     * which are usable only after this runs.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSaleCatalogPositionEditFlowComponent.factory().create(appComponent).inject(this)
    }

    companion object {

        private const val PARAMS_KEY = "params_key"

        /**
         * The arguments hold the params as a JSON string under PARAMS_KEY, which the _params
         * getter decodes.
         */
        fun createFragment(params: SaleCatalogPositionEditFlow.Params): SaleCatalogPositionEditFragment {
            val fragment = SaleCatalogPositionEditFragment()

            val bundle = Bundle()
            bundle.putString(PARAMS_KEY, params.toJSON())

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var _coordinator: SaleCatalogPositionEditFlow.Coordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A nested fragment takes its coordinator from its parent fragment, otherwise from the
        // activity; either host must implement ICoordinatorProvider or the cast fails.
        _coordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SaleCatalogPositionEditFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SaleCatalogPositionEditFlow.Coordinator::class.java)
        }
    }

    /**
     * Decoded again on every access; a missing arguments bundle or a missing key throws
     * IllegalStateException.
     */
    private val _params: SaleCatalogPositionEditFlow.Params
        get() =
            arguments?.getString(PARAMS_KEY, null)
                ?.let { GSONConverter.fromJSON(it, SaleCatalogPositionEditFlow.Params::class.java) }
                ?: throw IllegalStateException()

    /**
     * A new adapter object is built on each call; any type not listed throws, and the result is an
     * unchecked cast to T.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            // Both exit and goBack go to the outer coordinator's goBack.
            SalePositionChangeMarksCountFeature.Coordinator::class.java -> object : SalePositionChangeMarksCountFeature.Coordinator {
                override fun exit() {
                    _coordinator.goBack()
                }

                override fun goBack() {
                    _coordinator.goBack()
                }

                override fun completedSuccessfully(dealPosition: DealPosition) {
                    updateSaleAndCompleteFlow(dealPosition)
                }

                // Pushes the mark-selection screen onto this flow's router, carrying the position
                // and the requested count.
                override fun selectMarksToDelete(position: DealPosition, newCount: Int) {
                    flowRouter.navigateTo(
                        Screens.SelectMarksToDelete(
                            position = position,
                            newPositionCount = newCount
                        )
                    )
                }
            }
            // Success here ends the same way as success on the marks-count screen.
            SelectMarksToDeleteFlow.Coordinator::class.java -> object : SelectMarksToDeleteFlow.Coordinator {
                override fun goBack() {
                    _coordinator.goBack()
                }

                override fun completeSuccessfully(dealPosition: DealPosition) {
                    updateSaleAndCompleteFlow(dealPosition)
                }
            }
            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    // Writes the edited position back into the stored sale, then ends the flow.
    private fun updateSaleAndCompleteFlow(dealPosition: DealPosition) {
        // Runs in the fragment's lifecycle scope, so the steps stop if the fragment is destroyed
        // before they finish; the outer coordinator hears of success only after the sale is
        // written.
        lifecycleScope.launch {
            // Throws IllegalArgumentException if no sale exists for the stored guid.
            val sale = requireNotNull(readSaleInteractor.execute(_params.saleGuid))

            addOrUpdatePositionInSaleInteractor.execute(sale, dealPosition)
            updateSaleInteractor.execute(sale)

            _coordinator.completeSuccessfully()
        }
    }

    override suspend fun getLaunchScreen(): SupportAppScreen {
        val sale = requireNotNull(readSaleInteractor.execute(_params.saleGuid))

        // first throws NoSuchElementException when the sale holds no position with the given guid.
        val markedPosition = sale.positions.first { it.guid == _params.dealPositionGuid }

        // Quantity editing is enabled and both limits are passed as null.
        return Screens.SalePositionMarksCountChange(
            SalePositionChangeMarksCountFeature.Params(
                markedPosition,
                canEditQuantity = true,
                allowedMaxQuantity = null,
                allowedMinQuantity = null
            )
        )
    }

}

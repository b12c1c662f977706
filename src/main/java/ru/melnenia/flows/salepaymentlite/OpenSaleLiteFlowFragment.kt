/*
 * Fragment that hosts the lite payment flow inside its own router. In onCreate it gets its
 * coordinator from the parent fragment or, if there is none, from the activity. It starts on the
 * amount entry screen with the optional sale guid. Child features and flows ask it for their
 * coordinators, and their callbacks either go to the host coordinator or navigate inside this
 * flow.
 */
package ru.melnenia.flows.salepaymentlite

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.nullableStringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.opensalelite.OpenSaleLiteFeature
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow

class OpenSaleLiteFlowFragment: FlowFragment(), ICoordinatorProvider {

    private val _saleGuid: String? by nullableStringArgument(KEY_SALE_GUID)
    /**
     * Set in onCreate; any forwarding call made before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _coordinator: OpenSaleLiteFlow.Coordinator

    companion object {
        private const val KEY_SALE_GUID = "sale_guid"

        fun newInstance(saleGuid: String?): Fragment =
            OpenSaleLiteFlowFragment().withArguments(KEY_SALE_GUID to saleGuid)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerOpenSaleLiteFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    /**
     * The first screen is amount entry, which gets the sale guid even when it is null.
     */
    override suspend fun getLaunchScreen(): Screens.EnterPaymentAmount = Screens.EnterPaymentAmount(_saleGuid)

    /**
     * Builds a new anonymous coordinator on each call; unknown types fail through error().
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        val coordinator: ICoordinator = when (ofType) {
            OpenSaleLiteFeature.Coordinator::class.java -> object : OpenSaleLiteFeature.Coordinator {

                override fun goBack() = _coordinator.goBack()

                // Saving and deleting both end the flow the same way as back.
                override fun completeAfterSaving() {
                    goBack()
                }

                override fun completeAfterDeleting() {
                    goBack()
                }

                // Pushes the payment screen inside this flow, on top of amount entry.
                override fun acceptPayment(saleGuid: String) {
                    flowRouter.navigateTo(Screens.Pay(saleGuid))
                }
            }

            DirectSaleSessionFlow.Coordinator::class.java -> object : DirectSaleSessionFlow.Coordinator {

                override fun completeSuccessfully() = _coordinator.completeSuccessfully()

                // Back from payment exits through this flow's router instead of going to the host.
                override fun goBack() {
                    flowRouter.exit()
                }
            }

            else -> error("Coordinator is not found")
        }

        // Each branch builds an object of exactly the type it matched, so the unchecked cast
        // holds.
        return coordinator as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If there is no parent fragment, the activity must implement ICoordinatorProvider or the
        // cast throws.
        _coordinator =
            if (parentFragment != null)
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(OpenSaleLiteFlow.Coordinator::class.java)
            else
                (activity as ICoordinatorProvider)
                    .getCoordinator(OpenSaleLiteFlow.Coordinator::class.java)

        super.onCreate(savedInstanceState)
    }
}

/*
 * Hosts the open-sale-lite flow as a Compose screen and also serves as its navigator. It builds
 * the Dagger component from the sale guid argument and injects the view model factory. It then
 * shows view model state and sends UI intentions back to the view model. Navigation requests come
 * in through navigateTo and become either child fragment transactions or calls on the coordinator
 * taken from the parent fragment or activity. injectDependencies must run before the component,
 * factory or view model are touched, since both lateinit fields are only set there.
 */
package ru.melnenia.features.opensalelite.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import javax.inject.Inject

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.opensalelite.OpenSaleLiteFeature
import ru.melnenia.features.opensalelite.R
import ru.melnenia.features.opensalelite.di.DaggerOpenSaleLiteComponent
import ru.melnenia.features.opensalelite.di.OpenSaleLiteComponent
import ru.melnenia.features.opensalelite.di.OpenSaleLiteModule
import ru.melnenia.features.opensalelite.entercustomerdata.EnterCustomerDataFragment
import ru.melnenia.features.opensalelite.enterpaymentamount.EnterPaymentAmountFragment
import ru.melnenia.features.opensalelite.presentation.ui.OpenSaleLiteContentUI
import ru.melnenia.features.opensalelite.utils.OpenSaleLiteComponentProvider
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigatorProvider

class OpenSaleLiteFragmentNew: MvvmBaseFragment<OpenSaleLiteFeature.Coordinator>(), OpenSaleLiteComponentProvider, OpenSaleLiteNavigator, OpenSaleLiteNavigatorProvider {

    companion object {
        private const val KEY_SALE_GUID = "key_sale_guid"

        fun newInstance(saleGuid: String?) = OpenSaleLiteFragmentNew().withArguments(KEY_SALE_GUID to saleGuid)
    }

    /**
     * Assigned only in injectDependencies; calling provideComponent earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: OpenSaleLiteComponent

    @Inject
    override lateinit var viewModelFactory: OpenSaleLiteViewModelFactoryNew

    /**
     * The factory is read only on first access to viewModel, so injection must have filled
     * viewModelFactory by then.
     */
    override val viewModel by viewModels<OpenSaleLiteViewModelNew> {
        viewModelFactory
    }

    /**
     * createGuid() is evaluated when this delegate is created, so each fragment instance computes
     * its own fallback value even when the argument is present.
     */
    private val saleGuid by stringArgument(KEY_SALE_GUID, createGuid())

    // The coordinator comes from the parent fragment when nested, otherwise from the host activity
    override val provideCoordinator: OpenSaleLiteFeature.Coordinator
        get() {
            // Whichever host is used must implement ICoordinatorProvider, otherwise the cast fails
            // at runtime.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(OpenSaleLiteFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(OpenSaleLiteFeature.Coordinator::class.java)
            }
        }

    override fun provideComponent(): OpenSaleLiteComponent {
        return component
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = UIKitView(requireContext()) {
        // State is collected only while the lifecycle is at least RESUMED, so the UI stops
        // receiving updates when the fragment is paused.
        OpenSaleLiteContentUI(
            state = viewModel.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value,
            onIntention = viewModel::accept
        )
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The module is given the sale guid and this fragment itself; the built component is kept
        // for provideComponent and then injects viewModelFactory into this fragment.
        component = DaggerOpenSaleLiteComponent
            .factory()
            .create(
                appComponent = appComponent,
                module = OpenSaleLiteModule(saleGuid, this)
            ).also {
                it.inject(this)
            }
    }

    override fun navigateTo(destination: OpenSaleLiteNavigator.Destination) {
        // Object destinations are matched by equality and AcceptPayment by type, since it carries
        // a sale guid; a destination that matches no branch is ignored.
        when {
            destination == OpenSaleLiteNavigator.Destination.EnterPaymentAmount -> {
                // The payment amount screen replaces the content of rootFrameLayout synchronously,
                // and state loss is allowed so the transaction still runs after the state has been
                // saved.
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.rootFrameLayout,
                        EnterPaymentAmountFragment.newInstance()
                    )
                    .commitNowAllowingStateLoss()
            }
            destination == OpenSaleLiteNavigator.Destination.EnterCustomerData -> {
                // The customer data screen is opened through its own show helper on the child
                // fragment manager instead of replacing the root container.
                EnterCustomerDataFragment.show(childFragmentManager)
            }
            destination is OpenSaleLiteNavigator.Destination.AcceptPayment -> {
                provideCoordinator.acceptPayment(destination.saleGuid)
            }
            // This and the two branches below leave the flow by delegating to the coordinator.
            destination == OpenSaleLiteNavigator.Destination.Exit -> {
                provideCoordinator.goBack()
            }
            destination == OpenSaleLiteNavigator.Destination.CompleteAfterDeleting -> {
                provideCoordinator.completeAfterDeleting()
            }
            destination == OpenSaleLiteNavigator.Destination.CompleteAfterSaving -> {
                provideCoordinator.completeAfterSaving()
            }
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the base class tears down the view.
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * The fragment acts as its own navigator and is returned with its concrete type.
     */
    override fun provideNavigator(): OpenSaleLiteFragmentNew {
        return this
    }
}

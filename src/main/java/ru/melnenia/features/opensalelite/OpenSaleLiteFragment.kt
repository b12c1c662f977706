/*
 * Hosts the feature's screens as child fragments and turns each navigation destination into a
 * child transaction, a child shown through its own show method, or a coordinator call.
 * injectDependencies builds the Dagger component from the sale guid and this fragment as navigator
 * provider, then injects the view model factory, so provideComponent and the view model both
 * depend on it having run first. Once the view exists, the payment-amount screen is placed in
 * rootFrameLayout, and back presses go to the topmost child when that child handles them.
 */
package ru.melnenia.features.opensalelite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.SupportsBackNavigation
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.opensalelite.databinding.FragmentOpenSaleLiteBinding
import ru.melnenia.features.opensalelite.di.DaggerOpenSaleLiteComponent
import ru.melnenia.features.opensalelite.di.OpenSaleLiteComponent
import ru.melnenia.features.opensalelite.di.OpenSaleLiteModule
import ru.melnenia.features.opensalelite.entercustomerdata.EnterCustomerDataFragment
import ru.melnenia.features.opensalelite.enterpaymentamount.EnterPaymentAmountFragment
import ru.melnenia.features.opensalelite.utils.OpenSaleLiteComponentProvider
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigatorProvider

class OpenSaleLiteFragment :
    MvvmBaseFragment<OpenSaleLiteFeature.Coordinator>(),
    OpenSaleLiteNavigator,
    OpenSaleLiteComponentProvider,
    OpenSaleLiteNavigatorProvider {

    companion object {
        private const val KEY_SALE_GUID = "key_sale_guid"

        fun newInstance(saleGuid: String): Fragment = OpenSaleLiteFragment().withArguments(
            KEY_SALE_GUID to saleGuid,
        )
    }

    /**
     * The value read here under KEY_SALE_GUID, with createGuid() passed alongside the key, is what
     * the Dagger module receives as the sale guid.
     */
    private val _saleGuid by stringArgument(KEY_SALE_GUID, createGuid())

    private var _binding: FragmentOpenSaleLiteBinding? = null
    /**
     * Assigned only in injectDependencies; reading it earlier through provideComponent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _component: OpenSaleLiteComponent

    @Inject
    override lateinit var viewModelFactory: OpenSaleLiteViewModelFactory

    override val viewModel by viewModels<OpenSaleLiteViewModel> { viewModelFactory }

    override fun provideComponent(): OpenSaleLiteComponent =
        _component

    override fun provideNavigator(): OpenSaleLiteFragment =
        this

    /**
     * Recomputed on every access: the parent fragment is used when present, otherwise the
     * activity, and whichever is used must implement ICoordinatorProvider or the cast throws
     * ClassCastException.
     */
    override val provideCoordinator: OpenSaleLiteFeature.Coordinator
        get() = (if (parentFragment != null) {
            parentFragment as ICoordinatorProvider
        } else {
            activity as ICoordinatorProvider
        }).getCoordinator(OpenSaleLiteFeature.Coordinator::class.java)

    override fun navigateTo(destination: OpenSaleLiteNavigator.Destination) {
        when (destination) {
            // Replaces the current child synchronously; allowing state loss lets this run even
            // after state was saved, though the change may then not be restored.
            OpenSaleLiteNavigator.Destination.EnterPaymentAmount ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.rootFrameLayout, EnterPaymentAmountFragment.newInstance())
                    .commitNowAllowingStateLoss()

            // Added through its own show method rather than by replacing what is in
            // rootFrameLayout.
            OpenSaleLiteNavigator.Destination.EnterCustomerData ->
                EnterCustomerDataFragment.show(fragmentManager = childFragmentManager)

            is OpenSaleLiteNavigator.Destination.AcceptPayment ->
                provideCoordinator.acceptPayment(destination.saleGuid)

            OpenSaleLiteNavigator.Destination.Exit ->
                provideCoordinator.goBack()

            OpenSaleLiteNavigator.Destination.CompleteAfterDeleting ->
                provideCoordinator.completeAfterDeleting()

            OpenSaleLiteNavigator.Destination.CompleteAfterSaving ->
                provideCoordinator.completeAfterSaving()
        }
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        _component = DaggerOpenSaleLiteComponent.factory()
            .create(
                appComponent = appComponent,
                module = OpenSaleLiteModule(
                    _saleGuid = _saleGuid,
                    _openSaleLiteNavigatorProvider = this
                )
            )
            .also {
                it.inject(this)
            }
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FrameLayout =
        FragmentOpenSaleLiteBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view also gets a fresh payment-amount child
        // in place of whatever occupied the container.
        navigateTo(OpenSaleLiteNavigator.Destination.EnterPaymentAmount)
    }

    /**
     * The base handling runs only when the last child is missing or does not implement
     * SupportsBackNavigation; otherwise the child's answer is returned.
     */
    override fun onBackPressed(): Boolean =
        (childFragmentManager.fragments.lastOrNull() as? SupportsBackNavigation)?.onBackPressed()
            ?: super.onBackPressed()

    override fun onDestroyView() {
        // Cleared before super so that the binding does not keep the destroyed view reachable.
        _binding = null

        super.onDestroyView()
    }
}

/*
 * Hosts the payment type picker, keyed by a sale GUID and a session GUID that travel in the
 * fragment arguments. Injection hands those GUIDs to ChoosePaymentTypeModule to build a Dagger
 * component, and that component supplies the view model factory. When the view is built, the
 * fragment fires the view model's init command and then watches its state. Each emitted state
 * inflates a fresh layout, either the payment type grid or a generic error, and swaps it into the
 * root frame layout as a transition Scene.
 */
package ru.melnenia.features.choosepaymenttypenew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Scene
import androidx.transition.TransitionManager
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.choosepaymenttypenew.databinding.FragmentChoosePaymentTypeNewBinding
import ru.melnenia.features.choosepaymenttypenew.databinding.LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding
import ru.melnenia.features.choosepaymenttypenew.databinding.LayoutGenericErrorForChoosePaymentTypeNewBinding

class ChoosePaymentTypeFragment : MvvmBaseFragment<ChoosePaymentTypeFeature.Coordinator>() {
    /**
     * Comes from the parent fragment when this fragment is nested, otherwise from the host
     * activity. Whichever one is used must implement ICoordinatorProvider, or the cast throws
     * ClassCastException.
     */
    override val provideCoordinator: ChoosePaymentTypeFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(ChoosePaymentTypeFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(ChoosePaymentTypeFeature.Coordinator::class.java)
        }

    @Inject
    public override lateinit var viewModelFactory: ChoosePaymentTypeViewModelFactory

    override val viewModel by viewModels<ChoosePaymentTypeViewModel> { viewModelFactory }

    /**
     * These getters read the arguments bundle on every access and throw if a key is absent. A
     * fragment built without create() therefore fails as soon as injection reads them.
     */
    private val saleGuid: String get() = arguments?.getString(KEY_SALE_GUID) ?: throw IllegalStateException()
    private val sessionGuid: String get() = arguments?.getString(KEY_SESSION_GUID) ?: throw IllegalStateException()

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerChoosePaymentTypeComponent.factory()
                .create(
                        appComponent = appComponent,
                        module = ChoosePaymentTypeModule(saleGuid, sessionGuid)
                )
                .inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sceneRootBinding = FragmentChoosePaymentTypeNewBinding.inflate(inflater, container, false)

        // The command is issued before the state observer is attached, each time this view is
        // created.
        viewModel.initCommand.execute()

        // Every state change builds a brand new view hierarchy rather than updating the old one.
        // Passing a null transition to TransitionManager.go replaces the frame layout's content
        // without animating it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            TransitionManager.go(
                    Scene(
                            sceneRootBinding.sceneFrameLayout,
                            when (state) {
                                is ChoosePaymentTypeViewModel.State.ChoosePaymentType -> {
                                    val binding = LayoutChoosePaymentTypeForChoosePaymentTypeNewBinding.inflate(inflater, sceneRootBinding.sceneFrameLayout, false)

                                    val adapter = PaymentTypesAdapter(viewModel, state.availablePaymentTypes)
                                    val gridLayoutManager = GridLayoutManager(requireActivity(), 2).also {
                                        // Major types take the full row; a single minor type does too
                                        it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                // The count is recomputed on every span lookup. With
                                                // types [major A, minor B, minor C] the count is 2,
                                                // so A fills the 2-span row while B and C share the
                                                // next row. With [major A, minor B] the count is 1,
                                                // so B also takes the full row.
                                                val minorPaymentMethodsCount = state.availablePaymentTypes.count { !it.isMajorPaymentType() }
                                                return when (adapter.items[position].isMajorPaymentType() || minorPaymentMethodsCount == 1) {
                                                    true -> 2
                                                    false -> 1
                                                }
                                            }
                                        }
                                    }

                                    binding.paymentTypesRecyclerView.let {
                                        it.adapter = adapter
                                        it.layoutManager = gridLayoutManager
                                        // A new decoration is added to each freshly inflated
                                        // RecyclerView, so offsets do not stack across state
                                        // changes.
                                        it.addItemDecoration(PaymentTypesOffsetDecoration())
                                    }

                                    binding.viewModel = viewModel
                                    binding.lifecycleOwner = viewLifecycleOwner
                                    // This forces the data binding values to be written now, so
                                    // the layout is filled before the scene enters.
                                    binding.executePendingBindings()

                                    binding.root
                                }

                                is ChoosePaymentTypeViewModel.State.NoAvailablePaymentTypes -> {
                                    val binding = LayoutGenericErrorForChoosePaymentTypeNewBinding.inflate(inflater, sceneRootBinding.sceneFrameLayout, false)

                                    // The role's enum-style name is placed into the formatted
                                    // message, so the error names the role that lacks any payment
                                    // type.
                                    binding.error = resources.getString(R.string.choose_payment_type_payment_disabled_for_role_format, state.role.name)

                                    binding.viewModel = viewModel
                                    binding.lifecycleOwner = viewLifecycleOwner
                                    binding.executePendingBindings()

                                    binding.root
                                }

                                // This state is matched by equality because it is a single object,
                                // while the other branches test the type with is.
                                ChoosePaymentTypeViewModel.State.TotalSumMustBeGreaterThanZero -> {
                                    val binding = LayoutGenericErrorForChoosePaymentTypeNewBinding.inflate(inflater, sceneRootBinding.sceneFrameLayout, false)

                                    binding.error = resources.getString(R.string.choose_payment_type_total_sum_must_be_greater_than_zero)

                                    binding.viewModel = viewModel
                                    binding.lifecycleOwner = viewLifecycleOwner
                                    binding.executePendingBindings()

                                    binding.root
                                }
                            }
                    ),
                    null
            )
        }

        return sceneRootBinding.root
    }

    companion object {
        private const val KEY_SALE_GUID = "sale_guid"
        private const val KEY_SESSION_GUID = "session_guid"

        /**
         * The parameters come session first, then sale, which is the reverse of the order the
         * bundle keys are written in. Callers must pass them by this order or by name.
         */
        fun create(sessionGuid: String, saleGuid: String) = ChoosePaymentTypeFragment().also {
            it.arguments = bundleOf(
                    KEY_SALE_GUID to saleGuid,
                    KEY_SESSION_GUID to sessionGuid
            )
        }
    }
}

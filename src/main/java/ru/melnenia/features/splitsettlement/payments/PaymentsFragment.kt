/*
 * Shows the settlement payment parts for one session and sale as a swipeable list, and opens or
 * closes three bottom sheets when the view model asks. injectDependencies builds the Dagger
 * component from the two guids stored in the arguments. The arguments must hold both keys, as
 * create sets them, or requireNotNull throws. onViewCreated ties the list flow to the
 * RecyclerView, registers the show and dismiss listeners, attaches swipe-to-delete and runs the
 * init command last. onDestroy removes every listener and detaches the swipe helper.
 */
package ru.melnenia.features.splitsettlement.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.splitsettlement.SettlementPaymentPart
import ru.melnenia.features.splitsettlement.SplitSettlementModule
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentsBinding

class PaymentsFragment :
    MvvmBaseFragment<PaymentsCoordinator>(),
    PaymentsComponentProvider {

    /**
     * Each sheet field keeps the last instance shown so that a later request can dismiss it; it
     * stays null until that sheet is first shown.
     */
    private var enterPaymentAmountBottomSheetFragment: EnterPaymentAmountBottomSheetFragment? = null
    private var paymentOptionsBottomSheetFragment: PaymentOptionsBottomSheetFragment? = null
    private var paymentResultBottomSheetFragment: PaymentResultBottomSheetFragment? = null
    private lateinit var component: PaymentsComponent
    private lateinit var binding: FragmentPaymentsBinding
    private lateinit var itemTouchHelper: ItemTouchHelper

    @Inject
    override lateinit var viewModelFactory: PaymentsViewModelFactory

    override val viewModel: PaymentsViewModel by viewModels { viewModelFactory }

    /**
     * The coordinator comes from the parent fragment when this fragment is nested, otherwise from
     * the activity; whichever one it is must implement ICoordinatorProvider, or the cast throws
     * ClassCastException.
     */
    override val provideCoordinator: PaymentsCoordinator
        get() =
            (if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
            } else {
                (activity as ICoordinatorProvider)
            }).getCoordinator(PaymentsCoordinator::class.java)

    /**
     * Read from the arguments on every access; requireNotNull throws IllegalArgumentException if
     * the key is absent.
     */
    private val sessionGuid: String get() = requireNotNull(arguments?.getString(SESSION_GUID_KEY))
    private val saleGuid: String get() = requireNotNull(arguments?.getString(SALE_GUID_KEY))

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The component must be built here before provideComponent is called, since reading the
        // lateinit field earlier throws.
        component = DaggerPaymentsComponent.factory()
            .create(
                appComponent = appComponent,
                module = SplitSettlementModule(
                    sessionGuid = sessionGuid,
                    saleGuid = saleGuid
                )
            )
        component.inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle owner ties the binding's observation to the view, not to the
        // longer-lived fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED and restarts on each resume. The
            // adapter cast below relies on the adapter being set further down this method, which
            // happens before the view reaches RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.settlementPaymentParts.collect { settlementPaymentParts ->
                    (binding.paymentsRecyclerView.adapter as PaymentPartsAdapter)
                        .items = settlementPaymentParts
                    // Exactly one of the list and the empty text is visible: an empty list hides
                    // the RecyclerView and shows noItemsTextView.
                    binding.paymentsRecyclerView.isVisible = settlementPaymentParts.isNotEmpty()
                    binding.noItemsTextView.isVisible = settlementPaymentParts.isEmpty()
                }
            }
        }

        viewModel.showPaymentOptionsBottomSheetDialogRequest.setOnRequestListener {
            // Dismissing the previous instance first means a repeated request replaces the sheet
            // instead of stacking a second copy; the same pattern is used for the other two
            // sheets.
            paymentOptionsBottomSheetFragment?.dismiss()
            paymentOptionsBottomSheetFragment = PaymentOptionsBottomSheetFragment.showDialog(
                childFragmentManager
            )
        }

        viewModel.showEnterPaymentAmountBottomSheetDialogRequest.setOnRequestListener {
            enterPaymentAmountBottomSheetFragment?.dismiss()
            enterPaymentAmountBottomSheetFragment = EnterPaymentAmountBottomSheetFragment.showDialog(
                childFragmentManager
            )
        }

        viewModel.showPaymentResultBottomSheetDialogRequest.setOnRequestListener {
            paymentResultBottomSheetFragment?.dismiss()
            paymentResultBottomSheetFragment = PaymentResultBottomSheetFragment.showDialog(
                childFragmentManager
            )
        }

        viewModel.dismissPaymentOptionsBottomSheetDialogRequest.setOnRequestListener {
            paymentOptionsBottomSheetFragment?.dismiss()
        }

        // This request carries a list, which goes straight to the adapter without the visibility
        // toggles used in the flow collector above.
        viewModel.dismissEnterPaymentAmountBottomSheetDialogRequest.setOnRequestListener {
            enterPaymentAmountBottomSheetFragment?.dismiss()
            (binding.paymentsRecyclerView.adapter as PaymentPartsAdapter).items = it
        }

        viewModel.dismissPaymentResultBottomSheetDialogRequest.setOnRequestListener {
            paymentResultBottomSheetFragment?.dismiss()
        }

        val adapter = PaymentPartsAdapter(viewModel)
        val layoutManager = LinearLayoutManager(context)
        binding.paymentsRecyclerView.adapter = adapter
        binding.paymentsRecyclerView.layoutManager = layoutManager
        // A swipe delete hands the part to removePaymentPartCommand; the adapter is not changed
        // here.
        val actions = object: SwipeMenuCallback.Actions {
            override fun delete(settlementPaymentPart: SettlementPaymentPart) {
                viewModel.removePaymentPartCommand.execute(settlementPaymentPart)
            }
        }
        val itemTouchHelperCallback = SwipeMenuCallback(
            context = requireNotNull(context),
            recyclerView = binding.paymentsRecyclerView,
            actions = actions
        )
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.paymentsRecyclerView)

        // Init runs after the listeners, adapter and swipe helper are in place, so any requests it
        // triggers find them ready.
        viewModel.initCommand.execute()
    }

    /**
     * Listeners are removed in onDestroy rather than onDestroyView, so they stay registered across
     * view recreation while the fragment lives.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.showPaymentOptionsBottomSheetDialogRequest.removeOnRequestListener()
        viewModel.dismissPaymentOptionsBottomSheetDialogRequest.removeOnRequestListener()
        viewModel.showEnterPaymentAmountBottomSheetDialogRequest.removeOnRequestListener()
        viewModel.dismissEnterPaymentAmountBottomSheetDialogRequest.removeOnRequestListener()
        viewModel.showPaymentResultBottomSheetDialogRequest.removeOnRequestListener()
        viewModel.dismissPaymentResultBottomSheetDialogRequest.removeOnRequestListener()
        // Passing null detaches the helper from the RecyclerView it was attached to.
        itemTouchHelper.attachToRecyclerView(null)
    }

    override fun provideComponent(): PaymentsComponent {
        return component
    }

    companion object {

        const val SESSION_GUID_KEY = "session_guid_key"
        const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * create stores both guids under the keys that sessionGuid and saleGuid read during
         * injection.
         */
        fun create(
            sessionGuid: String,
            saleGuid: String
        ): PaymentsFragment = PaymentsFragment().apply {
            arguments = bundleOf(
                SESSION_GUID_KEY to sessionGuid,
                SALE_GUID_KEY to saleGuid
            )
        }
    }
}

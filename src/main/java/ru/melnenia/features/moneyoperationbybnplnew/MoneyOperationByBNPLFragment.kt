/*
 * Hosts the BNPL money-operation screen. It builds its Dagger graph from input params kept as JSON
 * in the arguments, observes the view model's state, and swaps the child fragment in
 * sceneFrameLayout to match that state. Each state update first rewrites the header (label and
 * amount) and hides the back button; setupState then shows the button or hides the header for
 * particular states. A separate flow, collected only while the screen is resumed, opens a quit
 * confirmation dialog whose confirm button runs the view model's quitting command.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.ScannerDeviceHandler
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.moneyoperationbybnplnew.databinding.FragmentMoneyOperationByBnplNewBinding
import ru.melnenia.features.moneyoperationbybnplnew.databinding.ViewMoneyOperationByBnplQuitConfirmationDialogNewBinding
import ru.melnenia.features.moneyoperationbybnplnew.fragments.MoneyOperationByBNPLErrorFragment
import ru.melnenia.features.moneyoperationbybnplnew.fragments.MoneyOperationByBNPLInProgressFragment
import ru.melnenia.features.moneyoperationbybnplnew.scanning.CameraScannerFragment
import ru.melnenia.features.moneyoperationbybnplnew.scanning.ExternalScannerFragment
import ru.melnenia.features.scanningcore.ScanType

class MoneyOperationByBNPLFragment :
    MvvmBaseFragment<MoneyOperationByBNPLFeature.Coordinator>() {

    companion object {
        /**
         * Params travel as a JSON string in the arguments bundle, which Android restores when the
         * fragment is recreated; the params getter parses them back.
         */
        fun createFragment(params: MoneyOperationByBNPLInputParams): MoneyOperationByBNPLFragment {
            val fragment = MoneyOperationByBNPLFragment()
            fragment.arguments = bundleOf(PARAMS_KEY to params.toJSON())
            return fragment
        }

        private const val PARAMS_KEY = "params_key"
    }

    @Inject
    lateinit var scannerDeviceHandler: ScannerDeviceHandler

    @Inject
    override lateinit var viewModelFactory: MoneyOperationByBNPLViewModelFactory

    override val viewModel: MoneyOperationByBNPLViewModel by viewModels { viewModelFactory }
    private var _binding: FragmentMoneyOperationByBnplNewBinding? = null
    /**
     * Valid only between onCreateViewInternal and onDestroyView; reading it outside that span
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Parses the JSON again on every read; requireNotNull throws if the fragment was created
     * without the argument that createFragment sets.
     */
    private val params: MoneyOperationByBNPLInputParams
        get() = GSONConverter.fromJSON(
            requireNotNull(arguments?.getString(PARAMS_KEY)),
            MoneyOperationByBNPLInputParams::class.java
        )

    override val provideCoordinator: MoneyOperationByBNPLFeature.Coordinator
        get() {
            // A parent fragment takes precedence over the activity; whichever host is used must
            // implement ICoordinatorProvider, or the cast throws ClassCastException.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(
                    MoneyOperationByBNPLFeature.Coordinator::class.java
                )
            } else {
                (activity as ICoordinatorProvider).getCoordinator(
                    MoneyOperationByBNPLFeature.Coordinator::class.java
                )
            }
        }

    /**
     * Reads params, so the arguments must already be set when injection runs.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMoneyOperationByBNPLComponent
            .factory()
            .create(
                appComponent,
                MoneyOperationByBNPLModule(params)
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMoneyOperationByBnplNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive; any binding
        // access after this throws.
        _binding = null
    }

    private fun setupListeners() {
        viewModel.state.observe(viewLifecycleOwner, ::onViewModelStateChanged)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on resume, so the dialog is opened only
            // while the screen is in the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmQuittingFlow.collect {
                    showQuitConfirmationDialog()
                }
            }
        }

        binding.backButton.setOnClickListener {
            viewModel.goBackCommand.execute()
        }
    }

    private fun showQuitConfirmationDialog() {
        // The dialog is built with the activity as its context, so requireActivity throws if the
        // fragment is detached.
        val context = requireActivity()
        val builder = AlertDialog.Builder(context)
        val dialogBinding = ViewMoneyOperationByBnplQuitConfirmationDialogNewBinding.inflate(
            LayoutInflater.from(context)
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        // Closes the dialog before running the command, so the dialog does not stay on screen
        // while the view model reacts.
        dialogBinding.confirmQuitButton.setOnClickListener {
            dialog.dismiss()
            viewModel.confirmQuittingCommand.execute()
        }
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onViewModelStateChanged(state: State) {
        // The when expression has no else branch, so it must cover every TransactionType.
        val operationType = when (state.params.transactionType) {
            TransactionType.PAYMENT -> R.string.money_operation_by_bnpl_sum_to_pay
            TransactionType.REFUND -> R.string.money_operation_by_bnpl_sum_to_refund
        }
        val amountString = state.params.totalSum.toReadableString()
        binding.operationTypeTextView.setText(operationType)
        binding.operationAmountTextView.text = amountString

        // Resets the header to visible and the back button to hidden on every state, so setupState
        // only switches on what a state needs. For example, moving from camera Scanning (header
        // hidden) to PaymentInProgress shows the header again and shows the back button.
        binding.headerGroup.visibility = View.VISIBLE
        binding.backButton.visible(false)

        setupState(state)
    }

    private fun setupState(state: State) {
        // Several states map to the same fragment class. Because replaceFragmentIfNotShown keeps
        // an existing instance of that class, a move such as Initializing to RefundInProgress does
        // not recreate the child.
        when (state) {
            is State.Initializing,
            is State.RefundInProgress,
            is State.CancellationInProgress,
            -> {
                replaceFragmentIfNotShown(MoneyOperationByBNPLInProgressFragment())
            }
            is State.PaymentInProgress -> {
                binding.backButton.visible(true)
                replaceFragmentIfNotShown(MoneyOperationByBNPLInProgressFragment())
            }
            is State.NonRecoverableError,
            is State.RecoverableError,
            is State.NetworkRecoverableError,
            -> {
                replaceFragmentIfNotShown(MoneyOperationByBNPLErrorFragment())
            }
            is State.Scanning -> {
                when (state.scanType) {
                    ScanType.EXTERNAL -> {
                        replaceFragmentIfNotShown(ExternalScannerFragment())
                        binding.backButton.visible(true)
                    }
                    ScanType.CAMERA -> {
                        replaceFragmentIfNotShown(CameraScannerFragment())
                        binding.headerGroup.visible(false)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun replaceFragmentIfNotShown(fragment: Fragment) {
        val shownFragment = childFragmentManager
            .findFragmentById(R.id.sceneFrameLayout)
        // Compares only the class, so a shown fragment of the same type is kept even if its
        // instance differs from the one passed in.
        if (shownFragment?.javaClass == fragment.javaClass) {
            return
        }

        // commitNow applies the replacement synchronously, so the next findFragmentById already
        // sees the new fragment and the class check stays accurate when states arrive in quick
        // succession.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.sceneFrameLayout, fragment)
            .commitNow()
    }
}

/*
 * Hosts the screen for a quick payment or refund operation. It reads the operation parameters from
 * its arguments as JSON, builds its Dagger component from them, and shows a header with the
 * operation type and sum. Each state the view model emits places a progress, payment or error
 * child fragment in the container and sets whether the back button is visible. A back press goes
 * to the view model, which may emit on a quitting flow. That flow is collected only while the
 * fragment is resumed, and it opens a confirmation dialog whose confirm button runs the view
 * model's quit command.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentMoneyOperationByQuickPaymentsBinding
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.ViewQuitConfirmationDialogBinding
import ru.melnenia.features.money_operation_by_quick_payments_feature.fragments.BaseQuickPaymentFragment
import ru.melnenia.features.money_operation_by_quick_payments_feature.fragments.OperationErrorFragment
import ru.melnenia.features.money_operation_by_quick_payments_feature.fragments.OperationInProgressFragment
import ru.melnenia.features.money_operation_by_quick_payments_feature.fragments.PaymentOperationFragment

/**
 * Фрагмент оплаты
 *
 * Для старта оплаты требуется передать аргумент [PARAMS_KEY]
 *
 * @see [MoneyOperationByQuickPaymentsFeature]
 */
class MoneyOperationByQuickPaymentsFragment :
    MvvmBaseFragment<MoneyOperationByQuickPaymentsFeature.Coordinator>() {
    companion object {
        const val PARAMS_KEY = "PARAMS_KEY"

        /**
         * The params are stored as JSON under PARAMS_KEY and read back by the params getter, so
         * the type must survive a round trip through GSONConverter.
         */
        fun createFragment(params: MoneyOperationByQuickPaymentsParams) =
            MoneyOperationByQuickPaymentsFragment().withArguments(
                PARAMS_KEY to params.toJSON()
            )
    }

    private var _binding: FragmentMoneyOperationByQuickPaymentsBinding? = null
    /**
     * This is valid only between onCreateViewInternal and onDestroyView. Reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    override lateinit var viewModelFactory: MoneyOperationByQuickPaymentsViewModelFactory
    override val viewModel: MoneyOperationByQuickPaymentsViewModel by viewModels { viewModelFactory }
    /**
     * The coordinator comes from the parent fragment when this fragment is nested, and from the
     * activity otherwise. Whichever host applies must implement ICoordinatorProvider, or the cast
     * throws a ClassCastException.
     */
    override val provideCoordinator: MoneyOperationByQuickPaymentsFeature.Coordinator
        get() =
            if (parentFragment != null) (parentFragment as ICoordinatorProvider).getCoordinator(
                MoneyOperationByQuickPaymentsFeature.Coordinator::class.java
            ) else (activity as ICoordinatorProvider).getCoordinator(
                MoneyOperationByQuickPaymentsFeature.Coordinator::class.java
            )
    /**
     * The arguments are parsed again on every access. It throws IllegalStateException if the
     * argument is absent or if the converter returns null.
     */
    private val params: MoneyOperationByQuickPaymentsParams
        get() =
            GSONConverter.fromJSON(
                requireArguments().getString(PARAMS_KEY, null) ?: error("Argument required!"),
                MoneyOperationByQuickPaymentsParams::class.java
            ) ?: error("Argument required!")

    /**
     * This reads params, so the arguments must already be set, for example through createFragment,
     * before injection runs.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMoneyOperationByQuickPaymentComponent.factory()
            .create(appComponent, MoneyOperationByQuickPaymentModule(params)).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoneyOperationByQuickPaymentsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        // The binding is cleared before the superclass call, so the fragment holds no reference to
        // the view hierarchy after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            viewModel.goBackCommand.execute()
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            onViewModelStateChanged(it)
        }
        // repeatOnLifecycle(RESUMED) starts collecting on every resume and cancels on pause, so
        // the dialog is only opened while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmQuittingFlow.collect {
                    showQuitConfirmationDialog()
                }
            }
        }
    }

    private fun showQuitConfirmationDialog() {
        val safeActivity = requireActivity()
        val builder = AlertDialog.Builder(safeActivity)
        val dialogBinding = ViewQuitConfirmationDialogBinding.inflate(LayoutInflater.from(safeActivity))
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        // The dialog is dismissed before the quit command runs.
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
        with(binding) {
            // The when covers both enum values, so it needs no else branch. The result is a string
            // resource id.
            val operationTypeText = when (state.params.transactionType) {
                QuickPaymentsOperationTypes.PAYMENT -> R.string.quick_payments_sum_to_pay
                QuickPaymentsOperationTypes.REFUND-> R.string.quick_payments_sum_to_refund
            }
            val amountText = state.params.totalSum.toReadableString()

            operationTypeTextView.setText(operationTypeText)
            operationAmountTextView.setText(amountText)
            // The back button is shown by default for every state. processState then hides it for
            // Initializing, SavingQPTransaction, ProcessingRefund and WaitingForRefund.
            backButton.visible(true)

            processState(state, binding)
        }
    }

    private fun processState(
        state: State,
        binding: FragmentMoneyOperationByQuickPaymentsBinding
    ) {
        // Each State subtype maps to one child fragment type: the two initial states and the
        // refund states use OperationInProgressFragment, the QP transaction states use
        // PaymentOperationFragment, and the three error states use OperationErrorFragment.
        when (state) {
            is State.Initializing -> {
                binding.backButton.visible(false)
                replaceFragmentIfNeeded(OperationInProgressFragment())
            }
            is State.RequestingInvoiceIsInProgress -> {
                replaceFragmentIfNeeded(OperationInProgressFragment())
            }
            is State.SavingQPTransaction -> {
                binding.backButton.visible(false)
                replaceFragmentIfNeeded(PaymentOperationFragment())
            }
            is State.WaitingForQPTransaction -> {
                replaceFragmentIfNeeded(PaymentOperationFragment())
            }
            is State.ProcessingRefund,
            is State.WaitingForRefund -> {
                binding.backButton.visible(false)
                replaceFragmentIfNeeded(OperationInProgressFragment())
            }
            is State.NonRecoverableError,
            is State.RecoverableError,
            is State.TimeoutRecoverableError -> {
                replaceFragmentIfNeeded(OperationErrorFragment())
            }
        }
    }

    private fun replaceFragmentIfNeeded(fragment: BaseQuickPaymentFragment) {
        childFragmentManager.run {
            val fr = findFragmentById(R.id.fragmentContainerFrameLayout)
            // Fragments are compared by class, not by instance. For example, Initializing followed
            // by RequestingInvoiceIsInProgress both map to OperationInProgressFragment, so the
            // second instance is dropped and the existing child keeps its state.
            if (fr?.javaClass == fragment.javaClass) return
            // commitNow applies the replacement synchronously, so the next state's
            // findFragmentById already sees the new child.
            beginTransaction().replace(R.id.fragmentContainerFrameLayout, fragment).commitNow()
        }
    }
}

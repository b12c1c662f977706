/*
 * Shows the outcome of a money operation for one sale and session and offers receipt printing and
 * completion. The sale and session GUIDs arrive as fragment arguments and are passed into a Dagger
 * module during injection. The injected factory then builds the view model. Once the view exists,
 * the buttons are wired to view model commands, and the UI model flow and the commands' canExecute
 * LiveData are observed on the view lifecycle. Each UI model refills two adapters joined in one
 * ConcatAdapter and updates the labels and icon. The binding is cleared in onDestroyView, so
 * handlers must touch it only while the view is alive.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.applyVerticalInsets
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.PaymentPositionsAdapter
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.QrCodesAdapter
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration.ConcatItemDecoration
import ru.melnenia.feature.moneyoperationfinalizationnew.databinding.FragmentMoneyOperationFinalizationNewBinding
import ru.melnenia.feature.moneyoperationfinalizationnew.di.DaggerMoneyOperationFinalizationComponent
import ru.melnenia.feature.moneyoperationfinalizationnew.di.MoneyOperationFinalizationModule
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationFinalizationUiModel

class MoneyOperationFinalizationFragment :
    MvvmBaseFragment<MoneyOperationFinalizationFeature.Coordinator>() {

    companion object {
        private const val KEY_SALE_GUID = "sale_guid"
        private const val KEY_SESSION_GUID = "session_guid"
        /**
         * Both GUIDs are stored under the same keys that saleGuid and sessionGuid read back, so
         * they survive the fragment being recreated from its arguments.
         */
        fun newInstance(saleGuid: String, sessionGuid: String) =
            MoneyOperationFinalizationFragment().withArguments(
                KEY_SALE_GUID to saleGuid,
                KEY_SESSION_GUID to sessionGuid,

                )
    }

    //region injection
    @Inject
    internal lateinit var concatItemDecoration: ConcatItemDecoration

    @Inject
    internal lateinit var paymentPositionsAdapter: PaymentPositionsAdapter

    @Inject
    internal lateinit var qrCodesAdapter: QrCodesAdapter

    @Inject
    override lateinit var viewModelFactory: MoneyOperationFinalizationViewModelFactory

    /**
     * Read from the arguments on access; injectDependencies uses both, so the fragment must be
     * created through newInstance before injection runs.
     */
    private val saleGuid by stringArgument(KEY_SALE_GUID)
    private val sessionGuid by stringArgument(KEY_SESSION_GUID)
    //endregion injection

    private val concatAdapter: ConcatAdapter by lazy {
        // Lazy so the adapters are read only after injection has set the lateinit fields; payment
        // positions come first in the list, followed by the QR code items.
        ConcatAdapter(
            paymentPositionsAdapter,
            qrCodesAdapter
        )
    }

    /**
     * The factory is called only when viewModels first creates the view model, so viewModelFactory
     * must already be injected when viewModel is first read.
     */
    override val viewModel: MoneyOperationFinalizationViewModel by viewModels {
        viewModelFactory
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMoneyOperationFinalizationComponent.factory()
            .create(appComponent, MoneyOperationFinalizationModule(saleGuid, sessionGuid))
            .inject(this)
    }


    //region view binding

    private var _binding: FragmentMoneyOperationFinalizationNewBinding? = null
    /**
     * Throws if read before onCreateViewInternal or after onDestroyView.
     */
    private val binding get() = _binding!!

    //endregion view binding
    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoneyOperationFinalizationNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself stays alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * A nested fragment takes its coordinator from the parent fragment, otherwise from the
     * activity; whichever is used must implement ICoordinatorProvider or the cast throws.
     */
    override val provideCoordinator: MoneyOperationFinalizationFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(MoneyOperationFinalizationFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(MoneyOperationFinalizationFeature.Coordinator::class.java)
        }

    private fun initView() = with(binding) {
        root.applyVerticalInsets()

        paymentTypeRecyclerView.adapter = concatAdapter
        paymentTypeRecyclerView.addItemDecoration(concatItemDecoration)
        // Clicks go straight to the commands; whether the print buttons are shown is decided
        // separately by the canExecute observers.
        printFiscalReceiptButton.setOnClickListener(viewModel.printFiscalReceiptCommand::execute)
        printSlipReceiptButton.setOnClickListener(viewModel.printSlipReceiptCommand::execute)
        completeButton.setOnClickListener(viewModel.completeSuccessfullyCommand::execute)
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so
        // emissions made while stopped are applied only after the view starts again.
        lifecycleScope.launch {
            viewModel.uiModel
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(::onUiModelChanged)
        }
        viewModel.printSlipReceiptCommand.canExecute.observe(viewLifecycleOwner,::onPrintSlipReceiptCommandCanExecuteChanged)
        viewModel.printFiscalReceiptCommand.canExecute.observe(viewLifecycleOwner,::onPrintFiscalReceiptCommandCanExecuteChanged)
    }

    private fun onUiModelChanged(uiModel: MoneyOperationFinalizationUiModel) {
        paymentPositionsAdapter.submitList(uiModel.moneyOperations)
        // A null qrCode yields an empty list and hides the QR section; otherwise that section
        // holds exactly one item.
        qrCodesAdapter.submitList(listOfNotNull(uiModel.qrCode))
        binding.operationTypeTextView.text = resources.getString(uiModel.moneyOperationType.titleResId)
        val remainingAmount = uiModel.remainingAmount
        // A null remaining amount hides the line; otherwise the value is formatted into the
        // remaining-amount string.
        if (remainingAmount != null) {
            binding.remainingSumTextView.isVisible = true
            binding.remainingSumTextView.text = resources.getString(
                R.string.money_operation_finalization_remaining,
                remainingAmount
            )
        } else {
            binding.remainingSumTextView.isVisible = false
        }
        binding.operationNumberTextView.text = uiModel.operationNumber
        binding.sumTextView.text = uiModel.totalSum
        binding.statusImageView.setImageResource(uiModel.state.iconResId)
    }

    private fun onPrintSlipReceiptCommandCanExecuteChanged(canExecute:Boolean){
        binding.printSlipReceiptButton.isVisible = canExecute
    }

    /**
     * This observer also sets the slip button's text while the other observer sets its visibility:
     * with fiscal printing available it reads as the slip copy label, otherwise as the print slip
     * copy label.
     */
    private fun onPrintFiscalReceiptCommandCanExecuteChanged(canExecute:Boolean){
        binding.printFiscalReceiptButton.isVisible = canExecute
        binding.printSlipReceiptButton.text = resources.getString(
            if (canExecute)
            {R.string.money_operation_finalization_slip_copy}
            else
            {R.string.money_operation_finalization_print_slip_copy}
        )
    }
}

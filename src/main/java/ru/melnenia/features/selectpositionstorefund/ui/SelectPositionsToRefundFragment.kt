/*
 * Shows a screen for choosing which sale positions to refund. It renders the view model's ui model
 * into a list adapter, a continue button, a total-sum panel and a toolbar menu with an options
 * popup. The launch params travel as a JSON string in the arguments bundle and are parsed on every
 * read, both for Dagger injection and for the view model's init command. onViewCreated attaches
 * views, listeners, the ui model collector and the dialog and snackbar request listeners before it
 * runs initCommand, and onDestroyView detaches those request listeners. Taps are forwarded as view
 * model commands, and the adapter is given the view model's commands directly.
 */
package ru.melnenia.features.selectpositionstorefund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.applyBottomInsets
import ru.melnenia.coreui.extentions.applyTopInsets
import ru.melnenia.coreui.extentions.showSnackMessageInFragment
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.selectpositionstorefund.databinding.FragmentSelectPositionsToRefundBinding
import ru.melnenia.features.selectpositionstorefund.databinding.SelectPositionsToRefundDialogBinding
import ru.melnenia.features.selectpositionstorefund.di.DaggerRefundComponent
import ru.melnenia.features.selectpositionstorefund.di.RefundModule
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.DirectSessionIsNotFound
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.IncorrectDirectSession
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.IncorrectReversalSession
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.MoreThanOneDirectSession
import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFeature.Params
import ru.melnenia.features.selectpositionstorefund.ui.adapter.SaleRefundsAdapter
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModel
import ru.melnenia.features.selectpositionstorefund.viewmodel.SelectPositionsToRefundViewModel
import ru.melnenia.features.selectpositionstorefund.viewmodel.SelectPositionsToRefundViewModelFactory

class SelectPositionsToRefundFragment :
    MvvmBaseFragment<SelectPositionsToRefundFeature.Coordinator>() {

    /**
     * The lazy delegate uses the injected factory, so the first access to viewModel must come
     * after injectDependencies has filled viewModelFactory.
     */
    override val viewModel: SelectPositionsToRefundViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    internal lateinit var saleRefundsAdapter: SaleRefundsAdapter
    @Inject
    override lateinit var viewModelFactory: SelectPositionsToRefundViewModelFactory

    /**
     * Parses anew on every read with no caching. requireArguments throws if the fragment has no
     * arguments, and requireNotNull throws if PARAMS_KEY is absent, so a fragment built without
     * create fails here.
     */
    private val params get(): Params = requireNotNull(requireArguments().getString(PARAMS_KEY))
        .let { GSONConverter.fromJSON(it, Params::class.java) }

    /**
     * A nested fragment takes the coordinator from its parent, and a top-level one takes it from
     * the activity. Whichever host is used must implement ICoordinatorProvider, or the cast throws
     * ClassCastException.
     */
    override val provideCoordinator: SelectPositionsToRefundFeature.Coordinator
        get() {
            return if (parentFragment != null)
                (parentFragment as ICoordinatorProvider).getCoordinator(
                    SelectPositionsToRefundFeature.Coordinator::class.java
                )
            else (activity as ICoordinatorProvider).getCoordinator(
                SelectPositionsToRefundFeature.Coordinator::class.java
            )
        }

    /**
     * Assigned in onCreateViewInternal and read by every view helper below, so none of them may
     * run before the view is created.
     */
    private lateinit var binding: FragmentSelectPositionsToRefundBinding

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPositionsToRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
        // Runs last, so the request listeners set in initObservers are already attached when
        // initialisation starts.
        viewModel.initCommand.execute(params)
    }

    /**
     * The component is built from CoreApp.component, not the appComponent argument, and
     * RefundModule receives the same parsed params that initCommand later gets.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerRefundComponent.factory().create(
            CoreApp.component,
            RefundModule(params)
        ).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listeners attached in initObservers. Both are bound methods of this
        // fragment that use its views and context, while the view model outlives the view.
        viewModel.onShowRefundTypeDialogRequest.removeOnRequestListener()
        viewModel.onShowSnackbarRequest.removeOnRequestListener()
    }

    private fun initViews() {
        binding.continueButton.applyBottomInsets()
        binding.toolbarLayout.root.applyTopInsets()
        binding.asCorrectionLinearLayout.applyTopInsets()
        binding.saleRefundsRecyclerView.adapter = saleRefundsAdapter
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below RESUMED and restarted on each
            // return, so ui models are rendered only while the screen is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiModel.collect(::onUiModel)
            }
        }
        viewModel.onShowRefundTypeDialogRequest.setOnRequestListener(::showRefundTypeDialog)
        viewModel.onShowSnackbarRequest.setOnRequestListener(::showSnackbar)
    }

    private fun onUiModel(model: SelectPositionsToRefundUiModel) {
        saleRefundsAdapter.submitList(model.positions)
        binding.continueButton.isEnabled = model.canBeApplied
        // A null totalRefundSum sets the text to null.
        binding.totalRefundSumTextView.text = model.totalRefundSum?.toReadableString()
        // Visibility is derived from the rendered text rather than the model. Example:
        // totalRefundSum null → text null → isNullOrBlank true → the panel is hidden, and a sum
        // whose readable string is blank is hidden the same way.
        binding.totalRefundInformationLinearLayout.isVisible =
            binding.totalRefundSumTextView.text.isNullOrBlank().not()
        // The menu, and with it the correction option, appears only when canBeApplied is true, the
        // same flag that enables the continue button.
        binding.toolbarLayout.menuButton.isVisible = model.canBeApplied
    }

    private fun showSnackbar(error: SessionCheckResult.Error) {
        // Used as an expression with no else branch, so the compiler requires it to be exhaustive.
        // The three objects are matched by equality and IncorrectReversalSession by type, and a
        // new Error subtype stops this from compiling until a branch is added.
        val messageRes: Int = when (error) {
            DirectSessionIsNotFound -> R.string.select_positions_to_refund_error_session_not_found
            MoreThanOneDirectSession -> R.string.select_positions_to_refund_error_more_than_one_session
            IncorrectDirectSession -> R.string.select_positions_to_refund_error_direct_session_incorrect
            is IncorrectReversalSession -> R.string.select_positions_to_refund_error_reversal_session_incorrect
        }
        showSnackMessageInFragment(
            getString(messageRes),
            isSuccess = false
        )
    }

    private fun initListeners() {
        binding.toolbarLayout.closeButton.setOnClickListener {
            viewModel.goBackCommand.execute()
        }
        binding.toolbarLayout.menuButton.setOnClickListener {
            showPopup(binding)
        }
        binding.optionsPopupOverlayView.setOnClickListener {
            hidePopup(binding)
        }
        binding.continueButton.setOnClickListener {
            viewModel.continueCommand.execute()
        }
        // Closes the popup first, so it is not left open when the correction command runs.
        binding.asCorrectionCardView.setOnClickListener {
            hidePopup(binding)
            viewModel.continueAsCorrectionCommand.execute()
        }
        // The adapter's callbacks call the view model's commands directly. They are set right
        // after the adapter is attached in initViews, during onViewCreated.
        saleRefundsAdapter.apply {
            selectAllPositionsCommand = viewModel.selectAllPositionsCommand
            scanMarksCommand = viewModel.scanMarksCommand
            selectPositionCommand = viewModel.selectPositionCommand
            setPositionQuantityCommand = viewModel.setPositionQuantityCommand
        }
    }

    /**
     * The overlay and the option layout always change visibility together. Tapping the overlay
     * calls this, which closes the popup on any outside tap.
     */
    private fun hidePopup(
        binding: FragmentSelectPositionsToRefundBinding
    ) {
        binding.apply {
            optionsPopupOverlayView.visibility = GONE
            asCorrectionLinearLayout.visibility = GONE
        }
    }

    private fun showPopup(
        binding: FragmentSelectPositionsToRefundBinding
    ) {
        binding.apply {
            optionsPopupOverlayView.visibility = VISIBLE
            asCorrectionLinearLayout.visibility = VISIBLE
        }
    }

    /**
     * A new dialog is inflated for each request and not kept. The partial and full buttons pass
     * the position's guid to their command and then dismiss, while cancel only dismisses.
     */
    private fun showRefundTypeDialog(position: RefundPositionUiModel.Position) {
        val context = requireContext()
        val dialogBinding = SelectPositionsToRefundDialogBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .create()

        dialogBinding.descriptionTextView.text = position.title

        dialogBinding.partialRefundButton.setOnClickListener {
            viewModel.partialRefundOfPositionCommand.execute(position.guid)
            dialog.dismiss()
        }

        dialogBinding.fullRefundButton.setOnClickListener {
            viewModel.fullRefundOfPositionCommand.execute(position.guid)
            dialog.dismiss()
        }

        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    companion object {

        /**
         * The same key is used to write in create and to read in the params getter.
         */
        private const val PARAMS_KEY = "params_key"

        /**
         * Serialises the params to JSON, the reverse of the GSON parse in the params getter.
         * Creating the fragment any other way leaves the key missing.
         */
        fun create(params: Params): Fragment =
            SelectPositionsToRefundFragment().withArguments(PARAMS_KEY to params.toJSON())
    }
}

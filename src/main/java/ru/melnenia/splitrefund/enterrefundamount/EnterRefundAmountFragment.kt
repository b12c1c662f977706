/*
 * Shows a bottom sheet where the user enters the amount to refund for one payment part, then hands
 * the chosen refund method to a split-refund coordinator. Parameters travel serialized in the
 * fragment arguments and are passed to the view model's init command in onCreate. Clicks and
 * keyboard keys become view model commands. Two coroutines, running only while the view is
 * resumed, collect state to redraw the views and collect navigation events to dismiss the sheet
 * and route onward. The view binding exists only between view creation and onDestroyView.
 */
package ru.melnenia.splitrefund.enterrefundamount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.extentions.themeColorError
import ru.melnenia.coreui.extentions.themeColorForeground
import ru.melnenia.coreui.extentions.themeColorTertiaryForeground
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseBottomSheetDialogFragment
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.features.splitrefund.R
import ru.melnenia.features.splitrefund.databinding.FragmentEnterRefundAmountBinding
import ru.melnenia.splitrefund.DaggerSplitRefundComponent
import ru.melnenia.splitrefund.SplitRefundFeature
import ru.melnenia.splitrefund.drawableResId
import ru.melnenia.splitrefund.toReadableRefundMethod

internal class EnterRefundAmountFragment : MvvmBaseBottomSheetDialogFragment() {

    companion object {
        private const val PARAMS_KEY = "params"

        /**
         * Stores the params under PARAMS_KEY with putSerializable, so EnterRefundAmountParams must
         * be Serializable; the params delegate below reads them back under the same key.
         */
        fun newInstance(params: EnterRefundAmountParams): EnterRefundAmountFragment {
            return EnterRefundAmountFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAMS_KEY, params)
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * Reads from the arguments set in newInstance; a fragment created another way has no value
     * under PARAMS_KEY.
     */
    private val params by serializableArgument<EnterRefundAmountParams>(PARAMS_KEY)

    @Inject
    override lateinit var viewModelFactory: EnterRefundAmountViewModelFactory
    /**
     * The factory comes from injectDependencies; the view model is first used in onCreate, so
     * injection must have happened by then.
     */
    override val viewModel by viewModels<EnterRefundAmountViewModel> {
        viewModelFactory
    }

    /**
     * Resolved again on every access. The parent fragment must be an MvvmBaseFragment. If that
     * parent has its own parent, the grandparent supplies the coordinator; otherwise the activity
     * does. Each cast throws if the host is not an ICoordinatorProvider, e.g. when a sheet shown
     * from fragment A, hosted in fragment B, asks B.
     */
    private val coordinator: SplitRefundFeature.Coordinator
        get() = (requireParentFragment() as MvvmBaseFragment<*>).run {
            return@run (if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(
                    SplitRefundFeature.Coordinator::class.java

                )
            } else {
                (activity as ICoordinatorProvider).getCoordinator(
                    SplitRefundFeature.Coordinator::class.java
                )
            })
        }

    /**
     * Nullable so the view hierarchy is not held after onDestroyView; all uses go through
     * binding?.
     */
    private var binding: FragmentEnterRefundAmountBinding? = null

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSplitRefundComponent.factory()
            .create(appComponent = appComponent)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs each time onCreate runs, always with the params from the arguments.
        viewModel.initCommand.execute(params)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the bottom sheet dialog adds the root
        // view itself.
        return FragmentEnterRefundAmountBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeNavigation()
        observeStateChanges()
    }

    override fun onDestroyView() {
        // Cleared before super so that any later state emission finds a null binding and skips
        // drawing.
        binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        binding?.backButton?.setOnClickListener {
            viewModel.goBackCommand.execute()
        }
        binding?.refundButton?.setOnClickListener {
            viewModel.makeRefundCommand.execute()
        }
        // Stretch the bottom sheet container to full height
        requireView().parent.let { (it as ViewGroup).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opening expanded and skipping the collapsed state keeps the full-height sheet from
            // stopping halfway when dragged down.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    private fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again on resume, so
            // navigation is never acted on while the sheet is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigateTo.collect { destination ->
                    dismiss()
                    when (destination) {
                        is EnterRefundAmountDestination.Back -> {
                        }
                        is EnterRefundAmountDestination.RefundByCard -> {
                            // Card and quick-payment refunds take a single payment part guid,
                            // while cash and cashless refunds take a list of guids.
                            coordinator.goToRefundByCard(destination.paymentPartGuid)
                        }
                        is EnterRefundAmountDestination.RefundByCash -> {
                            coordinator.goToRefundByCash(destination.paymentPartsGuids)
                        }
                        is EnterRefundAmountDestination.RefundByCashless -> {
                            coordinator.goToRefundByCashless(destination.paymentPartsGuids)
                        }
                        is EnterRefundAmountDestination.RefundByQuickPayment -> {
                            coordinator.goToRefundByQuickPayments(destination.paymentPartGuid)
                        }
                    }
                }
            }
        }
    }

    private fun observeStateChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    if (state == null) return@collect
                    binding?.let { binding ->
                        with(state.refundForPaymentPart) {

                            // Exactly one of the editable amount area and the fixed amount text is
                            // visible, chosen by canChooseAmountToRefund.
                            binding.enterAmountLinearLayout.visible(
                                this.canChooseAmountToRefund
                            )
                            binding.fixedAmountTextView.visible(
                                !this.canChooseAmountToRefund
                            )

                            binding.refundMethodIconImageView.setImageResource(drawableResId())
                            binding.refundMethodNameTextView.text =
                                toReadableRefundMethod(resources)

                            // The min and max colors are reset to tertiary on every emission, so
                            // an error color from an earlier state is undone once that error is
                            // gone.
                            binding.minAmountTextView.setTextColor(
                                binding.root.context.themeColorTertiaryForeground()
                            )
                            binding.minAmountTextView.text = getString(
                                R.string.split_refund_min_to_refund_format,
                                this.minSumAvailableToRefund.toReadableString()
                            )
                            // The minimum line is hidden when the minimum is zero or less; the
                            // maximum line is always shown.
                            binding.minAmountTextView.visible(this.minSumAvailableToRefund.value > 0)

                            binding.maxAmountTextView.setTextColor(
                                binding.root.context.themeColorTertiaryForeground()
                            )
                            binding.maxAmountTextView.text = getString(
                                R.string.split_refund_max_to_refund_format,
                                this.maxSumAvailableToRefund.toReadableString()
                            )

                            // With a current amount, that amount fills the first placeholder of
                            // the format and the currency symbol the second; with no amount the
                            // value stays null.
                            val amount = state.currentAmount?.let {
                                getString(
                                    R.string.split_refund_amount_format,
                                    it,
                                    state.currencyCode.currencySymbol()
                                )
                            }

                            // A null amount shows the hint in the tertiary color, while an entered
                            // amount uses the normal foreground color.
                            binding.amountTextView.text = amount
                                ?: getString(R.string.split_refund_enter_amount_hint)

                            binding.amountTextView.setTextColor(
                                amount?.let {
                                    binding.root.context.themeColorForeground()
                                } ?: binding.root.context.themeColorTertiaryForeground()
                            )

                            // In the fixed-amount mode this text is emptied when there is no
                            // current amount.
                            binding.fixedAmountTextView.text = amount

                            // Set again on each state emission; every key press goes straight to
                            // typeAmountCommand.
                            binding.amountNewDigitalKeyboardView.setOnKeyboardKeyClickListener(
                                viewModel.typeAmountCommand::execute
                            )

                            // Each error sets its message, and the min or max errors also color
                            // the limit they broke. A null error clears the message.
                            when (state.error) {
                                EnterRefundAmountState.ErrorType.AMOUNT_CANNOT_BE_ZERO -> {
                                    binding.errorTextView.setText(R.string.split_refund_amount_cannot_be_zero)
                                }
                                EnterRefundAmountState.ErrorType.LESS_THAN_MINIMAL_AMOUNT -> {
                                    binding.minAmountTextView.setTextColor(
                                        binding.root.context.themeColorError()
                                    )
                                    binding.errorTextView.setText(R.string.split_refund_less_than_minimal_amount)
                                }
                                EnterRefundAmountState.ErrorType.GREATER_THAN_MAXIMUM_AMOUNT -> {
                                    binding.maxAmountTextView.setTextColor(
                                        binding.root.context.themeColorError()
                                    )
                                    binding.errorTextView.setText(R.string.split_refund_greater_than_maximum_amount)
                                }
                                null -> {
                                    binding.errorTextView.text = null
                                }
                                else -> {
                                }
                            }

                            // Enabling comes only from the state, so the view model decides when a
                            // refund may be sent.
                            binding.refundButton.isEnabled = state.isMakingRefundEnabled
                        }
                    }
                }
            }
        }
    }

}

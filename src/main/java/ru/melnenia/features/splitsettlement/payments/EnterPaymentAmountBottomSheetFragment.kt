/*
 * Shows a bottom sheet where the user types a payment amount on an on-screen keyboard, driven by
 * the PaymentsViewModel of its parent fragment. Key presses go to the view model's keyboard
 * command. The entered amount comes back as a triple of amount string, total amount and currency
 * code. Each emission decides which of the prompt, amount and alert texts show and whether the pay
 * button is enabled. The back key and the pay button are forwarded to view model commands, and
 * onCreateViewInternal reads viewModel, so injectDependencies must have run first.
 */
package ru.melnenia.features.splitsettlement.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.MoneyParser
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.coreui.extentions.getScreenHeightWithoutSystemInsets
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseBottomSheetDialogFragment
import ru.melnenia.features.splitsettlement.R
import ru.melnenia.features.splitsettlement.databinding.FragmentEnterPaymentAmountBottomSheetBinding

class EnterPaymentAmountBottomSheetFragment : MvvmBaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Creates a new instance, shows it with its class name as the tag and returns it.
         */
        fun showDialog(fragmentManager: FragmentManager): EnterPaymentAmountBottomSheetFragment {
            return EnterPaymentAmountBottomSheetFragment().apply {
                show(fragmentManager, javaClass.name)
            }
        }
    }

    override fun getTheme(): Int = R.style.NewBottomSheetDialogTheme

    private lateinit var binding: FragmentEnterPaymentAmountBottomSheetBinding

    @Inject
    override lateinit var viewModelFactory: PaymentsViewModelFactory

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The factory is injected first. The view model then comes from the parent fragment's
        // store, so the sheet must be shown inside a parent fragment; with no parent the cast of a
        // null parentFragment fails.
        getPaymentsComponent()?.inject(this)

        // The view model is shared with the parent fragment
        viewModel = ViewModelProvider(
            parentFragment as ViewModelStoreOwner
        ).get(PaymentsViewModel::class.java)
    }

    override lateinit var viewModel: PaymentsViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDialog()

        binding.amountNewDigitalKeyboardView.setOnKeyboardKeyClickListener(
            viewModel.keyboardKeyCommand::execute
        )

        lifecycleScope.launch {
            // Collection stops below the STARTED state of the view lifecycle and resumes above it,
            // so binding is only touched while the view exists.
            viewModel.enteredAmountToPay.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { (amount, allAmount, currencyCode) ->
                if (amount == "0") {
                    // For exactly "0" only the prompt shows, and the pay button keeps whatever
                    // state it had.
                    binding.alertTextView.isInvisible = true
                    binding.amountTextView.isInvisible = true
                    binding.enterPaymentSumTextView.isVisible = true
                } else {

                    // A string other than "0" that still parses to 0 shows the must-exceed-zero
                    // alert with the currency symbol. This branch does not change the button.
                    if (MoneyParser(amount, currencyCode).value == 0L) {
                        binding.amountTextView.isVisible = true
                        binding.alertTextView.isVisible = true
                        binding.enterPaymentSumTextView.isInvisible = true
                        binding.alertTextView.text = view.resources?.getString(R.string.split_settlement_payment_should_exceed_zero, currencyCode.currencySymbol())
                    }
                    else if(MoneyParser(amount, currencyCode).value > allAmount) {
                        // A parsed value above allAmount, for example 1500 against 1000, shows the
                        // exceeded alert and disables the button.
                        binding.alertTextView.isVisible = true
                        binding.amountTextView.isVisible = true
                        binding.enterPaymentSumTextView.isInvisible = true

                        binding.alertTextView.text = view.resources?.getString(R.string.split_settlement_payment_sum_exceeded)
                        binding.goToPayButton.isEnabled = false
                    }
                    else {
                        // A valid amount hides the alert and enables the button. The canExecute
                        // observer below also writes isEnabled, so whichever update arrives last
                        // decides.
                        binding.alertTextView.isInvisible = true
                        binding.enterPaymentSumTextView.isInvisible = true
                        binding.amountTextView.isVisible = true
                        binding.goToPayButton.isEnabled = true
                    }
                }

                // This runs for every emission, including "0", so the amount text stays current
                // even while hidden.
                binding.amountTextView.text = view.resources?.getString(R.string.split_settlement_entered_payment_format, amount, currencyCode.currencySymbol())
            }
        }

        viewModel.goToPayCommand.canExecute.observe(viewLifecycleOwner) {
            binding.goToPayButton.isEnabled = it
        }
        binding.goToPayButton.setOnClickListener {
            viewModel.goToPayCommand.execute()
        }
    }

    /**
     * Back presses always go to goBackCommand, and true is returned in every case.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBackCommand.execute(Unit)
        return true
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is handed to the layout so its binding expressions can read it.
        binding = FragmentEnterPaymentAmountBottomSheetBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
        return binding.root
    }

    private fun initDialog() {
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog
        // The sheet takes the full usable screen height and opens expanded, and skipCollapsed
        // keeps a drag from stopping at a collapsed height.
        binding.root.layoutParams.height = getScreenHeightWithoutSystemInsets()
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
    }

}

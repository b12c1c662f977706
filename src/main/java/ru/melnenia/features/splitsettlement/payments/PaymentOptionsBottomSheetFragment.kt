/*
 * Shows a full-height bottom sheet for adding payment parts, which works on the same
 * PaymentsViewModel as the fragment that hosts it. injectDependencies fetches that view model from
 * the parent fragment's ViewModelStore. onCreateViewInternal then hands it to the layout binding,
 * so the view model has to be assigned before the view is inflated. After the view exists,
 * onViewCreated expands the dialog and wires two outputs of the view model: one enables the add
 * button and the other shows a snackbar. A back press is consumed here and passed on to
 * goBackCommand.
 */
package ru.melnenia.features.splitsettlement.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.extentions.getScreenHeightWithoutSystemInsets
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseBottomSheetDialogFragment
import ru.melnenia.features.splitsettlement.R
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentOptionsBottomSheetBinding

/**
 * [MvvmBaseBottomSheetDialogFragment], обеспечивающий функционал добавления оплаты
 */
class PaymentOptionsBottomSheetFragment : MvvmBaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentPaymentOptionsBottomSheetBinding

    @Inject
    override lateinit var viewModelFactory: PaymentsViewModelFactory
    override lateinit var viewModel: PaymentsViewModel

    override fun getTheme(): Int {
        return R.style.NewBottomSheetDialogTheme
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentOptionsBottomSheetBinding.inflate(inflater, container, false)
        // The layout's binding expressions read state and commands from this shared view model, so
        // it must already be set by injectDependencies.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDialog()

        // наблюдение за доступностью команды коммита
        viewModel.commitPaymentPartsAddingCommand.canExecute.observe(viewLifecycleOwner) {
            // The add button follows canExecute, and observing with viewLifecycleOwner stops these
            // updates once the dialog's view is destroyed.
            binding.addMaterialButton.isEnabled = it
        }

        viewModel.showMaxNumberOfPartsAlertRequest.setOnRequestListener {
            val text = getString(R.string.split_settlement_max_payment_parts_number_exceeded)
            // Shows the limit message in the layout's snackbarCoordinatorLayout rather than over
            // the parent screen.
            showSnackMessage(R.id.snackbarCoordinatorLayout, text)
        }
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        getPaymentsComponent()?.inject(this)
        // Uses the parent fragment as the store owner so both screens get the same
        // PaymentsViewModel instance. The dialog must therefore be shown through a fragment's
        // childFragmentManager, because with no parent fragment this cast fails.
        viewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(PaymentsViewModel::class.java)
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBackCommand.execute(Unit)
        // Returning true consumes the back press, so closing or navigating is left to
        // goBackCommand.
        return true
    }

    private fun initDialog() {
        val dialog = dialog as BottomSheetDialog
        // Sizes the sheet's root to the screen height minus system insets, so the fully expanded
        // sheet fills the usable screen.
        binding.root.layoutParams.height = getScreenHeightWithoutSystemInsets()
        // Together with STATE_EXPANDED below, this opens the sheet fully expanded, and dragging it
        // down skips the collapsed state.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = STATE_EXPANDED
        dialog.behavior.isFitToContents = true
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager): PaymentOptionsBottomSheetFragment {
            val dialog = PaymentOptionsBottomSheetFragment()
            // The class name is used as the fragment tag, so the dialog can be found again by that
            // name in the same FragmentManager.
            dialog.show(fragmentManager, dialog.javaClass.name)
            return dialog
        }
    }
}

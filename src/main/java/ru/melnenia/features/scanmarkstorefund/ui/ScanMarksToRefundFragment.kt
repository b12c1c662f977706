/*
 * Runs the screen for scanning marks on a refund. It decodes its params from JSON in the
 * arguments, builds a Dagger component from them, and puts a child scanner fragment into the scene
 * layout each time the view model's scan type changes. When no scanner applies, it goes back
 * instead. When the view model asks for a quantity dialog, the fragment builds one backed by a
 * local dialog view model, refreshes the dialog after each button press, and sends the chosen
 * quantity back through a command. The dialog listener and the binding live from view creation
 * until onDestroyView.
 */
package ru.melnenia.features.scanmarkstorefund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import javax.inject.Inject

import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.ScannerDeviceHandler
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.scanmarkstorefund.R
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundFragmentBinding
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundSkipScanningDialogBinding
import ru.melnenia.features.scanmarkstorefund.di.DaggerScanMarksToRefundComponent
import ru.melnenia.features.scanmarkstorefund.di.ScanMarksToRefundModule
import ru.melnenia.features.scanmarkstorefund.viewmodel.QuantitySelectDialogViewModel
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModelFactory
import ru.melnenia.features.scanningcore.ScanType

class ScanMarksToRefundFragment :
    MvvmBaseFragment<ScanMarksToRefundFeature.Coordinator>() {

    companion object {
        /**
         * Arguments key that create writes the JSON params under and the params getter reads back.
         */
        const val PARAMS_KEY = "params_key"

        fun create(
            params: ScanMarksToRefundFeature.Params,
        ): Fragment {
            // The params are stored as a JSON string, which the params getter decodes with
            // GSONConverter.
            return ScanMarksToRefundFragment().withArguments(PARAMS_KEY to params.toJSON())
        }
    }

    @Inject
    override lateinit var viewModelFactory: ScanMarksToRefundViewModelFactory

    @Inject
    lateinit var scannerDeviceHandler: ScannerDeviceHandler

    private var _binding: ScanMarksToRefundFragmentBinding? = null
    /**
     * Throws if read before onCreateViewInternal sets _binding or after onDestroyView clears it.
     */
    private val binding: ScanMarksToRefundFragmentBinding
        get() = requireNotNull(_binding)

    override val viewModel: ScanMarksToRefundViewModel by viewModels { viewModelFactory }

    private val params: ScanMarksToRefundFeature.Params
        get() {
            // Decoded again on every access; requireNotNull throws if the fragment was not built
            // through create.
            val json = requireNotNull(requireArguments().getString(PARAMS_KEY))
            return GSONConverter.fromJSON(
                json,
                ScanMarksToRefundFeature.Params::class.java,
            )
        }

    override val provideCoordinator: ScanMarksToRefundFeature.Coordinator
        get() {
            // The coordinator comes from the parent fragment when this one is nested, otherwise
            // from the activity; whichever is used must implement ICoordinatorProvider or the cast
            // throws.
            return if (parentFragment != null)
                (parentFragment as ICoordinatorProvider).getCoordinator(ScanMarksToRefundFeature.Coordinator::class.java)
            else
                (activity as ICoordinatorProvider).getCoordinator(ScanMarksToRefundFeature.Coordinator::class.java)
        }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScanMarksToRefundFragmentBinding.inflate(inflater, container, false)

        // Observed with the view lifecycle, so child fragments are swapped only while the view
        // exists.
        viewModel.scanType.observe(viewLifecycleOwner, ::onScanTypeChanged)

        // Registered here and removed in onDestroyView, so the listener does not outlive the view.
        viewModel.onShowDialogRequest.setOnRequestListener(::showQuantityDialog)

        return binding.root
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the feature component from CoreApp.component and a module holding the decoded
        // params, then fills the @Inject fields above.
        DaggerScanMarksToRefundComponent.factory()
            .create(CoreApp.component, ScanMarksToRefundModule(params))
            .inject(this)
    }

    private fun onScanTypeChanged(scanType: ScanType?) {
        // Both scanner fragments receive params.result; NONE or a null value selects no fragment.
        val fragment = when (scanType) {
            ScanType.EXTERNAL -> ScanMarksToRefundExternalScannerFragment.createFragment(params.result)
            ScanType.CAMERA -> ScanMarksToRefundCameraScannerFragment.createFragment(params.result)
            ScanType.NONE, null -> null
        }

        // commitNow applies the replacement at once; when no fragment was chosen, goBackCommand
        // runs instead.
        fragment?.let { frag ->
            childFragmentManager.beginTransaction()
                .replace(R.id.sceneConstraintLayout, frag).commitNow()
        } ?: viewModel.goBackCommand.execute()
    }

    private fun showQuantityDialog(maxQuantity: Int) {
        val context = requireContext()

        // Inflated without a parent because the AlertDialog takes the view through setView.
        val quantityDialogBinding = ScanMarksToRefundSkipScanningDialogBinding
            .inflate(LayoutInflater.from(context), null, false)

        val dialog = AlertDialog.Builder(context)
            .setView(quantityDialogBinding.root)
            .create()

        // Each dialog gets its own view model bounded by maxQuantity, so its chosen quantity is
        // lost when the dialog closes.
        val dialogViewModel = QuantitySelectDialogViewModel(maxQuantity)
        updateQuantityDialogUI(quantityDialogBinding, dialogViewModel)

        quantityDialogBinding.decreaseButton.setOnClickListener {
            dialogViewModel.decreaseQuantity()
            // Views are filled from the dialog view model when it opens and refreshed after each
            // press.
            updateQuantityDialogUI(quantityDialogBinding, dialogViewModel)
        }

        quantityDialogBinding.increaseButton.setOnClickListener {
            dialogViewModel.increaseQuantity()
            updateQuantityDialogUI(quantityDialogBinding, dialogViewModel)
        }
        quantityDialogBinding.doneButton.setOnClickListener {
            // Done passes the quantity to the screen's view model before dismissing; cancel below
            // dismisses without sending anything.
            viewModel.skippedQuantitySelectedCommand.execute(dialogViewModel.getQuantity())
            dialog.dismiss()
        }

        quantityDialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Sets the quantity text and the enabled state of all three buttons from the dialog view
     * model's current values.
     */
    private fun updateQuantityDialogUI(
        binding: ScanMarksToRefundSkipScanningDialogBinding,
        dialogViewModel: QuantitySelectDialogViewModel,
    ) {
        binding.quantityTextView.text = dialogViewModel.getText()
        binding.decreaseButton.isEnabled = dialogViewModel.isDecreaseButtonEnabled()
        binding.increaseButton.isEnabled = dialogViewModel.isIncreaseButtonEnabled()
        binding.doneButton.isEnabled = dialogViewModel.isDoneButtonEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewModel.onShowDialogRequest.removeOnRequestListener()
    }
}

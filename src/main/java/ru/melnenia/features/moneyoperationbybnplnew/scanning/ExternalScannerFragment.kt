/*
 * Shows the external-scanner screen of the BNPL scanning flow. It shares the parent fragment's
 * view model and reads barcodes through the parent's scanner device handler. Each scan state
 * change redraws the indicator icon, message, progress view and camera-switch row, and a
 * successful scan also plays the success sound. The binding exists only from onCreateView to
 * onDestroyView.
 */
package ru.melnenia.features.moneyoperationbybnplnew.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.melnenia.coreui.extentions.themeColorSecondaryAccent
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLFeature
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLFragment
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel
import ru.melnenia.features.moneyoperationbybnplnew.R
import ru.melnenia.features.moneyoperationbybnplnew.ScanState
import ru.melnenia.features.moneyoperationbybnplnew.databinding.ViewExternalScannerForBnplScanningNewBinding
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.ExternalScannerBarcodeDataSource

class ExternalScannerFragment: BaseScanningFragment<MoneyOperationByBNPLFeature.Coordinator>() {

    /**
     * Scoped to the parent fragment, so this screen observes the same scanState as its parent;
     * requireParentFragment throws if this fragment is not nested.
     */
    override val viewModel: MoneyOperationByBNPLViewModel by viewModels(ownerProducer = {requireParentFragment()})

    override val barcodeDataSource: BarcodeDataSource
        get() {
            // A new data source is built on each read of this property; requireNotNull throws if
            // the parent is not a MoneyOperationByBNPLFragment or its handler is null.
            val parentFragment = parentFragment as? MoneyOperationByBNPLFragment
            return ExternalScannerBarcodeDataSource(requireNotNull(parentFragment?.scannerDeviceHandler))
        }

    private var binding: ViewExternalScannerForBnplScanningNewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Layout expressions get the view model and view lifecycle owner so they follow LiveData,
        // and executePendingBindings applies them at once rather than on the next frame.
        binding = ViewExternalScannerForBnplScanningNewBinding.inflate(inflater, container, false).apply {
            viewModel = this@ExternalScannerFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop once the view is destroyed; binding?.apply
        // skips work if the binding was already cleared.
        viewModel.scanState.observe(viewLifecycleOwner) {
            when(it) {
                is ScanState.ScanningInProgress -> {
                    binding?.apply {
                        changeToCameraScannerLinearLayout.visible(false)
                        mainNewProgressView.visible(false)
                        indicatorImageView.setImageResource(R.drawable.ic_qr_for_bnpl_scanning)
                        // Tints the QR icon with the theme accent; the success branch removes the
                        // tint so its icon keeps its own colors.
                        indicatorImageView.setColorFilter(root.context.themeColorSecondaryAccent())
                        bnplScanningMessageTextView.setText(R.string.money_operation_by_bnpl_scan_qr_code)
                    }
                }
                is ScanState.ConnectingToScanner -> {
                    binding?.apply {
                        changeToCameraScannerLinearLayout.visible(true)
                        mainNewProgressView.visible(true)
                        // While connecting, the icon is cleared and the progress view and
                        // camera-switch row are shown.
                        indicatorImageView.setImageDrawable(null)
                        bnplScanningMessageTextView.setText(R.string.money_operation_by_bnpl_connecting_scanner)
                    }
                }
                is ScanState.ScanningSuccess -> {
                    binding?.apply {
                        changeToCameraScannerLinearLayout.visible(false)
                        mainNewProgressView.visible(false)
                        indicatorImageView.setImageResource(R.drawable.ic_ok_for_bnpl_scanning)
                        indicatorImageView.setColorFilter(null)
                        bnplScanningMessageTextView.text = null
                        soundPlayer.play(SoundPlayer.Effect.SUCCESS)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment.
        binding = null
    }
}

/*
 * Camera barcode scanner screen for the BNPL flow, built on BaseScanningFragment and sharing the
 * parent fragment's view model. The layout uses data binding bound to that view model, so layout
 * expressions follow its LiveData. The observer in onViewCreated toggles between the in-progress
 * and success view groups. On success it shows the cropped barcode image and plays the success
 * sound. The barcode source comes from the camera preview view, so it can only be read while the
 * binding exists, between onCreateView and onDestroyView.
 */
package ru.melnenia.features.moneyoperationbybnplnew.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.melnenia.coreui.extentions.toBitmap
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLFeature
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel
import ru.melnenia.features.moneyoperationbybnplnew.ScanState
import ru.melnenia.features.moneyoperationbybnplnew.databinding.ViewCameraScannerForBnplScanningNewBinding
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.applyBarcodeWindowShapeAppearanceModel
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.CameraScannerBarcodeDataSource

internal class CameraScannerFragment : BaseScanningFragment<MoneyOperationByBNPLFeature.Coordinator>() {
    override val viewModel: MoneyOperationByBNPLViewModel by viewModels(::requireParentFragment)
    private var binding: ViewCameraScannerForBnplScanningNewBinding? = null

    override val barcodeDataSource: BarcodeDataSource
        get() = requireNotNull(binding?.mainPreviewView).run { CameraScannerBarcodeDataSource(this, viewLifecycleOwner) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ViewCameraScannerForBnplScanningNewBinding.inflate(inflater, container, false)
        binding.barcodeShapeableImageView.applyBarcodeWindowShapeAppearanceModel()
        binding.viewModel = viewModel
        // Using viewLifecycleOwner lets LiveData-backed expressions update while the view exists
        // and stop when it is destroyed; executePendingBindings then applies the initial values at
        // once.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.scanState.observe(viewLifecycleOwner) { state ->
            if (state is ScanState.ScanningInProgress || state is ScanState.ConnectingToScanner) {
                binding?.run {
                    scanningSuccessGroup.visible(false)
                    scanningInProgressGroup.visible(true)
                }
            } else if (state is ScanState.ScanningSuccess) {
                binding?.run {
                    // When cropArea is null, setImageBitmap receives null and the barcode image
                    // view is cleared.
                    barcodeShapeableImageView.setImageBitmap(state.cropArea?.toBitmap())
                    scanningInProgressGroup.visible(false)
                    scanningSuccessGroup.visible(true)
                    // The sound plays inside binding?.run, so it is skipped when no view binding
                    // exists.
                    soundPlayer.play(SoundPlayer.Effect.SUCCESS)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Runs the camera-based marks scanning screen. It inflates a data-bound layout and hands the
 * camera preview to the base scanning fragment as its barcode source. It then reacts to two view
 * model streams: the current position state refills the bottom sheet, and the screen state
 * switches between the in-progress, success and error groups with matching image, sound and
 * vibration. The view model is scoped to the parent fragment, so both fragments read and write the
 * same scanning state.
 */
package ru.melnenia.features.marksscanningnew.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.melnenia.coreui.extentions.toBitmap
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.marksscanningnew.MarksScanningFeature
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel
import ru.melnenia.features.marksscanningnew.R
import ru.melnenia.features.marksscanningnew.databinding.ViewCameraScannerForMarksScanningNewBinding
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper
import ru.melnenia.features.scanningcore.applyBarcodeWindowShapeAppearanceModel
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.CameraScannerBarcodeDataSource

class MarksCameraScannerFragment :
    BaseScanningFragment<MarksScanningFeature.Coordinator>() {

    // Shared with the parent fragment
    override val viewModel: MarksScanningViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The getter builds a new camera data source on every access, tied to the preview view and the
     * view lifecycle. Because it reads the lateinit binding, it must not be accessed before
     * onCreateView has run.
     */
    override val barcodeDataSource: BarcodeDataSource
        get() = CameraScannerBarcodeDataSource(binding.mainPreviewView, viewLifecycleOwner)

    /**
     * Assigned in onCreateView; the observers and barcodeDataSource all assume it is already set.
     */
    lateinit var binding: ViewCameraScannerForMarksScanningNewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewCameraScannerForMarksScanningNewBinding.inflate(inflater, container, false)
        binding.barcodeShapeableImageView.applyBarcodeWindowShapeAppearanceModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Forces the layout to apply the view model and lifecycle owner at once rather than
        // waiting for the next frame.
        binding.executePendingBindings()

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.mainMarksScanningBottomSheetView)

        // Each position update rebinds the sheet and re-creates the skip listeners, which only
        // forward to the view model commands.
        viewModel.currentPositionState.observe(viewLifecycleOwner) { state ->
            binding.mainMarksScanningBottomSheetView.bind(
                state = state,
                skipAllListener = {
                    viewModel.skipAllPositionsCommand.execute()
                },
                skipCurrentListener = {
                    viewModel.skipCurrentPositionCommand.execute()
                }
            )
        }

        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            if (screenState is MarksScanningViewModel.ScreenState.ScanningFailure) {
                // Failure locks the sheet and picks the warning text by error type; the when
                // covers all three error types.
                bottomSheetBehavior.isDraggable = false
                binding.warningTextView.setText(
                    when (screenState.errorType) {
                        MarksScanningViewModel.ErrorType.MARK_IS_USED_ALREADY -> R.string.marks_scanning_new_mark_already_was_scanned_error
                        MarksScanningViewModel.ErrorType.SCANNED_WRONG_GOOD -> R.string.marks_scanning_new_wrong_good_error
                        MarksScanningViewModel.ErrorType.NOT_VALID_MARK -> R.string.marks_scanning_new_invalid_marking_code
                    }
                )
                // A null cropArea clears the image instead of keeping the previous one.
                binding.barcodeShapeableImageView.setImageBitmap(screenState.cropArea?.toBitmap())
                binding.scanningInProgressGroup.visible(false)
                binding.scanningSuccessGroup.visible(false)
                binding.scanningErrorGroup.visible(true)

                soundPlayer.play(SoundPlayer.Effect.ERROR)
                VibratorHelper.vibrate(requireContext())
            } else if ((screenState is MarksScanningViewModel.ScreenState.ScanningInProgress) || (screenState is MarksScanningViewModel.ScreenState.ConnectingToScanner)) {
                bottomSheetBehavior.isDraggable = true
                binding.scanningSuccessGroup.visible(false)
                binding.scanningErrorGroup.visible(false)
                binding.scanningInProgressGroup.visible(true)
            } else if (screenState is MarksScanningViewModel.ScreenState.ScanningSuccess) {
                bottomSheetBehavior.isDraggable = false
                binding.barcodeShapeableImageView.setImageBitmap(screenState.cropArea?.toBitmap())
                binding.scanningInProgressGroup.visible(false)
                binding.scanningErrorGroup.visible(false)
                binding.scanningSuccessGroup.visible(true)
                // Success plays a sound but, unlike failure, does not vibrate.
                soundPlayer.play(SoundPlayer.Effect.SUCCESS)
            }
        }

        return binding.root
    }
}

/*
 * Shows the external-scanner version of the marks scanning screen. It shares the parent fragment's
 * MarksScanningViewModel and reads barcodes through the parent's scanner device handler. As the
 * view model's screen state changes, it redraws an indicator icon, a message and a bottom sheet.
 * Every screen-state update first resets the sheet and progress views, then applies the look,
 * sound and vibration for that state.
 */
package ru.melnenia.features.marksscanningnew.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.melnenia.coreui.extentions.themeColorSecondaryAccent
import ru.melnenia.coreui.extentions.themeColorWarning
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.marksscanningnew.MarksScanningFeature
import ru.melnenia.features.marksscanningnew.MarksScanningFragment
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel.ErrorType
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel.ScreenState.ConnectingToScanner
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel.ScreenState.ScanningFailure
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel.ScreenState.ScanningInProgress
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel.ScreenState.ScanningSuccess
import ru.melnenia.features.marksscanningnew.R
import ru.melnenia.features.marksscanningnew.databinding.ViewExternalScannerForMarksScanningNewBinding
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.ExternalScannerBarcodeDataSource

class ExternalScannerFragment : BaseScanningFragment<MarksScanningFeature.Coordinator>() {

    /**
     * The view model is scoped to the parent fragment, so this fragment and the parent share one
     * instance. Reading it before the fragment has a parent throws.
     */
    override val viewModel: MarksScanningViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Each read builds a new ExternalScannerBarcodeDataSource. requireNotNull throws if the parent
     * is not a MarksScanningFragment or its scannerDeviceHandler is null.
     */
    override val barcodeDataSource: BarcodeDataSource
        get() = requireNotNull((parentFragment as? MarksScanningFragment)?.scannerDeviceHandler)
            .let {
                ExternalScannerBarcodeDataSource(
                    scannerDeviceHandler = it
                )
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ViewExternalScannerForMarksScanningNewBinding
            .inflate(inflater, container, false)
            .apply {
                this.viewModel = this@ExternalScannerFragment.viewModel
                this.lifecycleOwner = viewLifecycleOwner
                // Applies the binding expressions now instead of on the next frame, so the first
                // layout already reflects the view model.
                executePendingBindings()
            }
        // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet view sits in a
        // CoordinatorLayout with a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(binding.mainMarksScanningBottomSheetView)

        // The sheet is rebound on every position update. Both skip buttons only forward to view
        // model commands.
        viewModel.currentPositionState.observe(viewLifecycleOwner) {
            binding.mainMarksScanningBottomSheetView.bind(
                state = it,
                skipAllListener = { viewModel.skipAllPositionsCommand.execute() },
                skipCurrentListener = { viewModel.skipCurrentPositionCommand.execute() }
            )
        }

        viewModel.screenState.observe(viewLifecycleOwner) {
            // This reset runs before every branch so a previous state's changes do not carry over,
            // such as a hidden sheet or a draggable sheet. Only ScanningInProgress turns dragging
            // back on.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.isDraggable = false
            binding.changeToCameraScannerLinearLayout.visible(false)
            binding.mainNewProgressView.visible(false)
            binding.mainMarksScanningBottomSheetView.visible(true)
            when (it) {
                is ScanningFailure -> {
                    // This when is exhaustive over ErrorType, so a new error type will not compile
                    // until it gets a message here.
                    val message = when (it.errorType) {
                        ErrorType.NOT_VALID_MARK -> R.string.marks_scanning_new_invalid_marking_code
                        ErrorType.MARK_IS_USED_ALREADY -> R.string.marks_scanning_new_mark_already_was_scanned_error
                        ErrorType.SCANNED_WRONG_GOOD -> R.string.marks_scanning_new_wrong_good_error
                    }
                    binding.indicatorImageView.setImageResource(R.drawable.ic_qr_for_marks_scanning)
                    binding.indicatorImageView.setColorFilter(binding.root.context.themeColorWarning())
                    binding.markValidationMessageTextView.setText(message)
                    // A failure gets both an error sound and a vibration, while a success below
                    // only plays a sound.
                    soundPlayer.play(SoundPlayer.Effect.ERROR)
                    VibratorHelper.vibrate(requireContext())
                }
                is ScanningInProgress -> {
                    behavior.isDraggable = true
                    binding.indicatorImageView.setImageResource(R.drawable.ic_qr_for_marks_scanning)
                    binding.indicatorImageView.setColorFilter(
                        binding.root.context.themeColorSecondaryAccent()
                    )
                    binding.markValidationMessageTextView.setText(R.string.marks_scanning_new_scan_marking_code)
                }
                is ScanningSuccess -> {
                    binding.indicatorImageView.setImageResource(R.drawable.ic_ok_for_marks_scanning)
                    // The tint is cleared so a warning or accent colour from an earlier state does
                    // not tint the success icon.
                    binding.indicatorImageView.colorFilter = null
                    binding.markValidationMessageTextView.text = null
                    soundPlayer.play(SoundPlayer.Effect.SUCCESS)
                }
                is ConnectingToScanner -> {
                    // While connecting, the switch-to-camera option and the progress view are
                    // shown, and the sheet is hidden.
                    binding.changeToCameraScannerLinearLayout.visible(true)
                    binding.mainNewProgressView.visible(true)
                    binding.indicatorImageView.setImageDrawable(null)
                    binding.markValidationMessageTextView.setText(R.string.marks_scanning_new_connecting_scanner)
                    binding.mainMarksScanningBottomSheetView.visible(false)
                }
            }
        }

        // The binding is kept only by the observer lambdas, which live as long as the view
        // lifecycle.
        return binding.root
    }
}

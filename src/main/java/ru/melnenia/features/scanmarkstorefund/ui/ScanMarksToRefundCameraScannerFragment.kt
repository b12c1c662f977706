/*
 * Camera screen shown inside a parent fragment for scanning marking codes during a refund. It
 * receives its data as JSON in its arguments and passes it to the view model it shares with the
 * parent each time its view is created. From then on it only mirrors that model: screenState
 * decides which overlay, cropped image, sound and vibration appear, and the bottom-sheet buttons
 * send the complete and can't-scan commands back. The binding exists only between onCreateView and
 * onDestroyView, and every member that uses the binding depends on that window.
 */
package ru.melnenia.features.scanmarkstorefund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.extentions.toBitmap
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.scanmarkstorefund.R
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundCameraScannerFragmentBinding
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper
import ru.melnenia.features.scanningcore.applyBarcodeWindowShapeAppearanceModel
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.CameraScannerBarcodeDataSource

class ScanMarksToRefundCameraScannerFragment :
    BaseScanningFragment<ScanMarksToRefundFeature.Coordinator>() {

    private var _binding: ScanMarksToRefundCameraScannerFragmentBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, instead of handing back a
     * stale or null view.
     */
    private val binding get() = requireNotNull(_binding)

    // Используем вьюмодель родительского фрагмента.
    override val viewModel: ScanMarksToRefundViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Parsed again from the argument string on every read. If the argument is missing,
     * requireNotNull throws, so the fragment has to be built through createFragment.
     */
    private val params: ScanMarksToRefundData
        get() = requireNotNull(requireArguments().getString(PARAMS_KEY)).run {
            GSONConverter.fromJSON(this, ScanMarksToRefundData::class.java)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned first because every later step in this method reads it.
        _binding =
            ScanMarksToRefundCameraScannerFragmentBinding.inflate(inflater, container, false)
        // Runs on every view creation, including when the view is rebuilt, and sends the same
        // argument data to the shared view model each time.
        viewModel.initCommand.execute(params)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the bindings now rather than on the next frame, so the view is already filled in
        // when it is returned.
        binding.executePendingBindings()
        binding.barcodeShapeableImageView.applyBarcodeWindowShapeAppearanceModel()
        // Observers are attached only after the binding and view model are wired, because
        // setScreenState writes into the binding.
        setupObservers()
        setupBottomSheet()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets go of the destroyed view hierarchy. Until the next
        // onCreateView, the binding getter throws.
        _binding = null
    }

    private fun setupObservers() {
        // Tied to the view lifecycle rather than the fragment's, so updates end together with the
        // view whose binding they write to.
        viewModel.screenState.observe(viewLifecycleOwner, ::setScreenState)
    }

    private fun setupBottomSheet() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.mainMarksScanningBottomSheetView)
        // The sheet starts expanded. After that, setScreenState switches whether it can be
        // dragged.
        bottomSheetBehavior.state = STATE_EXPANDED
        binding.mainMarksScanningBottomSheetView.setCompleteButtonClickListener {
            viewModel.completeCommand.execute()
        }
        binding.mainMarksScanningBottomSheetView.setCantScanButtonClickListener {
            viewModel.cantScanCommand.execute()
        }
    }

    // region - Screen State -----------------------------------------------------------------------

    fun setScreenState(screenState: ScreenState) {
        // All three indicators are hidden first, so each state re-shows only its own.
        // ConnectingToScanner therefore leaves all of them hidden and leaves draggability as it
        // was.
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.mainMarksScanningBottomSheetView)
        binding.cameraFocusImageView.visible(false)
        binding.scanningSuccessGroup.visible(false)
        binding.scanningErrorGroup.visible(false)

        when (screenState) {
            is ScreenState.ScanningFailure -> {
                // The sheet is locked while a scan result is shown. Only ScanningInProgress
                // unlocks it.
                bottomSheetBehavior.isDraggable = false
                val warningMessageRes = when (screenState.errorType) {
                    ErrorType.NOT_VALID_MARK -> R.string.scan_marks_to_refund_error_of_scanning
                    ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST -> R.string.scan_marks_to_refund_error_wrong_good
                    ErrorType.MARK_ALREADY_SCANNED -> R.string.scan_marks_to_refund_error_already_scanned
                    ErrorType.AVAILABLE_QUANTITY_EXCEEDED -> R.string.scan_marks_to_refund_error_available_quantity_exceeded
                }
                // Only an invalid mark gets the error background. The other three types, for
                // example an already scanned mark, share the warning background.
                val warningBackground =
                    if (screenState.errorType == ErrorType.NOT_VALID_MARK) {
                        R.drawable.bg_error_for_marks_scanning
                    } else {
                        R.drawable.bg_warning_for_marks_scanning
                    }
                binding.warningTextView.setText(warningMessageRes)
                binding.warningTextView.setBackgroundResource(warningBackground)
                // When there is no crop area, null is passed, so the image view is not left
                // showing the previous scan's picture.
                binding.barcodeShapeableImageView.setImageBitmap(screenState.cropArea?.toBitmap())
                binding.scanningErrorGroup.visible(true)
                // A failure plays the inherited error sound and also vibrates, while a success
                // only plays a sound.
                soundPlayer.play(SoundPlayer.Effect.ERROR)
                VibratorHelper.vibrate(requireContext())
            }

            is ScreenState.ScanningSuccess -> {
                bottomSheetBehavior.isDraggable = false
                binding.barcodeShapeableImageView.setImageBitmap(screenState.cropArea?.toBitmap())
                binding.scanningSuccessGroup.visible(true)
                soundPlayer.play(SoundPlayer.Effect.SUCCESS)
            }

            ScreenState.ScanningInProgress -> {
                bottomSheetBehavior.isDraggable = true
                binding.cameraFocusImageView.visible(true)
            }

            ScreenState.ConnectingToScanner -> {
            }
        }
    }

    // endregion

    // region - Data Source ------------------------------------------------------------------------

    override val barcodeDataSource: BarcodeDataSource
        get() = CameraScannerBarcodeDataSource(
            previewView = binding.mainPreviewView,
            viewLifecycleOwner = this.viewLifecycleOwner
        )

    // endregion

    companion object {
        // Shared by createFragment, which stores the JSON under it, and the params getter, which
        // reads it back.
        private const val PARAMS_KEY = "params_key"

        // Serializes the data to JSON under PARAMS_KEY. The params getter parses the same string,
        // so the two must stay in step.
        fun createFragment(params: ScanMarksToRefundData): Fragment =
            ScanMarksToRefundCameraScannerFragment().withArguments(
                PARAMS_KEY to params.toJSON()
            )
    }
}

/*
 * Shows the mark-scanning screen for marks read by an external scanner device, as a child of
 * ScanMarksToRefundFragment. It shares the parent's ScanMarksToRefundViewModel and passes it the
 * decoded launch data each time the view is created. It then draws the view model's screenState
 * through setScreenState. Barcodes arrive through a data source built on the parent's scanner
 * handler. The bottom sheet's complete and can't-scan taps go back to the view model as commands.
 */
package ru.melnenia.features.scanmarkstorefund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.extentions.themeColorBlack
import ru.melnenia.coreui.extentions.themeColorError
import ru.melnenia.coreui.extentions.themeColorSecondaryAccent
import ru.melnenia.coreui.extentions.themeColorWarning
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.scanmarkstorefund.R
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundExternalScannerFragmentBinding
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModel
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.ExternalScannerBarcodeDataSource

class ScanMarksToRefundExternalScannerFragment :
    BaseScanningFragment<ScanMarksToRefundFeature.Coordinator>() {

    /**
     * Scoped to the parent fragment, so this child and ScanMarksToRefundFragment share one view
     * model instance and its state.
     */
    override val viewModel: ScanMarksToRefundViewModel by viewModels({ requireParentFragment() })
    /**
     * This is a getter, so each read builds a new data source. It throws if the parent is not a
     * ScanMarksToRefundFragment or its scannerDeviceHandler is null.
     */
    override val barcodeDataSource: BarcodeDataSource
        get() = ExternalScannerBarcodeDataSource(requireNotNull((parentFragment as? ScanMarksToRefundFragment)?.scannerDeviceHandler))

    private var _binding: ScanMarksToRefundExternalScannerFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Decoded on every read from the JSON that createFragment stores under the same key; a missing
     * argument throws instead of yielding null.
     */
    private val params: ScanMarksToRefundData
        get() = GSONConverter.fromJSON(
            requireNotNull(requireArguments().getString("params_key", null)),
            ScanMarksToRefundData::class.java
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            ScanMarksToRefundExternalScannerFragmentBinding.inflate(inflater, container, false)
        // Runs on every view creation, so a recreated view initialises the shared view model again
        // with the same params.
        viewModel.initCommand.execute(params)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Flushes the pending bindings now, so the layout shows view model values before the first
        // frame.
        binding.executePendingBindings()

        setupObservers()

        return binding.root
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view, and with it the binding,
        // is destroyed.
        viewModel.screenState.observe(viewLifecycleOwner) { setScreenState(it) }
        binding.mainMarksScanningBottomSheetView.setCompleteButtonClickListener {
            viewModel.completeCommand.execute()
        }
        binding.mainMarksScanningBottomSheetView.setCantScanButtonClickListener {
            viewModel.cantScanCommand.execute()
        }
    }

    @Suppress("ComplexMethod")
    internal fun setScreenState(state: ScreenState): Unit = with(binding) {
        // Resets the shared views to a neutral baseline so no visibility, background or visibility
        // change from the previous state carries over.
        successImageView.visible(false)
        mainNewProgressView.visible(false)
        messageTextView.visible(false)
        indicatorImageView.visible(true)
        indicatorImageView.background = null
        when (state) {
            is ScreenState.ScanningFailure -> {
                val errorTextRes = when (state.errorType) {
                    ErrorType.NOT_VALID_MARK -> R.string.scan_marks_to_refund_error_of_scanning
                    ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST -> R.string.scan_marks_to_refund_error_wrong_good
                    ErrorType.MARK_ALREADY_SCANNED -> R.string.scan_marks_to_refund_error_already_scanned
                    ErrorType.AVAILABLE_QUANTITY_EXCEEDED -> R.string.scan_marks_to_refund_error_available_quantity_exceeded
                }
                // Only an invalid mark gets error colouring. For example, MARK_ALREADY_SCANNED
                // shows black text and a warning-tinted icon.
                val messageTextColor = when (state.errorType) {
                    ErrorType.NOT_VALID_MARK -> requireContext().themeColorError()
                    else -> requireContext().themeColorBlack()
                }

                messageTextView.setText(errorTextRes)
                messageTextView.setTextColor(messageTextColor)
                messageTextView.visible(true)

                val iconColor = when (state.errorType) {
                    ErrorType.NOT_VALID_MARK -> requireContext().themeColorError()
                    else -> requireContext().themeColorWarning()
                }
                indicatorImageView.setImageResource(R.drawable.ic_qr_for_marks_scanning)
                indicatorImageView.setColorFilter(iconColor)
                soundPlayer.play(SoundPlayer.Effect.ERROR)
                VibratorHelper.vibrate(requireContext())
            }

            ScreenState.ScanningInProgress -> {
                indicatorImageView.setImageResource(R.drawable.ic_qr_for_marks_scanning)
                indicatorImageView.setColorFilter(root.context.themeColorSecondaryAccent())
            }

            is ScreenState.ScanningSuccess -> {
                indicatorImageView.visible(false)
                successImageView.visible(true)
                soundPlayer.play(SoundPlayer.Effect.SUCCESS)
            }

            // Hides the indicator and shows progress with a connecting message until the view
            // model reports another state.
            ScreenState.ConnectingToScanner -> {
                messageTextView.visible(true)
                messageTextView.setText(R.string.scan_marks_to_refund_connecting)
                mainNewProgressView.visible(true)
                indicatorImageView.visible(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    companion object {

        /**
         * Stores params as JSON under params_key, the key the params getter reads back.
         */
        fun createFragment(params: ScanMarksToRefundData): Fragment =
            ScanMarksToRefundExternalScannerFragment()
                .withArguments(
                    "params_key" to params.toJSON()
                )
    }
}

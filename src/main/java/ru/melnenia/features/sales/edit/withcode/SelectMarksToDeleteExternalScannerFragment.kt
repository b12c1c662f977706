/*
 * Shows the external-scanner version of the screen for choosing marks to delete. It reads JSON
 * params from its arguments, runs the init command of a view model it shares with its parent
 * fragment, binds the layout to that view model and redraws the indicator, the message and the
 * counter from its LiveData. Barcodes come from the parent
 * SelectMarksWithCodeToBeDeletedFragment's scannerDeviceHandler, so this fragment works only when
 * hosted inside that parent. Success plays a sound, and failure plays a sound and vibrates. The
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.melnenia.features.sales.edit.withcode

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
import ru.melnenia.features.sales.edit.withcode.databinding.MarksScanningExternalScannerFragmentBinding
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.ExternalScannerBarcodeDataSource
import ru.melnenia.features.sales.edit.withcode.R

class SelectMarksToDeleteExternalScannerFragment :
    BaseScanningFragment<SelectMarksWithCodeToBeDeletedFeature.Coordinator>() {

    private var _binding: MarksScanningExternalScannerFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Decoded again on each access; throws IllegalStateException when the argument is missing, as
     * when the fragment is built without createFragment, or when decoding gives null.
     */
    private val params: SelectMarksWithCodeToBeDeletedFeature.Params
        get() = requireArguments().getString(KEY_PARAMS, null)
            ?.let { paramsJson ->
                GSONConverter.fromJSON(paramsJson, SelectMarksWithCodeToBeDeletedFeature.Params::class.java)
            }
            ?: throw IllegalStateException()

    // The view model is shared with the parent fragment
    override val viewModel: SelectMarksWithCodeToBeDeletedViewModel
        by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Builds a new data source on each read; requireNotNull throws if the parent is not
     * SelectMarksWithCodeToBeDeletedFragment or its handler is null.
     */
    override val barcodeDataSource: BarcodeDataSource get() {
        val scannerDeviceHandler =
            (parentFragment as? SelectMarksWithCodeToBeDeletedFragment)?.scannerDeviceHandler
        return ExternalScannerBarcodeDataSource(
            requireNotNull(scannerDeviceHandler)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = MarksScanningExternalScannerFragmentBinding.inflate(inflater, container, false)

        // Runs on every view creation, so the init command runs again whenever the view is
        // recreated.
        viewModel.initCommand.execute(params)

        with(binding) {
            setViewModel(this@SelectMarksToDeleteExternalScannerFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
            // Applies the bindings at once so the first drawn frame already shows the view-model
            // values.
            executePendingBindings()
        }
        // Must come after inflation, because the observers write into binding and are tied to
        // viewLifecycleOwner.
        setupObservers()
        return binding.root
    }

    private fun setupObservers() = with(viewModel) {
        canRemoveWithoutMarkingCode.observe(viewLifecycleOwner) { canRemove ->
            binding.withoutMarkCodeButton.visible(canRemove)
        }
        currentPositionState.observe(viewLifecycleOwner) { currentPositionState ->
            binding.counterTextView.text = currentPositionState.indicator
        }
        screenState.observe(viewLifecycleOwner, ::setScreenState)
    }

    private fun setScreenState(screenState: ScreenState) {
        // For ScanningFailure, errorType sets the message, the text colour and the icon tint:
        // NOT_VALID_MARK gives black text with a warning tint, and MARK_IS_NOT_IN_SUGGESTED_LIST
        // uses the error colour for both.
        when (screenState) {
            ScreenState.ConnectingToScanner -> {
                binding.mainNewProgressView.visible(true)
                binding.indicatorImageView.visible(false)
                binding.markValidationMessageTextView.setText(R.string.marks_scanning_connecting_scanner)
            }

            is ScreenState.ScanningFailure -> {
                val errorType = screenState.errorType

                binding.markValidationMessageTextView.setText(
                    when (errorType) {
                        ErrorType.NOT_VALID_MARK -> {
                            R.string.marks_scanning_invalid_good_error
                        }

                        ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST -> {
                            R.string.edit_deal_position_scan_is_not_in_suggested_list
                        }
                    }
                )
                binding.markValidationMessageTextView.setTextColor(
                    when (errorType) {
                        ErrorType.NOT_VALID_MARK -> {
                            requireContext().themeColorBlack()
                        }

                        ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST -> {
                            requireContext().themeColorError()
                        }
                    }
                )
                binding.markValidationMessageTextView.visible(true)
                binding.mainNewProgressView.visible(false)
                binding.indicatorImageView.setImageResource(R.drawable.ic_qr_for_marks_scanning)
                binding.indicatorImageView.setColorFilter(
                    when (errorType) {
                        ErrorType.NOT_VALID_MARK -> {
                            requireContext().themeColorWarning()
                        }

                        ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST -> {
                            requireContext().themeColorError()
                        }
                    }
                )
                binding.indicatorImageView.visible(true)

                soundPlayer.play(SoundPlayer.Effect.ERROR)
                VibratorHelper.vibrate(requireContext())
            }

            // Shows the neutral QR icon with the secondary accent tint and hides any message left
            // from a failure.
            ScreenState.ScanningInProgress -> {
                binding.mainNewProgressView.visible(false)
                binding.indicatorImageView.setImageResource(R.drawable.ic_qr_for_marks_scanning)
                binding.indicatorImageView.setColorFilter(
                    binding.root.context.themeColorSecondaryAccent()
                )
                binding.indicatorImageView.visible(true)

                binding.markValidationMessageTextView.visible(false)
            }

            is ScreenState.ScanningSuccess -> {
                binding.mainNewProgressView.visible(false)
                binding.indicatorImageView.setImageResource(R.drawable.ic_ok_for_marks_scanning)
                // Clears the tint set by a failure or an in-progress state, so the OK icon shows
                // its own colours.
                binding.indicatorImageView.setColorFilter(null)
                binding.indicatorImageView.visible(true)
                binding.markValidationMessageTextView.visible(false)

                soundPlayer.play(SoundPlayer.Effect.SUCCESS)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the view hierarchy is not kept after the view is gone; binding throws from
        // here until the next onCreateView.
        _binding = null
    }

    companion object {

        private const val KEY_PARAMS =
            "select_marks_with_code_to_delete_params"

        /**
         * Stores the JSON as it is; params decodes it only when read, so a malformed string fails
         * at that point and not here.
         */
        fun createFragment(
            paramsJson: String
        ): Fragment = SelectMarksToDeleteExternalScannerFragment().withArguments(
            KEY_PARAMS to paramsJson,
        )
    }
}

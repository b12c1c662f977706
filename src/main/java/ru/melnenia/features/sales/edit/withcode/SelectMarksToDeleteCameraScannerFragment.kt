/*
 * Shows a camera preview for scanning marks to delete and renders the shared view model's screen
 * state. The view model is scoped to the parent fragment, so fragments under the same parent share
 * one instance. On view creation the fragment reads JSON params from its arguments, starts the
 * view model with them, binds the layout and subscribes to two LiveData streams tied to the view
 * lifecycle. Each screen state first hides the focus, success and error views, then shows one
 * group, sets whether the bottom sheet can be dragged and plays feedback.
 */
package ru.melnenia.features.sales.edit.withcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.extentions.toBitmap
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.sales.edit.withcode.databinding.MarksScanningCameraScannerFragmentBinding
import ru.melnenia.features.scanningcore.BaseScanningFragment
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper
import ru.melnenia.features.scanningcore.applyBarcodeWindowShapeAppearanceModel
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.CameraScannerBarcodeDataSource

internal class SelectMarksToDeleteCameraScannerFragment :
	BaseScanningFragment<SelectMarksWithCodeToBeDeletedFeature.Coordinator>() {

	/**
	 * The owner is the parent fragment, so this fragment must be hosted inside another fragment;
	 * requireParentFragment throws otherwise.
	 */
	private val viewModelDelegate = viewModels<SelectMarksWithCodeToBeDeletedViewModel>(ownerProducer = {
		requireParentFragment()
	})
	override val viewModel: SelectMarksWithCodeToBeDeletedViewModel
		get() = viewModelDelegate.value

	private var _binding: MarksScanningCameraScannerFragmentBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; any access outside that window throws a
	 * NullPointerException.
	 */
	private val binding get() = _binding!!

	/**
	 * Decoded again on every access. Throws IllegalStateException when the argument is missing;
	 * createFragment is where it gets set.
	 */
	private val params: SelectMarksWithCodeToBeDeletedFeature.Params
		get() = requireArguments()
			.getString("select_marks_with_code_to_delete_params", null)
			?.let { GSONConverter.fromJSON(it, SelectMarksWithCodeToBeDeletedFeature.Params::class.java) }
			?: throw IllegalStateException()

	/**
	 * Builds a new data source on each read, bound to the current preview view and view lifecycle.
	 */
	override val barcodeDataSource: BarcodeDataSource get() {
		return CameraScannerBarcodeDataSource(
			previewView = binding.mainPreviewView,
			viewLifecycleOwner = viewLifecycleOwner,
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = MarksScanningCameraScannerFragmentBinding.inflate(inflater, container, false)

		// Runs on every view creation, including each time the view is recreated, with the params
		// decoded again.
		viewModel.initCommand.execute(params)

		binding.viewModel = viewModel
		binding.lifecycleOwner = viewLifecycleOwner
		// Forces pending bindings to apply now instead of waiting for the next frame.
		binding.executePendingBindings()

		binding.barcodeShapeableImageView.applyBarcodeWindowShapeAppearanceModel()

		setupObservers()

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	private fun setupObservers() {
		viewModel.canRemoveWithoutMarkingCode.observe(viewLifecycleOwner, ::setBottomSheetVisible)
		viewModel.screenState.observe(viewLifecycleOwner, ::setScreenState)
	}

	private fun setBottomSheetVisible(visible: Boolean) {
		val behavior = BottomSheetBehavior.from(binding.mainMarksScanningBottomSheetView)
		binding.mainMarksScanningBottomSheetView.setWithoutMarkCodeButtonVisibility(visible)
		behavior.state = if (visible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
	}

	private fun setScreenState(state: ScreenState) {
		val behavior = BottomSheetBehavior.from(binding.mainMarksScanningBottomSheetView)
		// Hides all three indicators first, so that only the matching branch below shows a group
		// for the new state.
		binding.cameraFocusImageView.visible(false)
		binding.scanningSuccessGroup.visible(false)
		binding.scanningErrorGroup.visible(false)
		when (state) {
			is ScreenState.ScanningFailure -> {
				// The sheet stays locked while an error is shown; only ScanningInProgress unlocks
				// it.
				behavior.isDraggable = false
				binding.warningTextView.setText(
					when (state.errorType) {
						ErrorType.NOT_VALID_MARK -> R.string.marks_scanning_invalid_good_error
						ErrorType.MARK_IS_NOT_IN_SUGGESTED_LIST -> R.string.edit_deal_position_scan_is_not_in_suggested_list
					}
				)
				binding.barcodeShapeableImageView.setImageBitmap(
					state.cropArea?.toBitmap()
				)
				binding.scanningErrorGroup.visible(true)
				soundPlayer.play(SoundPlayer.Effect.ERROR)
				VibratorHelper.vibrate(requireContext())
			}
			is ScreenState.ScanningInProgress -> {
				behavior.isDraggable = true
				binding.cameraFocusImageView.visible(true)
			}
			is ScreenState.ConnectingToScanner -> {
			}
			is ScreenState.ScanningSuccess -> {
				behavior.isDraggable = false
				binding.barcodeShapeableImageView.setImageBitmap(
					state.cropArea?.toBitmap()
				)
				binding.scanningSuccessGroup.visible(true)
				soundPlayer.play(SoundPlayer.Effect.SUCCESS)
			}
		}
	}

	companion object {
		/**
		 * The params arrive as JSON under the same key that the params getter reads.
		 */
		fun createFragment(paramsJson: String): Fragment = SelectMarksToDeleteCameraScannerFragment()
			.withArguments("select_marks_with_code_to_delete_params" to paramsJson)
	}
}

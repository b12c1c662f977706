/*
 * Shows a live preview for scanning codes into one sale and turns each scan into on-screen
 * feedback. The fragment is built with a sale guid, which is passed into a Dagger component that
 * supplies the view model factory. When the view is created, the fragment renders each view model
 * state by switching view groups. It also forwards code-handling results from the parent fragment
 * to the view model and reacts to permission and scan-type events. Scanning runs only between
 * resume and pause: a data source is built from a stored factory and given to the view model, then
 * cancelled in onPause.
 */
package ru.melnenia.features.camerascanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor.Result
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.toBitmap
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.camerascanner.CameraScannerViewModel.State.ScanningFailure
import ru.melnenia.features.camerascanner.CameraScannerViewModel.State.ScanningInProgress
import ru.melnenia.features.camerascanner.CameraScannerViewModel.State.ScanningRemovedDuplicatePosition
import ru.melnenia.features.camerascanner.CameraScannerViewModel.State.ScanningSuccess
import ru.melnenia.features.camerascanner.databinding.FragmentCameraScannerBinding
import ru.melnenia.features.scanningcore.ICodeHandleResultProvider
import ru.melnenia.features.scanningcore.ScanType
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper
import ru.melnenia.features.scanningcore.applyBarcodeWindowShapeAppearanceModel
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.features.scanningcore.barcodedatasource.CameraScannerBarcodeDataSource

class CameraScannerFragment :
    MvvmBaseFragment<CameraScannerFeature.Coordinator>() {

    companion object {
        private const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * The guid goes into the arguments bundle rather than a field, so the framework restores
         * it when it recreates the fragment.
         */
        fun createFragment(saleGuid: String) = CameraScannerFragment().apply {
            arguments = bundleOf(SALE_GUID_KEY to saleGuid)
        }
    }

    /**
     * Read from the arguments on every access; it throws if the fragment was not created through
     * createFragment.
     */
    private val saleGuid: String
        get() = arguments?.getString(SALE_GUID_KEY) ?: throw IllegalStateException()

    /**
     * The viewModels delegate below reads this factory lazily on first access of viewModel, so
     * injection must finish before anything touches viewModel.
     */
    @Inject
    public override lateinit var viewModelFactory: CameraScannerViewModelFactory

    // Scanning starts only when every requested permission was granted
    private val permissionsRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.all { isGranted -> isGranted.value }) {
                maybeBeginScanning()
            } else {
                // Denying any permission closes the scanner instead of leaving a dead preview.
                viewModel.goBackCommand.execute()
            }
        }

    override val viewModel: CameraScannerViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var _binding: FragmentCameraScannerBinding

    private lateinit var soundPlayer: SoundPlayer

    override val provideCoordinator: CameraScannerFeature.Coordinator
        get() {
            // Nested screens take the coordinator from the parent fragment, otherwise from the
            // activity; a host that does not implement ICoordinatorProvider makes the cast throw.
            val coordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(CameraScannerFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(CameraScannerFeature.Coordinator::class.java)
            }
            return coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // saleGuid is read here, so a fragment without its arguments fails during injection.
        DaggerCameraScannerComponent.factory()
            .create(appComponent, CameraScannerModule(saleGuid))
            .inject(this)
    }

    /**
     * Stays null until the scan type is CAMERA. A factory is kept instead of a data source so that
     * each start builds a fresh source bound to the current preview view and view lifecycle.
     */
    private var barcodeDataSourceFactory: (() -> BarcodeDataSource)? = null

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike the coordinator lookup, only the parent fragment is accepted here, never the
        // activity.
        val codeHandleResultProvider = parentFragment as? ICodeHandleResultProvider
            ?: error("Flow must implement ICodeHandleResultProvider")

        _binding = FragmentCameraScannerBinding.inflate(inflater, container, false)

        _binding.barcodeShapeableImageView.applyBarcodeWindowShapeAppearanceModel()

        // Results that are null, or whose value is null, are skipped; the collection is tied to
        // the view lifecycle scope and ends when the view is destroyed.
        codeHandleResultProvider.codeHandleResult
            .onEach { result ->
                result?.value?.let(viewModel.codeHandledCommand::execute)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each branch hides the groups it does not use before showing its own, so only one kind of
        // feedback is visible at a time.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScanningFailure -> {
                    _binding.scanningInProgressGroup.visible(false)
                    _binding.scanningSuccessGroup.visible(false)
                    _binding.scanningErrorGroup.visible(false)

                    // A null cropArea passes null to setImageBitmap, which clears the previous
                    // scan's image instead of leaving it on screen.
                    state.cropArea?.let(ByteArray::toBitmap)
                        .let(_binding.barcodeShapeableImageView::setImageBitmap)

                    _binding.barcodeShapeableImageView.visible(true)

                    // Failure reasons not listed below show only the crop image, but still get the
                    // error sound and vibration.
                    when (val failureReason = state.failureReason) {

                        Result.FailureReason.CannotAddNonMarkedGoodAsMarked -> {
                            _binding.scanningSimpleErrorView.bind(R.string.scanning_core_cannot_add_not_marked_position_as_marked)
                            _binding.scanningSimpleErrorView.visible(true)
                        }

                        is Result.FailureReason.GoodWasNotFound -> {
                            _binding.scanningErrorView.bind(failureReason.nonMarkingCode)
                            _binding.scanningErrorView.visible(true)
                        }

                        is Result.FailureReason.InvalidNonMarkingCode -> {
                            _binding.scanningSimpleErrorView.bind(R.string.scanning_core_invalid_non_marking_code)
                            _binding.scanningSimpleErrorView.visible(true)
                        }

                        is Result.FailureReason.InvalidMarkingCode -> {
                            _binding.scanningSimpleErrorView.bind(R.string.scanning_core_invalid_marking_code)
                            _binding.scanningSimpleErrorView.visible(true)
                        }

                        is Result.FailureReason.MarkDuplicate -> {
                            // The first callback keeps the duplicate mark; the second removes the
                            // existing position, identified by the guid carried in the failure.
                            _binding.dialogDialogAlertView.bind(
                                { viewModel.skipRemovingDuplicateMarkCommand.execute() },
                                {
                                    viewModel.removeDuplicatePositionCommand.execute(
                                        failureReason.positionGuid
                                    )
                                }
                            )

                            _binding.dialogDialogAlertView.visible(true)
                        }

                        else -> {}
                    }

                    // Error feedback plays for every failure reason, whichever branch above was
                    // taken.
                    soundPlayer.play(SoundPlayer.Effect.ERROR)
                    VibratorHelper.vibrate(requireContext())
                }

                ScanningInProgress -> {
                    _binding.scanningSuccessGroup.visible(false)
                    _binding.scanningErrorGroup.visible(false)
                    _binding.scanningDuplicateWarningGroup.visible(false)
                    _binding.scanningDuplicateDeletedGroup.visible(false)
                    _binding.scanningInProgressGroup.visible(true)
                }

                is ScanningSuccess -> {
                    // The success alert shows the position that was added, next to the image
                    // cropped from the frame.
                    _binding.scanningSuccessAlertView.bind(state.dealPosition)

                    state.cropArea?.let(ByteArray::toBitmap)
                        .let(_binding.barcodeShapeableImageView::setImageBitmap)

                    _binding.scanningInProgressGroup.visible(false)
                    _binding.scanningErrorGroup.visible(false)
                    _binding.scanningSuccessGroup.visible(true)

                    soundPlayer.play(SoundPlayer.Effect.SUCCESS)
                }

                is ScanningRemovedDuplicatePosition -> {
                    _binding.scanningSuccessGroup.visible(false)
                    _binding.scanningErrorGroup.visible(false)
                    _binding.scanningDuplicateWarningGroup.visible(false)
                    _binding.scanningInProgressGroup.visible(false)

                    // After a duplicate is removed, the screen shows the updated sale total and
                    // position count together with the removed position.
                    _binding.viewGoodDeletedView.bind(
                        state.totalSum,
                        state.positionsCount,
                        state.dealPosition
                    )
                    _binding.scanningDuplicateDeletedGroup.visible(true)
                }
            }
        }

        // Sent after the state observer is registered, so the states it produces have a renderer.
        viewModel.initCommand.execute()

        // The layout's binding expressions need the view model and a lifecycle owner to observe
        // LiveData; executePendingBindings applies them right away rather than on the next frame.
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.executePendingBindings()

        // The contract expects an array, so the permission list is converted; an event with a null
        // value requests nothing.
        viewModel.requestPermissionsEvent.observe(viewLifecycleOwner) { event ->
            event.value?.let { permissions -> permissionsRequest.launch(permissions.toTypedArray()) }
        }

        viewModel.scanType.observe(viewLifecycleOwner) { scanType ->
            when (scanType) {
                ScanType.CAMERA -> {
                    // Only the factory is stored here; scanning actually starts from onResume or
                    // from a granted permission result.
                    barcodeDataSourceFactory = {
                        CameraScannerBarcodeDataSource(
                            _binding.mainPreviewView,
                            viewLifecycleOwner
                        )
                    }
                }

                ScanType.NONE -> {
                    // With no usable scan type, the screen is left at once.
                    viewModel.goBackCommand.execute()
                }

                else -> Unit
            }
        }

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once per view and released in onDestroyView, so each view instance has its own
        // player.
        soundPlayer = SoundPlayer(requireContext())
    }

    override fun onDestroyView() {
        // Released before super so that the player is freed while the fragment still holds it.
        soundPlayer.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Together with cancelScanningCommand in onPause, this restarts scanning each time the
        // fragment returns to the foreground; it does nothing while the factory is still null.
        maybeBeginScanning()
    }

    private fun maybeBeginScanning() {
        // Each call builds a new data source through the stored factory and hands it to the view
        // model.
        barcodeDataSourceFactory?.invoke()?.let(viewModel.beginScanningCommand::execute)
    }

    override fun onPause() {
        // Cancelled before super.onPause so the camera source stops while the view lifecycle is
        // still active.
        viewModel.cancelScanningCommand.execute()
        super.onPause()
    }
}

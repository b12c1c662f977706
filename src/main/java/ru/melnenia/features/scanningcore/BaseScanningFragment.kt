/*
 * Base for scanning screens that ties scanning to the fragment lifecycle: scanning begins on
 * resume and is cancelled on pause. The view model asks for permissions through an event that
 * launches a system request. Subclasses supply the view, the view model and the barcode source,
 * and a sound player lives from view creation until the view is destroyed.
 */
package ru.melnenia.features.scanningcore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ui.BaseFragment
import ru.melnenia.features.scanningcore.barcodedatasource.BarcodeDataSource
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
abstract class BaseScanningFragment<Coordinator : ICoordinator> : BaseFragment() {

    /**
     * Created in onViewCreated and released in onDestroyView, so reading it before the first view
     * is created throws.
     */
    lateinit var soundPlayer: SoundPlayer
        protected set

    /**
     * No layout resource is used here because subclasses must build the view themselves in
     * onCreateView.
     */
    override fun getLayoutRes(): Int = -1

    // Scanning starts only when every requested permission is granted, otherwise the screen is left.
    private val permissionsRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.values.all { granted -> granted }) {
                viewModel.beginScanningCommand.execute(barcodeDataSource)
            } else {
                viewModel.goBackCommand.execute()
            }
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {}

    abstract override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View

    protected abstract val viewModel: BaseScanningViewModel<Coordinator>

    protected abstract val barcodeDataSource: BarcodeDataSource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        soundPlayer = SoundPlayer(requireContext())

        viewModel.requestPermissionsEvent.observe(viewLifecycleOwner) {
            // Events with a null value are ignored, and observing with viewLifecycleOwner stops
            // delivery once the view is destroyed.
            it.value?.let { permissions -> permissionsRequest.launch(permissions.toTypedArray()) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.beginScanningCommand.execute(barcodeDataSource)
    }

    override fun onPause() {
        viewModel.cancelScanningCommand.execute()
        super.onPause()
    }

    override fun onDestroyView() {
        soundPlayer.release()
        super.onDestroyView()
    }

}

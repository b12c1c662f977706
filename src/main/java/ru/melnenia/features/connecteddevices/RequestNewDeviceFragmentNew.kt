/*
 * Hosts a Compose screen for requesting a new connected device inside a fragment. Dagger injection
 * supplies the view model factory. The lazily created view model exposes a UI state flow, which
 * the composable renders. Each user action is forwarded to a command on the view model.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.connecteddevices.ui.request.RequestDeviceListContentUI
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceStateUI

class RequestNewDeviceFragmentNew : MvvmBaseFragment<ConnectedDevicesFeature.Coordinator>() {

    /**
     * Set by the Dagger component in injectDependencies. It must be assigned before viewModel is
     * first read, because the lazy viewModels delegate calls this factory lambda then, and reading
     * an unset lateinit throws.
     */
    @Inject
    override lateinit var viewModelFactory: RequestNewDeviceViewModelFactory
    override val viewModel by viewModels<RequestNewDeviceViewModel> { viewModelFactory }

    // Nested fragments take the coordinator from their parent, otherwise from the host activity
    override val provideCoordinator: ConnectedDevicesFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                ConnectedDevicesFeature.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                ConnectedDevicesFeature.Coordinator::class.java
            )
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds a new component from the app-wide component on each call and fills this
        // fragment's @Inject fields.
        DaggerRequestNewDeviceComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UIKitView {
            // Shows a default RequestDeviceStateUI until the flow emits, and collection pauses
            // while the lifecycle is below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(RequestDeviceStateUI())
            // Each callback only forwards to a view model command, and callbacks that take a value
            // pass it on unchanged.
            RequestDeviceListContentUI(
                state = uiState,
                onBack = { viewModel.goBackCommand.execute() },
                onCollapseBottomSheet = { viewModel.collapseRequestDeviceBottomSheetCommand.execute() },
                onRequestDevice = { viewModel.deviceRequestCommand.execute(it) },
                showRequestDeviceBottomSheet = { viewModel.showRequestDeviceBottomSheetCommand.execute(it) }
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle arguments.
         */
        fun newInstance(): RequestNewDeviceFragmentNew = RequestNewDeviceFragmentNew()
    }
}

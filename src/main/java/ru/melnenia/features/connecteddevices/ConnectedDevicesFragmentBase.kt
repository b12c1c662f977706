/*
 * Shared base for connected-devices fragments. It owns the ConnectedDevicesViewModel, exposes it
 * again as connectedDevicesViewModel, and resolves the Coordinator from whichever object hosts the
 * fragment.
 */
package ru.melnenia.features.connecteddevices

import androidx.fragment.app.viewModels
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.Coordinator
import ru.melnenia.features.connecteddevices.connect.ConnectedDevicesViewModelProvider

abstract class ConnectedDevicesFragmentBase :
    MvvmBaseFragment<Coordinator>(),
    ConnectedDevicesViewModelProvider {
    abstract override val viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory
    /**
     * viewModels is lazy, so the factory is first read when viewModel is first accessed;
     * subclasses must have viewModelFactory ready by then.
     */
    override val viewModel: ConnectedDevicesViewModel by viewModels { viewModelFactory }

    override val connectedDevicesViewModel: ConnectedDevicesViewModel
        get() = viewModel

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    override val provideCoordinator: Coordinator
        get() {
            // The parent fragment or the activity must implement ICoordinatorProvider and must
            // return an object that implements Coordinator; otherwise one of the casts throws
            // ClassCastException.
            val coordinator: ICoordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(Coordinator::class.java)
            }
            return coordinator as Coordinator
        }
}

/*
 * Runs the connected-devices screen. It inflates a data-bound layout, listens to the parent flow
 * for the result of a device request, and turns each state from the view model's LiveData into
 * child-fragment navigation inside one container. Each navigation state either pops back to an
 * existing child of the matching type or adds a new one, with a back-stack entry named after its
 * class. onViewCreated picks up dialogs that the child FragmentManager restored and registers
 * view-model request listeners for snackbars, a removal confirmation and the connection-settings
 * bottom sheet; onDestroyView removes them. The state observer and those listeners share the two
 * dialog references.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.ProgressFragment
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel.States
import ru.melnenia.features.connecteddevices.connect.ContainerBottomSheetDialogFragment
import ru.melnenia.features.connecteddevices.connect.DeviceClassesFragmentNew
import ru.melnenia.features.connecteddevices.connect.DeviceClassesSelectedFragmentNew
import ru.melnenia.features.connecteddevices.databinding.FragmentConnectedDevicesBinding

/**
 * It supplies the injected view-model factory, the coordinator lookup and the view hierarchy
 * through the overrides below.
 */
class ConnectedDevicesFragmentNew : ConnectedDevicesFragmentBase() {

    companion object {
        /**
         * Takes no arguments, which matches the no-argument constructor the framework uses when it
         * recreates a fragment.
         */
        fun create() = ConnectedDevicesFragmentNew()
    }

    /**
     * Filled in by injectDependencies through the Dagger component; reading this lateinit before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModelFactory: ConnectedDevicesViewModelFactoryNew
    /**
     * Assigned in onCreateViewInternal, so any access before the view is created throws.
     */
    private lateinit var _binding: FragmentConnectedDevicesBinding

    /**
     * Points at the connection-settings bottom sheet once onViewCreated finds one restored; it is
     * set to null on dismissal, so the safe calls below then do nothing.
     */
    private var _containerBottomSheetDialogFragment: ContainerBottomSheetDialogFragment? = null

    /**
     * Holds the request-new-device dialog currently shown; it is replaced each time the dialog is
     * shown again and cleared on state changes.
     */
    private var _requestNewDeviceDialogFragment: RequestNewDeviceFragment? = null

    override val provideCoordinator: ConnectedDevicesFeature.Coordinator
        get() {
            // When nested, the coordinator comes from the parent fragment, otherwise from the host
            // activity; the cast fails with ClassCastException if that host is not an
            // ICoordinatorProvider.
            val coordinator: ICoordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(ConnectedDevicesFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(ConnectedDevicesFeature.Coordinator::class.java)
            }
            // The lookup returns the base ICoordinator type, so it is narrowed here; a coordinator
            // of another type throws ClassCastException.
            return coordinator as ConnectedDevicesFeature.Coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the feature component from the app component and injects into this fragment,
        // which is what sets viewModelFactory.
        DaggerConnectedDevicesComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_connected_devices,
            container,
            false
        )

        // as? yields null for a missing parent or any other type, so this screen can only be
        // created inside a parent that implements the handler; otherwise view creation fails with
        // IllegalStateException.
        val flow = parentFragment as? IRequestDeviceNotificationHandler
            ?: throw IllegalStateException("Flow must implement IRequestDeviceNotificationHandler")

        // Collection is tied to viewLifecycleOwner.lifecycleScope, so it stops with the view and
        // starts again on the next onCreateView.
        flow.deviceRequestNotificationResultFlow.onEach {
            // Only a non-null result whose value is true shows the success notification; null and
            // false are ignored.
            if (it?.value == true) {
                viewModel.showSuccessfullyRequestedDeviceNotificationCommand.execute()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Lets LiveData expressions in the layout update, and only while the view is alive.
        _binding.lifecycleOwner = viewLifecycleOwner

        val state = viewModel.state

        // After recreation the first delivered state is the one already shown, so dialogs restored
        // with it stay open.
        var keepRestoredDialogs = savedInstanceState != null

        // Observed with the view's lifecycle, so a recreated view receives the current state again
        // as its first delivery.
        state.observe(viewLifecycleOwner) {

            // Dialogs opened for one state never survive into the next. Example: after rotation
            // the flag starts true, the first delivery keeps the restored dialogs and clears the
            // flag, and the next state change dismisses both.
            if (!keepRestoredDialogs) {
                _containerBottomSheetDialogFragment?.dismiss()
                _containerBottomSheetDialogFragment = null
                _requestNewDeviceDialogFragment?.dismiss()
                _requestNewDeviceDialogFragment = null
            }
            keepRestoredDialogs = false

            when (it) {
                States.PROGRESS_BLOCKING_OPERATION -> {
                    // Blocking progress goes into the same container that the navigation states
                    // use.
                    ProgressFragment.show(
                        childFragmentManager,
                        R.id.mainFragmentContainerView
                    )
                }

                States.DEVICES_CLASS_SELECTED -> {
                    // If the screen is already among the children, popBackStack with flags 0
                    // returns to its named entry. That entry stays, and every entry above it is
                    // removed.
                    if (childFragmentManager.fragments.any { it is DeviceClassesSelectedFragmentNew }) {
                        val requestManager = childFragmentManager.beginTransaction()
                        childFragmentManager.popBackStack(
                            DeviceClassesSelectedFragmentNew::class.java.name,
                            0
                        )
                        requestManager.commit()
                    } else {
                        // Otherwise the screen is added on top of the current one, which stays
                        // underneath. It slides in on enter and slides out when popped. The
                        // back-stack name is what a later pop to this state matches.
                        val requestManager = childFragmentManager.beginTransaction()
                        requestManager.setReorderingAllowed(true)
                        requestManager.setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.no_animation,
                            R.anim.no_animation,
                            R.anim.slide_out
                        )
                        requestManager.add(
                            R.id.mainFragmentContainerView,
                            DeviceClassesSelectedFragmentNew::class.java,
                            null
                        )
                        requestManager.addToBackStack(DeviceClassesSelectedFragmentNew::class.java.name)
                        requestManager.commit()
                    }
                }

                States.DEVICES_CONNECT -> {
                    // Follows the same pop-or-add rule for the device-classes screen, keyed by its
                    // class name.
                    if (childFragmentManager.fragments.any { it is DeviceClassesFragmentNew }) {
                        val requestManager = childFragmentManager.beginTransaction()
                        childFragmentManager.popBackStack(
                            DeviceClassesFragmentNew::class.java.name,
                            0
                        )
                        requestManager.commit()
                    } else {
                        val requestManager = childFragmentManager.beginTransaction()
                        requestManager.setReorderingAllowed(true)
                        requestManager.setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.no_animation,
                            R.anim.no_animation,
                            R.anim.slide_out
                        )
                        requestManager.add(
                            R.id.mainFragmentContainerView,
                            DeviceClassesFragmentNew::class.java,
                            null
                        )
                        requestManager.addToBackStack(DeviceClassesFragmentNew::class.java.name)
                        requestManager.commit()
                    }
                }

                States.EQUIPMENT_HELPER -> {
                    // Follows the same pop-or-add rule for the equipment helper screen.
                    if (childFragmentManager.fragments.any { it is EquipmentHelperFragmentNew }) {
                        val requestManager = childFragmentManager.beginTransaction()
                        childFragmentManager.popBackStack(
                            EquipmentHelperFragmentNew::class.java.name,
                            0
                        )
                        requestManager.commit()
                    } else {
                        val requestManager = childFragmentManager.beginTransaction()
                        requestManager.setReorderingAllowed(true)
                        requestManager.setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.no_animation,
                            R.anim.no_animation,
                            R.anim.slide_out
                        )
                        requestManager.add(
                            R.id.mainFragmentContainerView,
                            EquipmentHelperFragmentNew::class.java,
                            null
                        )
                        requestManager.addToBackStack(EquipmentHelperFragmentNew::class.java.name)
                        requestManager.commit()
                    }
                }

                States.DEVICE_LIST -> {
                    // Pops back to the device list when it is already present.
                    if (childFragmentManager.fragments.any { it is DeviceListFragmentNew }) {
                        val requestManager = childFragmentManager.beginTransaction()
                        childFragmentManager.popBackStack(
                            DeviceListFragmentNew::class.java.name,
                            0
                        )
                        requestManager.commit()
                    } else {
                        val requestManager = childFragmentManager.beginTransaction()
                        requestManager.setReorderingAllowed(true)
                        // The list replaces whatever is in the container instead of stacking on
                        // it, and it has no custom animations. It still records a back-stack
                        // entry, so Back restores the previous content.
                        requestManager.replace(
                            R.id.mainFragmentContainerView,
                            DeviceListFragmentNew::class.java,
                            null
                        )
                        requestManager.addToBackStack(DeviceListFragmentNew::class.java.name)
                        requestManager.commit()
                    }
                }

                States.DEVICE_DETAILS -> {
                    // Follows the same pop-or-add rule for device details, with the slide
                    // animations used by the added screens.
                    if (childFragmentManager.fragments.any { it is DeviceDetailsFragment }) {
                        val requestManager = childFragmentManager.beginTransaction()
                        childFragmentManager.popBackStack(
                            DeviceDetailsFragment::class.java.name,
                            0
                        )
                        requestManager.commit()
                    } else {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.no_animation,
                            R.anim.no_animation,
                            R.anim.slide_out
                        )
                        transaction.add(
                            R.id.mainFragmentContainerView,
                            DeviceDetailsFragment::class.java,
                            null
                        )
                        transaction.addToBackStack(DeviceDetailsFragment::class.java.name)
                        transaction.commit()
                    }
                }

                else -> error("impossible")
            }
        }

        // The caller receives the binding root, whose lifecycle owner is already set.
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child FragmentManager restores dialog fragments itself, so they are
        // found here for the observer and listeners to drive or dismiss; firstOrNull leaves null
        // when none exists.
        _containerBottomSheetDialogFragment =
            childFragmentManager.fragments.filterIsInstance<ContainerBottomSheetDialogFragment>()
                .firstOrNull()

        _requestNewDeviceDialogFragment =
            childFragmentManager.fragments.filterIsInstance<RequestNewDeviceFragment>()
                .firstOrNull()

        // Only the four listed exception types produce a snackbar. FrNotFoundException raises
        // IllegalStateException through error, and any other type throws
        // NoWhenBranchMatchedException.
        viewModel.canNotManuallySetDefaultRegistrarNotificationRequest.setOnRequestListener {
            val message = when (it) {
                is PeripheryExceptions.FrIsNotCompatibleWithOutletException -> R.string.connected_devices_incompatible_registrar_message
                is PeripheryExceptions.NeedToRegisterFrException -> R.string.connected_devices_registrar_is_not_registered_message
                is PeripheryExceptions.FrFailureException -> R.string.connected_devices_not_responding_registrar_message
                is PeripheryExceptions.FiscalizationIsDisabledException -> R.string.connected_devices_fiscalization_is_disabled
                is PeripheryExceptions.FrNotFoundException -> error("FrNotFoundException is illegal")
                else -> throw NoWhenBranchMatchedException()
            }
            showSnackMessage(resources.getString(message), false)
        }

        viewModel.canNotBeRemovedNotificationRequest.setOnRequestListener {
            showSnackMessage(
                resources.getString(R.string.connected_devices_can_not_be_removed_message),
                false
            )
        }

        // The device class is mapped to its localized name and lowercased before it is inserted
        // into the message; an unlisted class throws NoWhenBranchMatchedException.
        viewModel.removeDeviceRequest.setOnRequestListener { deviceViewModel ->

            val title = resources.getString(R.string.connected_devices_remove_confirmation_title)
            val deviceTypeString = when (deviceViewModel.deviceClass) {

                DeviceClass.FISCAL_REGISTRAR ->
                    resources.getString(R.string.connected_devices_fiscal_registrar)
                DeviceClass.PAYMENT_TERMINAL ->
                    resources.getString(R.string.connected_devices_bank_terminal)
                DeviceClass.QUICK_PAYMENTS_TERMINAL ->
                    resources.getString(R.string.connected_devices_qp_terminal)
                DeviceClass.QUICK_PAYMENTS_DISPLAY ->
                    resources.getString(R.string.connected_devices_qp_display)
                DeviceClass.RECEIPT_PRINTER ->
                    resources.getString(R.string.connected_devices_receipt_printer)
                DeviceClass.BARCODE_SCANNER ->
                    resources.getString(R.string.connected_devices_barcode_scanner)

                DeviceClass.BNPL_TERMINAL ->
                    resources.getString(R.string.connected_devices_bnpl_terminal)

                else -> throw NoWhenBranchMatchedException()
            }.lowercase()

            // The format arguments go in the order type, vendor, model, which has to match the
            // placeholder order in the string resource.
            val message = resources.getString(
                R.string.connected_devices_remove_confirmation_message,
                deviceTypeString,
                deviceViewModel.device.vendor,
                deviceViewModel.device.model
            )

            val acceptText = resources.getString(R.string.connected_devices_remove_confirm_button)
            val cancelText = resources.getString(R.string.connected_devices_remove_cancel_button)

            // Removal runs only when res is true; cancelling or declining leaves the device in
            // place.
            showConfirmAlertDialog(
                title,
                message,
                acceptText,
                cancelBtnText = cancelText
            ) { res ->
                if (res) {
                    viewModel.removeDeviceCommand.execute()
                }
            }

        }

        // When no bottom sheet is tracked, this request is ignored.
        viewModel.showDriverNameSelectionDialogRequest.setOnRequestListener {
            _containerBottomSheetDialogFragment?.showDriverNamesFragment()

        }

        // This does nothing if no bottom sheet is currently tracked.
        viewModel.showDeviceConnectionTypeSelectionDialogRequest.setOnRequestListener {
            _containerBottomSheetDialogFragment?.showConnectionTypesFragment()
        }

        // The reference is cleared as well, so later sheet requests become no-ops until another
        // sheet is tracked.
        viewModel.hideConnectionSettingsDialogRequest.setOnRequestListener {
            _containerBottomSheetDialogFragment?.dismiss()
            _containerBottomSheetDialogFragment = null
        }

        // Any tracked request dialog is dismissed first, so at most one instance is tracked. The
        // reference then points at the newly shown dialog.
        viewModel.showNewDeviceRequestDialogRequest.setOnRequestListener {
            _requestNewDeviceDialogFragment?.dismiss()
            _requestNewDeviceDialogFragment = RequestNewDeviceFragment.showDialog(childFragmentManager)
        }

        // This runs after every listener above is registered, so any request the refresh raises
        // finds a listener.
        if (viewModel.isPendingNewDevice) {
            viewModel.updateDevicesCommand.execute()
        }
    }

    /**
     * The view model outlives the view, so each listener is removed before super.onDestroyView.
     * Otherwise it would keep lambdas that capture this fragment and the dialog references.
     */
    override fun onDestroyView() {
        viewModel.canNotManuallySetDefaultRegistrarNotificationRequest.removeOnRequestListener()
        viewModel.canNotBeRemovedNotificationRequest.removeOnRequestListener()
        viewModel.removeDeviceRequest.removeOnRequestListener()
        viewModel.showDeviceClassSelectionDialogRequest.removeOnRequestListener()
        viewModel.showDriverNameSelectionDialogRequest.removeOnRequestListener()
        viewModel.showDeviceConnectionTypeSelectionDialogRequest.removeOnRequestListener()
        viewModel.hideConnectionSettingsDialogRequest.removeOnRequestListener()
        viewModel.showNewDeviceRequestDialogRequest.removeOnRequestListener()
        super.onDestroyView()
    }
}

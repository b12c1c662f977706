/*
 * Hosts the connected-devices screens: it inflates a layout with one child container and swaps
 * child fragments (progress, device list, device details, equipment helper) as the view model's
 * state changes. It also turns view-model requests into snack messages, a removal confirmation
 * dialog and two dialogs: a bottom-sheet container for connection settings and a new-device
 * request dialog. Both dialogs are tracked in nullable fields. The state observer is bound to the
 * view lifecycle, and the request listeners are set in onViewCreated and removed in onDestroyView.
 * When the view is recreated, the dialog fields are filled again from the child fragment manager.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.ProgressFragment
import ru.melnenia.features.connecteddevices.connect.ContainerBottomSheetDialogFragment
import ru.melnenia.features.connecteddevices.databinding.FragmentConnectedDevicesBinding
import javax.inject.Inject

class ConnectedDevicesFragmentLegacy : ConnectedDevicesFragmentBase() {

    companion object {
        /**
         * Takes no arguments. All dependencies arrive later through injectDependencies and the
         * coordinator lookup.
         */
        fun create(): ConnectedDevicesFragmentLegacy = ConnectedDevicesFragmentLegacy()
    }

    /**
     * Assigned in onCreateViewInternal. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentConnectedDevicesBinding

    /**
     * Filled when injectDependencies runs the Dagger component's inject on this fragment.
     */
    @Inject
    override lateinit var viewModelFactory: ConnectedDevicesViewModelFactory

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    override val provideCoordinator: ConnectedDevicesFeature.Coordinator
        get() {
            // Whichever host is chosen must implement ICoordinatorProvider, or this unchecked cast
            // throws ClassCastException.
            val coordinator: ICoordinator = if (parentFragment != null)
                (parentFragment as ICoordinatorProvider).getCoordinator(ConnectedDevicesFeature.Coordinator::class.java)
            else
                (activity as ICoordinatorProvider).getCoordinator(ConnectedDevicesFeature.Coordinator::class.java)
            // The provider returns a general ICoordinator, so it is narrowed here. A coordinator
            // of another type fails with ClassCastException.
            return coordinator as ConnectedDevicesFeature.Coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) =
        DaggerConnectedDevicesComponent.factory()
            .create(
                appComponent = appComponent
            ).inject(this)

    /**
     * The open connection-settings bottom sheet, or null when none is tracked. Every state change
     * and hideConnectionSettingsDialogRequest dismiss it and set it back to null.
     */
    private var _containerBottomSheetDialogFragment: ContainerBottomSheetDialogFragment? = null
    /**
     * The open new-device request dialog, or null. Like the bottom sheet, it is dismissed on every
     * state emission.
     */
    private var _requestNewDeviceDialogFragment: RequestNewDeviceFragment? = null

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connected_devices, container, false)
        // Lets data-binding expressions in the layout observe LiveData only while the view exists.
        _binding.lifecycleOwner = viewLifecycleOwner

        // On every emission, both tracked dialogs are dismissed first, so a screen change never
        // leaves a dialog over the new child. The matching child fragment is then shown in
        // mainFragmentContainerView.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            _containerBottomSheetDialogFragment?.dismiss()
            _containerBottomSheetDialogFragment = null

            _requestNewDeviceDialogFragment?.dismiss()
            _requestNewDeviceDialogFragment = null

            when(state){
                ConnectedDevicesViewModel.States.PROGRESS_BLOCKING_OPERATION -> {
                    // The progress screen is placed in the same container that holds the screen
                    // children.
                    ProgressFragment.show(
                        fragmentManager = childFragmentManager,
                        container = R.id.mainFragmentContainerView
                    )
                }
                ConnectedDevicesViewModel.States.DEVICE_LIST -> {
                    // If a list fragment is already present, the back stack is popped down to the
                    // entry named after its class. With flags 0 that entry stays and everything
                    // above it (details, helper) is removed.
                    if(childFragmentManager.fragments.any { f -> f is DeviceListFragment }){
                        with(childFragmentManager.beginTransaction()){
                            childFragmentManager.popBackStack(DeviceListFragment::class.java.name, 0)
                            commit()
                        }
                    }
                    else with(childFragmentManager.beginTransaction()){
                        setReorderingAllowed(true)
                        // Replace clears whatever is in the container, such as the progress
                        // fragment, before the list goes in. The back-stack name is the class
                        // name, which the pop branch above looks up.
                        replace(R.id.mainFragmentContainerView, DeviceListFragment::class.java, null)
                        addToBackStack(DeviceListFragment::class.java.name)
                        commit()
                    }
                }
                ConnectedDevicesViewModel.States.DEVICE_DETAILS -> {
                    if(childFragmentManager.fragments.any { f -> f is DeviceDetailsFragment }){
                        with(childFragmentManager.beginTransaction()){
                            childFragmentManager.popBackStack(DeviceDetailsFragment::class.java.name, 0)
                            commit()
                        }
                    }
                    else with(childFragmentManager.beginTransaction()){
                        setReorderingAllowed(true)
                        // slide_in runs on enter and slide_out runs when this entry is popped. The
                        // list underneath gets no animation in either direction.
                        setCustomAnimations(R.anim.slide_in, R.anim.no_animation, R.anim.no_animation, R.anim.slide_out)
                        // Add rather than replace keeps the list fragment underneath, so popping
                        // this entry shows the list again.
                        add(R.id.mainFragmentContainerView, DeviceDetailsFragment::class.java, null)
                        addToBackStack(DeviceDetailsFragment::class.java.name)
                        commit()
                    }
                }
                ConnectedDevicesViewModel.States.EQUIPMENT_HELPER -> {
                    if(childFragmentManager.fragments.any { f -> f is EquipmentHelperFragment }){
                        with(childFragmentManager.beginTransaction()){
                            // Same pop-to-entry rule as the list branch, keyed by this fragment's
                            // class name.
                            childFragmentManager.popBackStack(EquipmentHelperFragment::class.java.name, 0)
                            commit()
                        }
                    }
                    else with(childFragmentManager.beginTransaction()){
                        setReorderingAllowed(true)
                        setCustomAnimations(R.anim.slide_in, R.anim.no_animation, R.anim.no_animation, R.anim.slide_out)
                        // Added over the current child with the same slide animations as device
                        // details.
                        add(R.id.mainFragmentContainerView, EquipmentHelperFragment::class.java, null)
                        addToBackStack(EquipmentHelperFragment::class.java.name)
                        commit()
                    }
                }
                else -> throw IllegalStateException("impossible")
            }
        }
        // The observer registered above only delivers once the view lifecycle is started, which is
        // after this method returns.
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores dialogs on its own. Finding them
        // again here lets later dismiss and navigation calls reach them.
        _containerBottomSheetDialogFragment = childFragmentManager.fragments.firstOrNull { f -> f is ContainerBottomSheetDialogFragment } as? ContainerBottomSheetDialogFragment
        _requestNewDeviceDialogFragment = childFragmentManager.fragments.firstOrNull { f -> f is RequestNewDeviceFragment } as? RequestNewDeviceFragment

        // Maps each periphery exception to a message shown as a failure snack. FrNotFoundException
        // is treated as impossible here and throws.
        viewModel.canNotManuallySetDefaultRegistrarNotificationRequest.setOnRequestListener { exception ->
            showSnackMessage(
                message = resources.getString(
                    when(exception){
                        is PeripheryExceptions.FrIsNotCompatibleWithOutletException -> R.string.connected_devices_incompatible_registrar_message
                        is PeripheryExceptions.NeedToRegisterFrException -> R.string.connected_devices_registrar_is_not_registered_message
                        is PeripheryExceptions.FrFailureException -> R.string.connected_devices_not_responding_registrar_message
                        is PeripheryExceptions.FiscalizationIsDisabledException -> R.string.connected_devices_fiscalization_is_disabled
                        is PeripheryExceptions.FrNotFoundException -> throw IllegalStateException("FrNotFoundException is illegal")
                    }
                ),
                isSuccess = false
            )
        }
        viewModel.canNotBeRemovedNotificationRequest.setOnRequestListener { _ ->
            showSnackMessage(
                message = resources.getString(R.string.connected_devices_can_not_be_removed_message),
                isSuccess = false
            )
        }
        // The confirmation message is formatted with three arguments: the lowercased device-class
        // name, the vendor and the model. Only a positive confirmation runs removeDeviceCommand.
        viewModel.removeDeviceRequest.setOnRequestListener { deviceViewModel ->
           showConfirmAlertDialog(
                title = resources.getString(R.string.connected_devices_remove_confirmation_title),
                message = resources.getString(
                    R.string.connected_devices_remove_confirmation_message,
                    when(deviceViewModel.deviceClass){
                        // Each DeviceClass value gets its own string. For example, BARCODE_SCANNER
                        // inserts that string lowercased before vendor and model.
                        DeviceClass.FISCAL_REGISTRAR -> resources.getString(R.string.connected_devices_fiscal_registrar)
                        DeviceClass.RECEIPT_PRINTER -> resources.getString(R.string.connected_devices_receipt_printer)
                        DeviceClass.BARCODE_SCANNER -> resources.getString(R.string.connected_devices_barcode_scanner)
                        DeviceClass.QUICK_PAYMENTS_TERMINAL -> resources.getString(R.string.connected_devices_qp_terminal)
                        DeviceClass.QUICK_PAYMENTS_DISPLAY -> resources.getString(R.string.connected_devices_qp_display)
                        DeviceClass.PAYMENT_TERMINAL -> resources.getString(R.string.connected_devices_bank_terminal)
                        DeviceClass.BNPL_TERMINAL -> resources.getString(R.string.connected_devices_bnpl_terminal)
                    }.lowercase(),
                    deviceViewModel.device.vendor,
                    deviceViewModel.device.model
                ),
                okBtnText = resources.getString(R.string.connected_devices_remove_confirm_button),
                cancelBtnText = resources.getString(R.string.connected_devices_remove_cancel_button),
                onConfirm = { result ->
                    if(result)
                        viewModel.removeDeviceCommand.execute()
                }
            )
        }
        // A fresh bottom sheet replaces any open one, so at most one is tracked at a time.
        viewModel.showDeviceClassSelectionDialogRequest.setOnRequestListener {
            _containerBottomSheetDialogFragment?.dismiss()
            _containerBottomSheetDialogFragment = ContainerBottomSheetDialogFragment.showDialog(fragmentManager = childFragmentManager)
        }
        viewModel.showDriverNameSelectionDialogRequest.setOnRequestListener {
            // Moves to the driver-name page inside the open sheet. If no sheet is tracked, nothing
            // happens.
            _containerBottomSheetDialogFragment?.showDriverNamesFragment()
        }
        viewModel.showDeviceConnectionTypeSelectionDialogRequest.setOnRequestListener {
            // Moves to the connection-type page inside the open sheet, and likewise does nothing
            // without one.
            _containerBottomSheetDialogFragment?.showConnectionTypesFragment()
        }
        viewModel.hideConnectionSettingsDialogRequest.setOnRequestListener {
            _containerBottomSheetDialogFragment?.dismiss()
            _containerBottomSheetDialogFragment = null
        }

        viewModel.showNewDeviceRequestDialogRequest.setOnRequestListener {
            _requestNewDeviceDialogFragment?.dismiss()
            // Any open request dialog is dismissed before a new one is shown and tracked.
            _requestNewDeviceDialogFragment = RequestNewDeviceFragment.showDialog(fragmentManager = childFragmentManager)
        }
        // When the view model flags a pending new device, the device list is refreshed every time
        // the view is created.
        if(viewModel.isPendingNewDevice)
            viewModel.updateDevicesCommand.execute()
    }

    override fun onDestroyView() {
        // Each listener set in onViewCreated is removed before the view goes away, so no request
        // runs against a destroyed view or its fragment manager.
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

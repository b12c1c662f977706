/*
 * Shows the new-Bluetooth-device screen as a Compose view inside a fragment, and hands most UI
 * callbacks to commands on a view model whose factory Dagger injects. The device class and driver
 * name come from the argument bundle that create fills in, and injectDependencies reads them to
 * build the module, so the arguments must be set before injection. A permission request starts at
 * the view model's permissionRequest listener, passes through the system permission dialog, and
 * the result goes back to handleResultOfPermissionRequestCommand. The listener is set in
 * onViewCreated and removed in onDestroyView.
 */
package ru.melnenia.features.newbluetoothdevice.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.BundleExtractorDelegate
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.newbluetoothdevice.DaggerNewBluetoothDeviceComponent
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceModule
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModelFactory
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor
import ru.melnenia.features.newbluetoothdevice.presentation.ui.BluetoothConnectedDevicesContentUI

@Suppress("TooManyFunctions")
internal class NewBluetoothDeviceFragmentNew : MvvmBaseFragment<NewBluetoothDeviceFeature.Coordinator>() {
    @Inject
    internal lateinit var checkPermissionToSearchForBluetoothDevicesInteractor: CheckPermissionToSearchForBluetoothDevicesInteractor

    override val viewModel: NewBluetoothDeviceViewModel by viewModels {
        viewModelFactory
    }

    /**
     * This is a property initializer, so the launcher is registered while the fragment is being
     * built, before it is started, as the Activity Result API requires. The permission-to-granted
     * map is passed on as true only when every entry is true.
     */
    private val _permissionCallback = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { response ->
        // An empty result counts as granted
        viewModel.handleResultOfPermissionRequestCommand.execute(response.all { it.value })
    }
    /**
     * The bundle must exist, or requireNotNull throws with its message. A missing or mistyped
     * value fails the final cast.
     */
    private val _deviceClass: NewBluetoothDeviceFeature.DeviceClass by BundleExtractorDelegate<Fragment, NewBluetoothDeviceFeature.DeviceClass> { thisRef ->
        val arguments = requireNotNull(thisRef.arguments) { "Bundle must not be null" }
        // API 33 added the typed getSerializable overload; older versions use the untyped call and
        // rely on the cast below.
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(DEVICE_CLASS_KEY, NewBluetoothDeviceFeature.DeviceClass::class.java)
        } else {
            arguments.getSerializable(DEVICE_CLASS_KEY)
        }
        value as NewBluetoothDeviceFeature.DeviceClass
    }
    /**
     * Read again from the arguments on each access. It throws IllegalStateException when the key
     * is absent.
     */
    private val _driverName: String
        get() = arguments?.getString(DRIVER_NAME_KEY) ?: error(DRIVER_NOT_FOUND)

    override val provideCoordinator: NewBluetoothDeviceFeature.Coordinator get() {
        // A parent fragment, if there is one, takes priority over the activity. Whichever host is
        // chosen must implement ICoordinatorProvider, or the cast throws.
        val coordinatorHost = if (parentFragment != null) parentFragment else activity
        return (coordinatorHost as ICoordinatorProvider)
            .getCoordinator(NewBluetoothDeviceFeature.Coordinator::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerNewBluetoothDeviceComponent.factory()
            .create(
                appComponent = appComponent,
                module = NewBluetoothDeviceModule(_deviceClass, _driverName)
            )
            .inject(this)
    }

    @Inject
    override lateinit var viewModelFactory: NewBluetoothDeviceViewModelFactory

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = UIKitView(this) {
        // Collection runs only while the fragment is at least RESUMED, so the state stops updating
        // when the screen is paused.
        val state = viewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)

        BluetoothConnectedDevicesContentUI(
            state = state.value,
            onBack = { viewModel.goBackCommand.execute() },
            onConnectItem = { viewModel.connectDeviceCommand.execute(it) },
            onShowOtherDevices = { viewModel.showOtherDevicesCommand.execute() },
            onTrySearchAgain = { viewModel.repeatSearchCommand.execute() },
            onGoToBluetoothPermissionSettings = this@NewBluetoothDeviceFragmentNew::openPermissionSettings,
            onRequestBluetoothPermission = { viewModel.requestPermissionCommand.execute() },
            onErrorClicked = {
                viewModel.goToConnectionErrorCommand.execute(it.bluetoothMacAddress)
            },
            onCollapseBottomSheet = { viewModel.collapseBottomSheetCommand.execute() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request from the view model launches the system dialog for the permissions the
        // interactor reports as required.
        viewModel.permissionRequest.setOnRequestListener {
            _permissionCallback.launch(checkPermissionToSearchForBluetoothDevicesInteractor.getRequiredPermissions())
        }
    }

    /**
     * Opens the system app-details page for this package, where the user can grant the permission
     * by hand. The URI has the form package:<packageName>.
     */
    private fun openPermissionSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(PACKAGE, requireContext().packageName, null)
        intent.data = uri
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The settings screen starts in its own task, is not kept in the back stack, and is left
        // out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    override fun onDestroyView() {
        // Removed before the view goes away, so the view model no longer holds a listener that
        // would launch from a fragment without a view.
        viewModel.permissionRequest.removeOnRequestListener()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled, so any further back handling is left to
        // backCommand.
        viewModel.backCommand.execute()
        return true
    }

    companion object {
        private const val PACKAGE = "package"
        private const val DRIVER_NOT_FOUND = "Driver name not found"

        @JvmField
        val DEVICE_CLASS_KEY: String = "DEVICE_CLASS_KEY"

        @JvmField
        val DRIVER_NAME_KEY: String = "DRIVER_NAME_KEY"

        fun create(
            deviceClass: NewBluetoothDeviceFeature.DeviceClass,
            driverName: String
        ): Fragment {
            // The keys here are the same ones _deviceClass and _driverName read, so both values
            // must be given here for injection to succeed.
            return NewBluetoothDeviceFragmentNew().withArguments(
                DEVICE_CLASS_KEY to deviceClass,
                DRIVER_NAME_KEY to driverName
            )
        }
    }
}

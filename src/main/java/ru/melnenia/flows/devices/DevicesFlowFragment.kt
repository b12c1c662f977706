/*
 * Hosts the devices flow, a flow fragment that starts on the connected-devices screen and routes
 * every child screen's navigation requests through one flowRouter. Child features ask
 * getCoordinator for their coordinator type and get a fresh anonymous object whose methods push,
 * pop or rewind screens. Only the connected-devices goBack leaves the flow, and it does so through
 * the outer coordinator fetched in onCreate. Connecting a new device may first show a connection
 * guide, so the chosen device data is kept in the fragment arguments and read back when the guide
 * completes. Device-request results are published through a StateFlow that the connected-devices
 * feature can observe.
 */
package ru.melnenia.flows.devices

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.bankshiftclosing.BankShiftClosingFeature
import ru.melnenia.features.baseklkapplyingbyhostfeature.BaseKlkApplyingByHostFeature
import ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingFeature
import ru.melnenia.features.connecteddevices.ConnectedDevicesFeature
import ru.melnenia.features.connecteddevices.IRequestDeviceNotificationHandler
import ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideFeature
import ru.melnenia.features.fiscaldocsvalidation.FiscalDocsValidationFeature
import ru.melnenia.features.fiscalshiftclosing.FiscalShiftClosingFeature
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningFeature
import ru.melnenia.features.fiscalshiftxreport.FiscalShiftXReportFeature
import ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesFeature
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature
import ru.melnenia.features.printshiftfullreport.PrintShiftFullReportFeature
import ru.melnenia.features.printshiftsummaryreport.PrintShiftSummaryReportFeature
import ru.melnenia.features.terminaldeferredmode.DeferredModeFeature
import ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingFeature
import ru.melnenia.features.workingkeysrefreshingfeature.WorkingKeysRefreshingFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Serves as the coordinator provider for its child screens and as the source of device-request
 * results for the connected-devices feature.
 */
internal class DevicesFlowFragment : FlowFragment(),
    ICoordinatorProvider,
    IRequestDeviceNotificationHandler {

    /**
     * Holds null until the first device request completes; after that, each completion stores a
     * new OneTimeEvent carrying whether the request succeeded.
     */
    private val _flowResult = MutableStateFlow<OneTimeEvent<Boolean>?>(null)
    /**
     * The flow is exposed read-only, so completeRequestDevice is the only place that writes a
     * result.
     */
    override val deviceRequestNotificationResultFlow: StateFlow<OneTimeEvent<Boolean>?>
        get() = _flowResult.asStateFlow()

    /**
     * Outer coordinator, assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, so the connected-devices goBack must not run before
     * onCreate.
     */
    private lateinit var _coordinator: DevicesFlow.Coordinator

    /**
     * Builds a new Dagger component from the shared app component on every call and injects this
     * fragment with it.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerDevicesFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    /**
     * Compares the requested class exactly against each known feature coordinator and returns a
     * new object on every call. An unlisted class throws IllegalStateException. The unchecked cast
     * to T holds because each branch returns an object implementing the interface it was matched
     * on.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            // Coordinator of the root screen: most actions push a feature screen on top of the
            // connected-devices screen, so closing that feature returns here.
            ConnectedDevicesFeature.Coordinator::class.java -> {
                object : ConnectedDevicesFeature.Coordinator {
                    override fun goBack() {
                        // Leaving the root screen leaves the whole flow, so the outer coordinator
                        // decides where to go next.
                        _coordinator.goBack()
                    }
                    override fun validateFiscalDocuments() {
                        flowRouter.navigateTo(Screens.FiscalDocsValidation)
                    }
                    override fun closeFiscalShift() {
                        flowRouter.navigateTo(Screens.CloseFiscalShift(false, false))
                    }
                    override fun openFiscalShift() {
                        flowRouter.navigateTo(Screens.OpenFiscalShift(false, false))
                    }
                    override fun printInterimShiftReport() {
                        flowRouter.navigateTo(Screens.PrintInterimShiftReport)
                    }
                    override fun printShiftFullReport() {
                        flowRouter.navigateTo(Screens.PrintShiftFullReport)
                    }
                    override fun printShiftSummaryReport() {
                        flowRouter.navigateTo(Screens.PrintShiftSummaryReport)
                    }
                    override fun closeBankShift() {
                        flowRouter.navigateTo(Screens.BankShiftClosing(false, false))
                    }
                    override fun applyManuallyBaseKLK() {
                        flowRouter.navigateTo(Screens.ApplyManuallyBaseKLK)
                    }
                    override fun applyBaseKLKByHost() {
                        flowRouter.navigateTo(Screens.ApplyBaseKLKByHost)
                    }
                    override fun showKeyCheckValues() {
                        flowRouter.navigateTo(Screens.KeyCheckValues)
                    }
                    override fun refreshWorkingKeys() {
                        flowRouter.navigateTo(Screens.RefreshWorkingKeys)
                    }
                    override fun deleteKeys() {
                        flowRouter.navigateTo(Screens.DeleteKeys)
                    }
                    override fun deferredMode() {
                        flowRouter.navigateTo(Screens.DeferredMode)
                    }
                    override fun goToRequestDevice() {
                        flowRouter.navigateTo(Screens.DeviceRequest)
                    }
                    /**
                     * Stores the result first, then rewinds the stack to the connected-devices
                     * screen, dropping the device-request screen and anything above it.
                     */
                    override fun completeRequestDevice(isSuccessfully: Boolean) {
                        _flowResult.value = OneTimeEvent(isSuccessfully)
                        flowRouter.backTo(Screens.ConnectedDevices)
                    }
                    override fun connectNewPeripheryDevice(
                        deviceClass: DeviceClass,
                        connectionType: ConnectedDevicesFeature.DeviceConnectionType,
                        driverName: String
                    ) {
                        // Devices with a connection guide show it first and continue after it completes
                        val connectionGuideScreen = getConnectionGuideScreen(deviceClass)
                        if (connectionGuideScreen != null) {
                            // The arguments carry the chosen device across the guide, because the
                            // guide's completion arrives on a different coordinator object through
                            // a method with no parameters.
                            connectionDataHolder = ConnectionDataHolder(deviceClass, connectionType, driverName)
                            flowRouter.navigateTo(connectionGuideScreen)
                        } else {
                            navigateToConnectDevice(deviceClass, connectionType, driverName)
                        }
                    }
                }
            }
            // Bluetooth pairing screen: success rewinds to the connected-devices screen and also
            // removes a connection guide left below it, while goBack closes only the pairing
            // screen.
            NewBluetoothDeviceFeature.Coordinator::class.java -> {
                object : NewBluetoothDeviceFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                    override fun successfully() {
                        flowRouter.backTo(Screens.ConnectedDevices)
                    }
                }
            }
            // This coordinator and the report, shift and bank coordinators below treat every
            // outcome the same way: each closes its own screen and returns to whatever screen
            // opened it.
            FiscalDocsValidationFeature.Coordinator::class.java -> {
                object : FiscalDocsValidationFeature.Coordinator {
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            FiscalShiftXReportFeature.Coordinator::class.java -> {
                object : FiscalShiftXReportFeature.Coordinator {
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            FiscalShiftOpeningFeature.Coordinator::class.java -> {
                object : FiscalShiftOpeningFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                    override fun completeByPassing() {
                        flowRouter.exit()
                    }
                }
            }
            FiscalShiftClosingFeature.Coordinator::class.java -> {
                object : FiscalShiftClosingFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                    override fun completeByPassing() {
                        flowRouter.exit()
                    }
                }
            }
            PrintShiftSummaryReportFeature.Coordinator::class.java -> {
                object : PrintShiftSummaryReportFeature.Coordinator {
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            PrintShiftFullReportFeature.Coordinator::class.java -> {
                object : PrintShiftFullReportFeature.Coordinator {
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            BankShiftClosingFeature.Coordinator::class.java -> {
                object : BankShiftClosingFeature.Coordinator {
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                    /**
                     * The print-slip error result is not inspected here; this outcome also just
                     * closes the screen.
                     */
                    override fun completeSuccessfullyButPrintSlipError(printSlipErrorResult: BankShiftClosingFeature.PrintSlipErrorResult) {
                        flowRouter.exit()
                    }
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            BaseKLKApplyingFeature.Coordinator::class.java -> {
                object : BaseKLKApplyingFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            BaseKlkApplyingByHostFeature.Coordinator::class.java -> {
                object : BaseKlkApplyingByHostFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            KeyCheckValuesFeature.Coordinator::class.java -> {
                object : KeyCheckValuesFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            WorkingKeysRefreshingFeature.Coordinator::class.java -> {
                object : WorkingKeysRefreshingFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            // Guide screen, shown only for device classes that getConnectionGuideScreen maps to a
            // guide. Completing it continues to the connection screen with the stored device data,
            // leaving the guide on the stack beneath.
            DeviceConnectionGuideFeature.Coordinator::class.java -> {
                object : DeviceConnectionGuideFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                    override fun completeSuccessfully() {
                        // The getter's requireArguments throws IllegalStateException if no
                        // arguments were ever set, and requireNotNull throws
                        // IllegalArgumentException if the stored value is missing. So the guide
                        // must only complete after connectNewPeripheryDevice has stored data.
                        val connection = requireNotNull(connectionDataHolder)
                        navigateToConnectDevice(
                            deviceClass = connection.deviceClass,
                            connectionType = connection.connectionType,
                            driverName = connection.driverName,
                        )
                    }
                }
            }
            KeysDeletingFeature.Coordinator::class.java -> {
                object : KeysDeletingFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            DeferredModeFeature.Coordinator::class.java -> {
                object : DeferredModeFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            else -> error("Coordinator is not found")
        } as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flow's coordinator comes from the parent fragment, or from the activity when there is none
        val coordinatorProvider = if (parentFragment != null) {
            // The cast throws ClassCastException if the parent fragment, or the activity in the
            // other branch, does not implement ICoordinatorProvider.
            parentFragment as ICoordinatorProvider
        } else {
            activity as ICoordinatorProvider
        }
        // Fetched again on each onCreate, so a recreated fragment takes its coordinator from its
        // current host.
        _coordinator = coordinatorProvider.getCoordinator(DevicesFlow.Coordinator::class.java)
    }

    /**
     * Serializable so it can be put into the arguments Bundle, which the fragment keeps across
     * recreation.
     */
    private data class ConnectionDataHolder(
        val deviceClass: DeviceClass,
        val connectionType: ConnectedDevicesFeature.DeviceConnectionType,
        val driverName: String,
    ) : Serializable

    /**
     * Backed by the fragment arguments rather than a field. The getter returns null when the key
     * is absent or holds another type. The setter replaces the whole arguments bundle with one
     * that holds only this entry.
     */
    private var connectionDataHolder: ConnectionDataHolder?
        get() {
            // The typed getSerializable overload exists only from API 33; older versions use the
            // untyped call, and the is-check below covers both.
            val connection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(CONNECTION_DATA_HOLDER_KEY, ConnectionDataHolder::class.java)
            } else {
                requireArguments().getSerializable(CONNECTION_DATA_HOLDER_KEY)
            }
            return if (connection is ConnectionDataHolder) {
                connection
            } else {
                null
            }
        }
        set(value) = setArguments(bundleOf(CONNECTION_DATA_HOLDER_KEY to value))

    /**
     * Root of the flow's back stack; the backTo(Screens.ConnectedDevices) calls expect it to stay
     * at the bottom.
     */
    override suspend fun getLaunchScreen(): Screens.ConnectedDevices = Screens.ConnectedDevices

    companion object {

        /**
         * Bundle key shared by the connectionDataHolder getter and setter.
         */
        private const val CONNECTION_DATA_HOLDER_KEY = "connection_data_holder_key"

        /**
         * Returns a fragment with no arguments, so connectionDataHolder must be written before it
         * is read.
         */
        fun create(): DevicesFlowFragment {
            return DevicesFlowFragment()
        }
    }

    /**
     * Chooses the connection screen by transport, using the same parameters whether it is called
     * directly or after the guide.
     */
    private fun navigateToConnectDevice(
        deviceClass: DeviceClass,
        connectionType: ConnectedDevicesFeature.DeviceConnectionType,
        driverName: String
    ) {
        when(connectionType) {
            // Opens the pairing screen with the device class converted to the pairing feature's
            // own enum and the driver name passed unchanged.
            ConnectedDevicesFeature.DeviceConnectionType.BLUETOOTH -> {
                flowRouter.navigateTo(Screens.NewBluetoothDevice(
                    _deviceClass = deviceClass.toNewBluetoothDeviceDeviceClass(),
                    _driverName = driverName,
                ))
            }
            ConnectedDevicesFeature.DeviceConnectionType.USB -> TODO("Not yet implemented")
            ConnectedDevicesFeature.DeviceConnectionType.LAN -> TODO("Not yet implemented")
            ConnectedDevicesFeature.DeviceConnectionType.WAN -> TODO("Not yet implemented")
        }
    }

    /**
     * Returns the guide screen to show before connecting, or null to connect straight away.
     * Because this is an exhaustive when expression, a new DeviceClass entry will not compile
     * until it is placed in one of the branches.
     */
    private fun getConnectionGuideScreen(deviceClass: DeviceClass): SupportAppScreen? {
        return when (deviceClass) {
            // Example: a BARCODE_SCANNER over Bluetooth goes from ConnectedDevices to the guide,
            // then to NewBluetoothDevice once the guide completes; a RECEIPT_PRINTER skips the
            // guide and goes straight to NewBluetoothDevice.
            DeviceClass.BARCODE_SCANNER -> Screens.DeviceConnectionGuide(deviceClass)
            DeviceClass.FISCAL_REGISTRAR,
            DeviceClass.PAYMENT_TERMINAL,
            DeviceClass.BNPL_TERMINAL,
            DeviceClass.QUICK_PAYMENTS_TERMINAL,
            DeviceClass.QUICK_PAYMENTS_DISPLAY,
            DeviceClass.RECEIPT_PRINTER -> null
        }
    }

    /**
     * Maps each entry to the pairing feature's entry with the same name, so the two enums have to
     * be kept in step.
     */
    private fun DeviceClass.toNewBluetoothDeviceDeviceClass() = when (this) {
        DeviceClass.BARCODE_SCANNER -> NewBluetoothDeviceFeature.DeviceClass.BARCODE_SCANNER
        DeviceClass.FISCAL_REGISTRAR -> NewBluetoothDeviceFeature.DeviceClass.FISCAL_REGISTRAR
        DeviceClass.PAYMENT_TERMINAL -> NewBluetoothDeviceFeature.DeviceClass.PAYMENT_TERMINAL
        // BNPL_TERMINAL has no Bluetooth counterpart, so passing it throws IllegalStateException
        // instead of mapping.
        DeviceClass.BNPL_TERMINAL -> error("Impossible. Device is not connectable by bluetooth.")
        DeviceClass.QUICK_PAYMENTS_TERMINAL -> NewBluetoothDeviceFeature.DeviceClass.QUICK_PAYMENTS_TERMINAL
        DeviceClass.QUICK_PAYMENTS_DISPLAY -> NewBluetoothDeviceFeature.DeviceClass.QUICK_PAYMENTS_DISPLAY
        DeviceClass.RECEIPT_PRINTER -> NewBluetoothDeviceFeature.DeviceClass.RECEIPT_PRINTER
    }
}

/*
 * Overrides the connected-devices view model's back and navigation commands as moves through a
 * screen-state machine. Each override reads or writes the state value inherited from
 * ConnectedDevicesViewModel, and this class adds no fields of its own. All interactors go straight
 * to the base class. Back moves one level up: class selection returns to connecting, while
 * connecting, details and the equipment helper return to the device list. Only the device list
 * leaves the screen, through the coordinator.
 */
package ru.melnenia.features.connecteddevices

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.global.GetPendingDeviceRequestsInteractor
import ru.melnenia.core.interactors.global.IsAllowedNewDeviceRequestInteractor
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor
import ru.melnenia.core.interactors.periphery.DisableSharedFiscalizationInteractor
import ru.melnenia.core.interactors.periphery.EnableSharedFiscalizationInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.periphery.ManuallySetPeripheryDeviceInteractor
import ru.melnenia.core.interactors.periphery.RemovePeripheryDeviceInteractor
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

/**
 * The constructor's arguments are plain parameters, not properties, so their only use is being
 * passed to the base constructor in the same order.
 */
class ConnectedDevicesViewModelNew(initializePeripheryInteractor: InitializePeripheryInteractor, getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor, getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor, getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor, getDefaultQuickPaymentsDisplayInteractor: GetDefaultQuickPaymentsDisplayInteractor, getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor, getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor, getDefaultBNPLTerminalInteractor: GetDefaultBNPLTerminalInteractor, getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor, manuallySetPeripheryDeviceInteractor: ManuallySetPeripheryDeviceInteractor, removePeripheryDeviceInteractor: RemovePeripheryDeviceInteractor, enableSharedFiscalizationInteractor: EnableSharedFiscalizationInteractor, disableSharedFiscalizationInteractor: DisableSharedFiscalizationInteractor, logEventInteractor: LogEventInteractor, isAllowedNewDeviceRequestInteractor: IsAllowedNewDeviceRequestInteractor, getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor, pendingDeviceRequestInteractor: GetPendingDeviceRequestsInteractor, setNewPendingDeviceRequestInteractor: SetNewPendingDeviceRequestInteractor, requestNewDeviceInteractor: RequestNewDeviceInteractor, getAvailableToRequestDeviceClassesInteractor: GetAvailableToRequestDeviceClassesInteractor) : ConnectedDevicesViewModel(initializePeripheryInteractor, getPeripheryDevicesInteractor, getDefaultFiscalRegistrarInteractor, getDefaultPaymentTerminalInteractor, getDefaultQuickPaymentsDisplayInteractor, getDefaultReceiptPrinterInteractor, getDefaultQuickPaymentsTerminalInteractor, getDefaultBNPLTerminalInteractor, getDefaultBarcodeScannerInteractor, manuallySetPeripheryDeviceInteractor, removePeripheryDeviceInteractor, enableSharedFiscalizationInteractor, disableSharedFiscalizationInteractor, logEventInteractor, isAllowedNewDeviceRequestInteractor, getCurrentEmployeeInteractor, pendingDeviceRequestInteractor, setNewPendingDeviceRequestInteractor, requestNewDeviceInteractor, getAvailableToRequestDeviceClassesInteractor) {
    override fun onGoBackCommand() {
        // The screen's position is read fresh on each call, so repeated back presses walk up one
        // level at a time; for example, DEVICES_CLASS_SELECTED goes to DEVICES_CONNECT, then to
        // DEVICE_LIST, then leaves.
        when (state.value) {
            // The comparison with false means a null refreshing value also blocks leaving, so back
            // from the list does nothing until refreshing is known to have stopped.
            States.DEVICE_LIST -> if (_areDevicesRefreshing.value == false) {
                // Only this branch hands control to the coordinator; every other branch changes
                // the state in place.
                coordinator.goBack()
            }
            States.DEVICE_DETAILS -> {
                state.value = States.DEVICE_LIST
                // Clearing the selected device means the next visit to DEVICE_DETAILS must set a
                // device again instead of showing the previous one.
                deviceThatIsDetailedViewModel.value = null
            }
            States.DEVICES_CONNECT -> state.value = States.DEVICE_LIST
            // Class selection sits one level below the connect step, so back returns there rather
            // than to the list.
            States.DEVICES_CLASS_SELECTED -> state.value = States.DEVICES_CONNECT
            States.EQUIPMENT_HELPER -> state.value = States.DEVICE_LIST
            // The state is left unchanged, so back is ignored while a blocking operation is shown.
            States.PROGRESS_BLOCKING_OPERATION -> {}
            // The when covers every States value plus null. A null state is treated as a broken
            // invariant and throws rather than being silently ignored.
            null -> throw IllegalStateException("impossible")
        }
    }

    // Moves forward to class selection without checking the current state; back from there leads
    // to DEVICES_CONNECT.
    override fun showDevicesSelectionList() {
        state.value = States.DEVICES_CLASS_SELECTED
    }

    // Opens the connect step from whatever state is current; back from it leads to DEVICE_LIST.
    override fun onConnectNewDeviceCommand() {
        state.value = States.DEVICES_CONNECT
    }
}

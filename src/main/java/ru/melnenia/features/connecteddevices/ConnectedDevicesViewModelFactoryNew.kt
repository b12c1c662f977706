/*
 * Builds ConnectedDevicesViewModelNew instances for ViewModelProvider, so the view model can get
 * its twenty interactor dependencies through injection instead of a no-argument constructor. The
 * injector fills this factory's constructor, and create passes those same references, in the same
 * order, into the view model's constructor. The factory holds no state other than these
 * references, so every view model it creates shares the same interactor instances. A request for
 * any class that cannot hold a ConnectedDevicesViewModelNew fails with an exception.
 */
package ru.melnenia.features.connecteddevices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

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
 * Each parameter is kept as a private val only so that create can forward it. Adding or removing a
 * view model dependency means changing this list and the argument list in create together, keeping
 * the same positions.
 */
class ConnectedDevicesViewModelFactoryNew @Inject constructor(
    private val initializePeripheryInteractor: InitializePeripheryInteractor,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getDefaultQuickPaymentsDisplayInteractor: GetDefaultQuickPaymentsDisplayInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val getDefaultBNPLTerminalInteractor: GetDefaultBNPLTerminalInteractor,
    private val getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor,
    private val manuallySetPeripheryDeviceInteractor: ManuallySetPeripheryDeviceInteractor,
    private val removePeripheryDeviceInteractor: RemovePeripheryDeviceInteractor,
    private val enableSharedFiscalizationInteractor: EnableSharedFiscalizationInteractor,
    private val disableSharedFiscalizationInteractor: DisableSharedFiscalizationInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val isAllowedNewDeviceRequestInteractor: IsAllowedNewDeviceRequestInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val pendingDeviceRequestInteractor: GetPendingDeviceRequestsInteractor,
    private val setNewPendingDeviceRequestInteractor: SetNewPendingDeviceRequestInteractor,
    private val requestNewDeviceInteractor: RequestNewDeviceInteractor,
    private val getAvailableToRequestDeviceClassesInteractor: GetAvailableToRequestDeviceClassesInteractor,
) : ViewModelProvider.Factory {
    // ViewModelProvider calls this with the class it was asked for, and T is chosen by that
    // caller. Because of that, the result can only be returned through an unchecked cast.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is ConnectedDevicesViewModelNew or one of its
        // supertypes. A request for ConnectedDevicesViewModel, or for ViewModel itself, therefore
        // also gets a ConnectedDevicesViewModelNew.
        if (modelClass.isAssignableFrom(ConnectedDevicesViewModelNew::class.java)) {
            // Arguments are positional and follow the constructor's order. The cast to T is not
            // checked at runtime because of erasure, but the test above ensures the instance fits
            // modelClass.
            return ConnectedDevicesViewModelNew(
                initializePeripheryInteractor,
                getPeripheryDevicesInteractor,
                getDefaultFiscalRegistrarInteractor,
                getDefaultPaymentTerminalInteractor,
                getDefaultQuickPaymentsDisplayInteractor,
                getDefaultReceiptPrinterInteractor,
                getDefaultQuickPaymentsTerminalInteractor,
                getDefaultBNPLTerminalInteractor,
                getDefaultBarcodeScannerInteractor,
                manuallySetPeripheryDeviceInteractor,
                removePeripheryDeviceInteractor,
                enableSharedFiscalizationInteractor,
                disableSharedFiscalizationInteractor,
                logEventInteractor,
                isAllowedNewDeviceRequestInteractor,
                getCurrentEmployeeInteractor,
                pendingDeviceRequestInteractor,
                setNewPendingDeviceRequestInteractor,
                requestNewDeviceInteractor,
                getAvailableToRequestDeviceClassesInteractor
            ) as T
        }
        // A request for any other view model class through this factory ends here, so the caller
        // gets an exception and never a null or wrongly typed instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

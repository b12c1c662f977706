/*
 * Builds ConnectedDevicesViewModel instances for the ViewModelProvider, handing each one the
 * interactors it needs for peripheral devices, default device lookups, shared fiscalization, new
 * device requests, employee data and telemetry. Dependency injection fills the constructor once.
 * Each later create call passes those same held instances into the view model, so all view models
 * made by one factory share them. Requests for any unsupported class fail with an exception rather
 * than returning null.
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
 * Holds twenty interactors supplied through constructor injection and only forwards them. Adding a
 * dependency to ConnectedDevicesViewModel means adding a parameter here and passing it on in
 * create.
 */
class ConnectedDevicesViewModelFactory @Inject constructor(
    private val _initializePeripheryInteractor: InitializePeripheryInteractor,
    private val _getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _getDefaultQuickPaymentsDisplayInteractor: GetDefaultQuickPaymentsDisplayInteractor,
    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val _getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val _getDefaultBNPLTerminalInteractor: GetDefaultBNPLTerminalInteractor,
    private val _getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor,
    private val _manuallySetPeripheryDeviceInteractor: ManuallySetPeripheryDeviceInteractor,
    private val _removePeripheryDeviceInteractor: RemovePeripheryDeviceInteractor,
    private val _enableSharedFiscalizationInteractor: EnableSharedFiscalizationInteractor,
    private val _disableSharedFiscalizationInteractor: DisableSharedFiscalizationInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _isAllowedNewDeviceRequestInteractor: IsAllowedNewDeviceRequestInteractor,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val _pendingDeviceRequestInteractor: GetPendingDeviceRequestsInteractor,
    private val _setNewPendingDeviceRequestInteractor: SetNewPendingDeviceRequestInteractor,
    private val _requestNewDeviceInteractor: RequestNewDeviceInteractor,
    private val _getAvailableToRequestDeviceClassesInteractor: GetAvailableToRequestDeviceClassesInteractor,
) : ViewModelProvider.Factory {
    // Type erasure means the final cast to T is not checked at runtime. The isAssignableFrom test
    // just before the cast is what makes it sound.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test passes when modelClass is ConnectedDevicesViewModel itself or one of its
        // supertypes. For example, asking for ViewModel::class.java also passes and returns a
        // ConnectedDevicesViewModel. Asking for a subclass of ConnectedDevicesViewModel fails the
        // test and reaches the throw.
        if (modelClass.isAssignableFrom(ConnectedDevicesViewModel::class.java)) {
            // The arguments are positional, so they must stay in the same order as the view model
            // constructor's parameters. A fresh view model is built on every call; the provider
            // decides whether to call create or reuse a stored instance.
            return ConnectedDevicesViewModel(
                _initializePeripheryInteractor,
                _getPeripheryDevicesInteractor,
                _getDefaultFiscalRegistrarInteractor,
                _getDefaultPaymentTerminalInteractor,
                _getDefaultQuickPaymentsDisplayInteractor,
                _getDefaultReceiptPrinterInteractor,
                _getDefaultQuickPaymentsTerminalInteractor,
                _getDefaultBNPLTerminalInteractor,
                _getDefaultBarcodeScannerInteractor,
                _manuallySetPeripheryDeviceInteractor,
                _removePeripheryDeviceInteractor,
                _enableSharedFiscalizationInteractor,
                _disableSharedFiscalizationInteractor,
                _logEventInteractor,
                _isAllowedNewDeviceRequestInteractor,
                _getCurrentEmployeeInteractor,
                _pendingDeviceRequestInteractor,
                _setNewPendingDeviceRequestInteractor,
                _requestNewDeviceInteractor,
                _getAvailableToRequestDeviceClassesInteractor,
            ) as T
        }
        // Any class that is neither ConnectedDevicesViewModel nor one of its supertypes ends up
        // here. The exception goes back to whoever asked the provider for the view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

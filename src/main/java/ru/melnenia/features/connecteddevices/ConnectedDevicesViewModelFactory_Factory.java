/*
 * Builds a ConnectedDevicesViewModelFactory from twenty javax.inject Provider objects, one for
 * each interactor that factory's constructor takes. The static create method wraps the providers
 * in a new instance of this class. Each later call to get() asks every provider for its current
 * value and passes the results to newInstance, which calls the ConnectedDevicesViewModelFactory
 * constructor. The twenty final provider fields are the only state; they are fixed at
 * construction, so any difference between two built factories comes from what the providers
 * return.
 */
package ru.melnenia.features.connecteddevices;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor;
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor;
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.global.GetPendingDeviceRequestsInteractor;
import ru.melnenia.core.interactors.global.IsAllowedNewDeviceRequestInteractor;
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor;
import ru.melnenia.core.interactors.periphery.DisableSharedFiscalizationInteractor;
import ru.melnenia.core.interactors.periphery.EnableSharedFiscalizationInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;
import ru.melnenia.core.interactors.periphery.ManuallySetPeripheryDeviceInteractor;
import ru.melnenia.core.interactors.periphery.RemovePeripheryDeviceInteractor;
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

/**
 * Implements Dagger's Factory, which extends Provider of ConnectedDevicesViewModelFactory, so a
 * dependency graph can use this object wherever such a Provider is expected and ask it for
 * instances on demand.
 */
public final class ConnectedDevicesViewModelFactory_Factory implements Factory<ConnectedDevicesViewModelFactory> {
  /**
   * Each provider is stored, not resolved, so no interactor is obtained until get() runs. The
   * fields follow the same order as the parameters of the constructor, create, newInstance and the
   * ConnectedDevicesViewModelFactory constructor.
   */
  private final Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider;

  private final Provider<GetPeripheryDevicesInteractor> _getPeripheryDevicesInteractorProvider;

  /**
   * The seven GetDefault providers, from the fiscal registrar through the barcode scanner, fill
   * positions three to nine in every parameter list in this class.
   */
  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider;

  private final Provider<GetDefaultQuickPaymentsDisplayInteractor> _getDefaultQuickPaymentsDisplayInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider;

  private final Provider<GetDefaultQuickPaymentsTerminalInteractor> _getDefaultQuickPaymentsTerminalInteractorProvider;

  private final Provider<GetDefaultBNPLTerminalInteractor> _getDefaultBNPLTerminalInteractorProvider;

  private final Provider<GetDefaultBarcodeScannerInteractor> _getDefaultBarcodeScannerInteractorProvider;

  /**
   * The manual-set, remove, enable-shared-fiscalization and disable-shared-fiscalization providers
   * fill positions ten to thirteen.
   */
  private final Provider<ManuallySetPeripheryDeviceInteractor> _manuallySetPeripheryDeviceInteractorProvider;

  private final Provider<RemovePeripheryDeviceInteractor> _removePeripheryDeviceInteractorProvider;

  private final Provider<EnableSharedFiscalizationInteractor> _enableSharedFiscalizationInteractorProvider;

  private final Provider<DisableSharedFiscalizationInteractor> _disableSharedFiscalizationInteractorProvider;

  /**
   * The last seven providers, from LogEventInteractor through
   * GetAvailableToRequestDeviceClassesInteractor, fill positions fourteen to twenty.
   */
  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<IsAllowedNewDeviceRequestInteractor> _isAllowedNewDeviceRequestInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider;

  /**
   * Holds the Provider of GetPendingDeviceRequestsInteractor under the name
   * _pendingDeviceRequestInteractorProvider. Its value is the seventeenth argument passed to
   * newInstance, after the current-employee interactor and before the pending-request setter.
   */
  private final Provider<GetPendingDeviceRequestsInteractor> _pendingDeviceRequestInteractorProvider;

  private final Provider<SetNewPendingDeviceRequestInteractor> _setNewPendingDeviceRequestInteractorProvider;

  private final Provider<RequestNewDeviceInteractor> _requestNewDeviceInteractorProvider;

  private final Provider<GetAvailableToRequestDeviceClassesInteractor> _getAvailableToRequestDeviceClassesInteractorProvider;

  /**
   * Stores the providers exactly as given and does not check them. A null provider is accepted
   * here and only surfaces as a NullPointerException when get() calls get() on it.
   */
  public ConnectedDevicesViewModelFactory_Factory(
      Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> _getPeripheryDevicesInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultQuickPaymentsDisplayInteractor> _getDefaultQuickPaymentsDisplayInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider,
      Provider<GetDefaultQuickPaymentsTerminalInteractor> _getDefaultQuickPaymentsTerminalInteractorProvider,
      Provider<GetDefaultBNPLTerminalInteractor> _getDefaultBNPLTerminalInteractorProvider,
      Provider<GetDefaultBarcodeScannerInteractor> _getDefaultBarcodeScannerInteractorProvider,
      Provider<ManuallySetPeripheryDeviceInteractor> _manuallySetPeripheryDeviceInteractorProvider,
      Provider<RemovePeripheryDeviceInteractor> _removePeripheryDeviceInteractorProvider,
      Provider<EnableSharedFiscalizationInteractor> _enableSharedFiscalizationInteractorProvider,
      Provider<DisableSharedFiscalizationInteractor> _disableSharedFiscalizationInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<IsAllowedNewDeviceRequestInteractor> _isAllowedNewDeviceRequestInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<GetPendingDeviceRequestsInteractor> _pendingDeviceRequestInteractorProvider,
      Provider<SetNewPendingDeviceRequestInteractor> _setNewPendingDeviceRequestInteractorProvider,
      Provider<RequestNewDeviceInteractor> _requestNewDeviceInteractorProvider,
      Provider<GetAvailableToRequestDeviceClassesInteractor> _getAvailableToRequestDeviceClassesInteractorProvider) {
    this._initializePeripheryInteractorProvider = _initializePeripheryInteractorProvider;
    this._getPeripheryDevicesInteractorProvider = _getPeripheryDevicesInteractorProvider;
    this._getDefaultFiscalRegistrarInteractorProvider = _getDefaultFiscalRegistrarInteractorProvider;
    this._getDefaultPaymentTerminalInteractorProvider = _getDefaultPaymentTerminalInteractorProvider;
    this._getDefaultQuickPaymentsDisplayInteractorProvider = _getDefaultQuickPaymentsDisplayInteractorProvider;
    this._getDefaultReceiptPrinterInteractorProvider = _getDefaultReceiptPrinterInteractorProvider;
    this._getDefaultQuickPaymentsTerminalInteractorProvider = _getDefaultQuickPaymentsTerminalInteractorProvider;
    this._getDefaultBNPLTerminalInteractorProvider = _getDefaultBNPLTerminalInteractorProvider;
    this._getDefaultBarcodeScannerInteractorProvider = _getDefaultBarcodeScannerInteractorProvider;
    this._manuallySetPeripheryDeviceInteractorProvider = _manuallySetPeripheryDeviceInteractorProvider;
    this._removePeripheryDeviceInteractorProvider = _removePeripheryDeviceInteractorProvider;
    this._enableSharedFiscalizationInteractorProvider = _enableSharedFiscalizationInteractorProvider;
    this._disableSharedFiscalizationInteractorProvider = _disableSharedFiscalizationInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this._isAllowedNewDeviceRequestInteractorProvider = _isAllowedNewDeviceRequestInteractorProvider;
    this._getCurrentEmployeeInteractorProvider = _getCurrentEmployeeInteractorProvider;
    this._pendingDeviceRequestInteractorProvider = _pendingDeviceRequestInteractorProvider;
    this._setNewPendingDeviceRequestInteractorProvider = _setNewPendingDeviceRequestInteractorProvider;
    this._requestNewDeviceInteractorProvider = _requestNewDeviceInteractorProvider;
    this._getAvailableToRequestDeviceClassesInteractorProvider = _getAvailableToRequestDeviceClassesInteractorProvider;
  }

  /**
   * Builds a new ConnectedDevicesViewModelFactory on every call, because newInstance uses new, and
   * nothing is cached here. For example, two calls to get() produce two distinct factory objects.
   * If the LogEventInteractor provider returns one shared instance, both factories still receive
   * that same logger.
   */
  @Override
  public ConnectedDevicesViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // starting with the periphery initializer. If any provider throws, the providers after it are
    // not called and no factory is built.
    return newInstance(_initializePeripheryInteractorProvider.get(), _getPeripheryDevicesInteractorProvider.get(), _getDefaultFiscalRegistrarInteractorProvider.get(), _getDefaultPaymentTerminalInteractorProvider.get(), _getDefaultQuickPaymentsDisplayInteractorProvider.get(), _getDefaultReceiptPrinterInteractorProvider.get(), _getDefaultQuickPaymentsTerminalInteractorProvider.get(), _getDefaultBNPLTerminalInteractorProvider.get(), _getDefaultBarcodeScannerInteractorProvider.get(), _manuallySetPeripheryDeviceInteractorProvider.get(), _removePeripheryDeviceInteractorProvider.get(), _enableSharedFiscalizationInteractorProvider.get(), _disableSharedFiscalizationInteractorProvider.get(), _logEventInteractorProvider.get(), _isAllowedNewDeviceRequestInteractorProvider.get(), _getCurrentEmployeeInteractorProvider.get(), _pendingDeviceRequestInteractorProvider.get(), _setNewPendingDeviceRequestInteractorProvider.get(), _requestNewDeviceInteractorProvider.get(), _getAvailableToRequestDeviceClassesInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the twenty providers in a new instance of this class without
   * resolving any of them. It does the same as the constructor and keeps its parameter order.
   */
  public static ConnectedDevicesViewModelFactory_Factory create(
      Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> _getPeripheryDevicesInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultQuickPaymentsDisplayInteractor> _getDefaultQuickPaymentsDisplayInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider,
      Provider<GetDefaultQuickPaymentsTerminalInteractor> _getDefaultQuickPaymentsTerminalInteractorProvider,
      Provider<GetDefaultBNPLTerminalInteractor> _getDefaultBNPLTerminalInteractorProvider,
      Provider<GetDefaultBarcodeScannerInteractor> _getDefaultBarcodeScannerInteractorProvider,
      Provider<ManuallySetPeripheryDeviceInteractor> _manuallySetPeripheryDeviceInteractorProvider,
      Provider<RemovePeripheryDeviceInteractor> _removePeripheryDeviceInteractorProvider,
      Provider<EnableSharedFiscalizationInteractor> _enableSharedFiscalizationInteractorProvider,
      Provider<DisableSharedFiscalizationInteractor> _disableSharedFiscalizationInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<IsAllowedNewDeviceRequestInteractor> _isAllowedNewDeviceRequestInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<GetPendingDeviceRequestsInteractor> _pendingDeviceRequestInteractorProvider,
      Provider<SetNewPendingDeviceRequestInteractor> _setNewPendingDeviceRequestInteractorProvider,
      Provider<RequestNewDeviceInteractor> _requestNewDeviceInteractorProvider,
      Provider<GetAvailableToRequestDeviceClassesInteractor> _getAvailableToRequestDeviceClassesInteractorProvider) {
    return new ConnectedDevicesViewModelFactory_Factory(_initializePeripheryInteractorProvider, _getPeripheryDevicesInteractorProvider, _getDefaultFiscalRegistrarInteractorProvider, _getDefaultPaymentTerminalInteractorProvider, _getDefaultQuickPaymentsDisplayInteractorProvider, _getDefaultReceiptPrinterInteractorProvider, _getDefaultQuickPaymentsTerminalInteractorProvider, _getDefaultBNPLTerminalInteractorProvider, _getDefaultBarcodeScannerInteractorProvider, _manuallySetPeripheryDeviceInteractorProvider, _removePeripheryDeviceInteractorProvider, _enableSharedFiscalizationInteractorProvider, _disableSharedFiscalizationInteractorProvider, _logEventInteractorProvider, _isAllowedNewDeviceRequestInteractorProvider, _getCurrentEmployeeInteractorProvider, _pendingDeviceRequestInteractorProvider, _setNewPendingDeviceRequestInteractorProvider, _requestNewDeviceInteractorProvider, _getAvailableToRequestDeviceClassesInteractorProvider);
  }

  /**
   * Creates the view-model factory directly from interactors that are already resolved, without
   * any providers. get() also ends here, so provider-based and direct construction share one
   * constructor call.
   */
  public static ConnectedDevicesViewModelFactory newInstance(
      InitializePeripheryInteractor _initializePeripheryInteractor,
      GetPeripheryDevicesInteractor _getPeripheryDevicesInteractor,
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      GetDefaultPaymentTerminalInteractor _getDefaultPaymentTerminalInteractor,
      GetDefaultQuickPaymentsDisplayInteractor _getDefaultQuickPaymentsDisplayInteractor,
      GetDefaultReceiptPrinterInteractor _getDefaultReceiptPrinterInteractor,
      GetDefaultQuickPaymentsTerminalInteractor _getDefaultQuickPaymentsTerminalInteractor,
      GetDefaultBNPLTerminalInteractor _getDefaultBNPLTerminalInteractor,
      GetDefaultBarcodeScannerInteractor _getDefaultBarcodeScannerInteractor,
      ManuallySetPeripheryDeviceInteractor _manuallySetPeripheryDeviceInteractor,
      RemovePeripheryDeviceInteractor _removePeripheryDeviceInteractor,
      EnableSharedFiscalizationInteractor _enableSharedFiscalizationInteractor,
      DisableSharedFiscalizationInteractor _disableSharedFiscalizationInteractor,
      LogEventInteractor _logEventInteractor,
      IsAllowedNewDeviceRequestInteractor _isAllowedNewDeviceRequestInteractor,
      GetCurrentEmployeeInteractor _getCurrentEmployeeInteractor,
      GetPendingDeviceRequestsInteractor _pendingDeviceRequestInteractor,
      SetNewPendingDeviceRequestInteractor _setNewPendingDeviceRequestInteractor,
      RequestNewDeviceInteractor _requestNewDeviceInteractor,
      GetAvailableToRequestDeviceClassesInteractor _getAvailableToRequestDeviceClassesInteractor) {
    // Forwards the twenty interactors to the ConnectedDevicesViewModelFactory constructor in the
    // order received. This list must stay aligned with that constructor, with get() and with
    // create, because each provider field feeds the argument in the same position.
    return new ConnectedDevicesViewModelFactory(_initializePeripheryInteractor, _getPeripheryDevicesInteractor, _getDefaultFiscalRegistrarInteractor, _getDefaultPaymentTerminalInteractor, _getDefaultQuickPaymentsDisplayInteractor, _getDefaultReceiptPrinterInteractor, _getDefaultQuickPaymentsTerminalInteractor, _getDefaultBNPLTerminalInteractor, _getDefaultBarcodeScannerInteractor, _manuallySetPeripheryDeviceInteractor, _removePeripheryDeviceInteractor, _enableSharedFiscalizationInteractor, _disableSharedFiscalizationInteractor, _logEventInteractor, _isAllowedNewDeviceRequestInteractor, _getCurrentEmployeeInteractor, _pendingDeviceRequestInteractor, _setNewPendingDeviceRequestInteractor, _requestNewDeviceInteractor, _getAvailableToRequestDeviceClassesInteractor);
  }
}

/*
 * Dagger factory that builds ConnectedDevicesViewModelFactoryNew from twenty interactors. The
 * constructor and create only store Providers, and nothing is resolved until get(). get() pulls
 * one value from each Provider and passes them to newInstance, which calls the real constructor.
 * The constructor, get, create and newInstance all list the dependencies in one fixed order.
 * Because every dependency has a distinct type, an argument placed out of order in any of them
 * fails to compile rather than wiring the wrong interactor.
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

public final class ConnectedDevicesViewModelFactoryNew_Factory implements Factory<ConnectedDevicesViewModelFactoryNew> {
  /**
   * Each field holds a Provider, not an interactor, so the dependency graph can be wired before
   * any interactor exists; values are fetched only inside get().
   */
  private final Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider;

  private final Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  private final Provider<GetDefaultQuickPaymentsDisplayInteractor> getDefaultQuickPaymentsDisplayInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider;

  private final Provider<GetDefaultQuickPaymentsTerminalInteractor> getDefaultQuickPaymentsTerminalInteractorProvider;

  private final Provider<GetDefaultBNPLTerminalInteractor> getDefaultBNPLTerminalInteractorProvider;

  private final Provider<GetDefaultBarcodeScannerInteractor> getDefaultBarcodeScannerInteractorProvider;

  /**
   * Fields are declared in the same order as the constructor parameters, which keeps the
   * assignment block below a one-to-one, line-by-line copy.
   */
  private final Provider<ManuallySetPeripheryDeviceInteractor> manuallySetPeripheryDeviceInteractorProvider;

  private final Provider<RemovePeripheryDeviceInteractor> removePeripheryDeviceInteractorProvider;

  private final Provider<EnableSharedFiscalizationInteractor> enableSharedFiscalizationInteractorProvider;

  private final Provider<DisableSharedFiscalizationInteractor> disableSharedFiscalizationInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<IsAllowedNewDeviceRequestInteractor> isAllowedNewDeviceRequestInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  /**
   * The field and parameter are named pendingDeviceRequestInteractorProvider while the type is
   * GetPendingDeviceRequestsInteractor. The name is used consistently in all four member lists,
   * and its seventeenth position together with its type is what decides where the value lands.
   */
  private final Provider<GetPendingDeviceRequestsInteractor> pendingDeviceRequestInteractorProvider;

  private final Provider<SetNewPendingDeviceRequestInteractor> setNewPendingDeviceRequestInteractorProvider;

  private final Provider<RequestNewDeviceInteractor> requestNewDeviceInteractorProvider;

  /**
   * Last of the twenty providers; its place at the end matches the last parameter of the
   * ConnectedDevicesViewModelFactoryNew constructor.
   */
  private final Provider<GetAvailableToRequestDeviceClassesInteractor> getAvailableToRequestDeviceClassesInteractorProvider;

  /**
   * Takes the twenty providers in the same order as the fields and newInstance and performs no
   * validation, so a null Provider is accepted here and surfaces only as a NullPointerException
   * when get() dereferences it.
   */
  public ConnectedDevicesViewModelFactoryNew_Factory(
      Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultQuickPaymentsDisplayInteractor> getDefaultQuickPaymentsDisplayInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<GetDefaultQuickPaymentsTerminalInteractor> getDefaultQuickPaymentsTerminalInteractorProvider,
      Provider<GetDefaultBNPLTerminalInteractor> getDefaultBNPLTerminalInteractorProvider,
      Provider<GetDefaultBarcodeScannerInteractor> getDefaultBarcodeScannerInteractorProvider,
      Provider<ManuallySetPeripheryDeviceInteractor> manuallySetPeripheryDeviceInteractorProvider,
      Provider<RemovePeripheryDeviceInteractor> removePeripheryDeviceInteractorProvider,
      Provider<EnableSharedFiscalizationInteractor> enableSharedFiscalizationInteractorProvider,
      Provider<DisableSharedFiscalizationInteractor> disableSharedFiscalizationInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<IsAllowedNewDeviceRequestInteractor> isAllowedNewDeviceRequestInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetPendingDeviceRequestsInteractor> pendingDeviceRequestInteractorProvider,
      Provider<SetNewPendingDeviceRequestInteractor> setNewPendingDeviceRequestInteractorProvider,
      Provider<RequestNewDeviceInteractor> requestNewDeviceInteractorProvider,
      Provider<GetAvailableToRequestDeviceClassesInteractor> getAvailableToRequestDeviceClassesInteractorProvider) {
    // Stores references only; no provider's get() runs during construction, so building this
    // factory creates no interactor.
    this.initializePeripheryInteractorProvider = initializePeripheryInteractorProvider;
    this.getPeripheryDevicesInteractorProvider = getPeripheryDevicesInteractorProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
    this.getDefaultQuickPaymentsDisplayInteractorProvider = getDefaultQuickPaymentsDisplayInteractorProvider;
    this.getDefaultReceiptPrinterInteractorProvider = getDefaultReceiptPrinterInteractorProvider;
    this.getDefaultQuickPaymentsTerminalInteractorProvider = getDefaultQuickPaymentsTerminalInteractorProvider;
    this.getDefaultBNPLTerminalInteractorProvider = getDefaultBNPLTerminalInteractorProvider;
    this.getDefaultBarcodeScannerInteractorProvider = getDefaultBarcodeScannerInteractorProvider;
    this.manuallySetPeripheryDeviceInteractorProvider = manuallySetPeripheryDeviceInteractorProvider;
    this.removePeripheryDeviceInteractorProvider = removePeripheryDeviceInteractorProvider;
    this.enableSharedFiscalizationInteractorProvider = enableSharedFiscalizationInteractorProvider;
    this.disableSharedFiscalizationInteractorProvider = disableSharedFiscalizationInteractorProvider;
    // Each line copies one parameter into its same-named field; dropping a line would not compile,
    // because a final field must be assigned in the constructor.
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.isAllowedNewDeviceRequestInteractorProvider = isAllowedNewDeviceRequestInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.pendingDeviceRequestInteractorProvider = pendingDeviceRequestInteractorProvider;
    this.setNewPendingDeviceRequestInteractorProvider = setNewPendingDeviceRequestInteractorProvider;
    this.requestNewDeviceInteractorProvider = requestNewDeviceInteractorProvider;
    // Every field is final and set exactly once here, so the set of providers a factory uses
    // cannot change after construction.
    this.getAvailableToRequestDeviceClassesInteractorProvider = getAvailableToRequestDeviceClassesInteractorProvider;
  }

  /**
   * Builds a fresh ConnectedDevicesViewModelFactoryNew on every call through new inside
   * newInstance; whether the twenty interactors are shared between calls depends only on what each
   * Provider returns.
   */
  @Override
  public ConnectedDevicesViewModelFactoryNew get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from initializePeripheryInteractorProvider to
    // getAvailableToRequestDeviceClassesInteractorProvider. If one throws, the later providers are
    // not queried and no instance is built; for example, a failure in logEventInteractorProvider,
    // the fourteenth, leaves the last six untouched.
    return newInstance(initializePeripheryInteractorProvider.get(), getPeripheryDevicesInteractorProvider.get(), getDefaultFiscalRegistrarInteractorProvider.get(), getDefaultPaymentTerminalInteractorProvider.get(), getDefaultQuickPaymentsDisplayInteractorProvider.get(), getDefaultReceiptPrinterInteractorProvider.get(), getDefaultQuickPaymentsTerminalInteractorProvider.get(), getDefaultBNPLTerminalInteractorProvider.get(), getDefaultBarcodeScannerInteractorProvider.get(), manuallySetPeripheryDeviceInteractorProvider.get(), removePeripheryDeviceInteractorProvider.get(), enableSharedFiscalizationInteractorProvider.get(), disableSharedFiscalizationInteractorProvider.get(), logEventInteractorProvider.get(), isAllowedNewDeviceRequestInteractorProvider.get(), getCurrentEmployeeInteractorProvider.get(), pendingDeviceRequestInteractorProvider.get(), setNewPendingDeviceRequestInteractorProvider.get(), requestNewDeviceInteractorProvider.get(), getAvailableToRequestDeviceClassesInteractorProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it lets callers obtain the
   * factory without naming the constructor and, like it, resolves nothing up front.
   */
  public static ConnectedDevicesViewModelFactoryNew_Factory create(
      Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultQuickPaymentsDisplayInteractor> getDefaultQuickPaymentsDisplayInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<GetDefaultQuickPaymentsTerminalInteractor> getDefaultQuickPaymentsTerminalInteractorProvider,
      Provider<GetDefaultBNPLTerminalInteractor> getDefaultBNPLTerminalInteractorProvider,
      Provider<GetDefaultBarcodeScannerInteractor> getDefaultBarcodeScannerInteractorProvider,
      Provider<ManuallySetPeripheryDeviceInteractor> manuallySetPeripheryDeviceInteractorProvider,
      Provider<RemovePeripheryDeviceInteractor> removePeripheryDeviceInteractorProvider,
      Provider<EnableSharedFiscalizationInteractor> enableSharedFiscalizationInteractorProvider,
      Provider<DisableSharedFiscalizationInteractor> disableSharedFiscalizationInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<IsAllowedNewDeviceRequestInteractor> isAllowedNewDeviceRequestInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetPendingDeviceRequestsInteractor> pendingDeviceRequestInteractorProvider,
      Provider<SetNewPendingDeviceRequestInteractor> setNewPendingDeviceRequestInteractorProvider,
      Provider<RequestNewDeviceInteractor> requestNewDeviceInteractorProvider,
      Provider<GetAvailableToRequestDeviceClassesInteractor> getAvailableToRequestDeviceClassesInteractorProvider) {
    // Passes the providers through unchanged and in the same order, so create(...).get() yields
    // the same wiring as calling the constructor directly and then get().
    return new ConnectedDevicesViewModelFactoryNew_Factory(initializePeripheryInteractorProvider, getPeripheryDevicesInteractorProvider, getDefaultFiscalRegistrarInteractorProvider, getDefaultPaymentTerminalInteractorProvider, getDefaultQuickPaymentsDisplayInteractorProvider, getDefaultReceiptPrinterInteractorProvider, getDefaultQuickPaymentsTerminalInteractorProvider, getDefaultBNPLTerminalInteractorProvider, getDefaultBarcodeScannerInteractorProvider, manuallySetPeripheryDeviceInteractorProvider, removePeripheryDeviceInteractorProvider, enableSharedFiscalizationInteractorProvider, disableSharedFiscalizationInteractorProvider, logEventInteractorProvider, isAllowedNewDeviceRequestInteractorProvider, getCurrentEmployeeInteractorProvider, pendingDeviceRequestInteractorProvider, setNewPendingDeviceRequestInteractorProvider, requestNewDeviceInteractorProvider, getAvailableToRequestDeviceClassesInteractorProvider);
  }

  /**
   * Builds the product from ready interactors with no Provider involved, so code that already
   * holds the twenty instances can construct a ConnectedDevicesViewModelFactoryNew without a
   * factory object. get() funnels through here, so a change to the product's constructor needs
   * updating in this one call.
   */
  public static ConnectedDevicesViewModelFactoryNew newInstance(
      InitializePeripheryInteractor initializePeripheryInteractor,
      GetPeripheryDevicesInteractor getPeripheryDevicesInteractor,
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor,
      GetDefaultQuickPaymentsDisplayInteractor getDefaultQuickPaymentsDisplayInteractor,
      GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor,
      GetDefaultQuickPaymentsTerminalInteractor getDefaultQuickPaymentsTerminalInteractor,
      GetDefaultBNPLTerminalInteractor getDefaultBNPLTerminalInteractor,
      GetDefaultBarcodeScannerInteractor getDefaultBarcodeScannerInteractor,
      ManuallySetPeripheryDeviceInteractor manuallySetPeripheryDeviceInteractor,
      RemovePeripheryDeviceInteractor removePeripheryDeviceInteractor,
      EnableSharedFiscalizationInteractor enableSharedFiscalizationInteractor,
      DisableSharedFiscalizationInteractor disableSharedFiscalizationInteractor,
      LogEventInteractor logEventInteractor,
      IsAllowedNewDeviceRequestInteractor isAllowedNewDeviceRequestInteractor,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      GetPendingDeviceRequestsInteractor pendingDeviceRequestInteractor,
      SetNewPendingDeviceRequestInteractor setNewPendingDeviceRequestInteractor,
      RequestNewDeviceInteractor requestNewDeviceInteractor,
      GetAvailableToRequestDeviceClassesInteractor getAvailableToRequestDeviceClassesInteractor) {
    // Forwards every argument untouched, nulls included, so any null check happens, if at all, in
    // the ConnectedDevicesViewModelFactoryNew constructor.
    return new ConnectedDevicesViewModelFactoryNew(initializePeripheryInteractor, getPeripheryDevicesInteractor, getDefaultFiscalRegistrarInteractor, getDefaultPaymentTerminalInteractor, getDefaultQuickPaymentsDisplayInteractor, getDefaultReceiptPrinterInteractor, getDefaultQuickPaymentsTerminalInteractor, getDefaultBNPLTerminalInteractor, getDefaultBarcodeScannerInteractor, manuallySetPeripheryDeviceInteractor, removePeripheryDeviceInteractor, enableSharedFiscalizationInteractor, disableSharedFiscalizationInteractor, logEventInteractor, isAllowedNewDeviceRequestInteractor, getCurrentEmployeeInteractor, pendingDeviceRequestInteractor, setNewPendingDeviceRequestInteractor, requestNewDeviceInteractor, getAvailableToRequestDeviceClassesInteractor);
  }
}

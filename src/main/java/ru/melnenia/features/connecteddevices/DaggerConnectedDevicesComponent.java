/*
 * Wires the two connected-devices fragments to interactors taken from a CoreAppComponent. The
 * static factory() returns an object whose create method rejects a null core component and builds
 * the component implementation around it. That implementation keeps the core component as its only
 * dependency. On each inject call it builds a fresh view-model factory from twenty null-checked
 * core accessors and hands it to the fragment's members injector. The legacy fragment receives a
 * ConnectedDevicesViewModelFactory and the new fragment a ConnectedDevicesViewModelFactoryNew,
 * both filled from the same accessors in the same order.
 */
package ru.melnenia.features.connecteddevices;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerConnectedDevicesComponent {
  /**
   * The private constructor means no instance can be created; callers obtain a component factory
   * through factory().
   */
  private DaggerConnectedDevicesComponent() {
  }

  /**
   * Returns a new Factory on each call. Factory holds no fields, so one instance can create any
   * number of components.
   */
  public static ConnectedDevicesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ConnectedDevicesComponent.Factory {
    @Override
    public ConnectedDevicesComponent create(CoreAppComponent coreAppComponent) {
      // Fails at once with a NullPointerException on a null core component, rather than later when
      // the first accessor is called during injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new ConnectedDevicesComponentImpl(coreAppComponent);
    }
  }

  private static final class ConnectedDevicesComponentImpl implements ConnectedDevicesComponent {
    private final CoreAppComponent coreAppComponent;

    private final ConnectedDevicesComponentImpl connectedDevicesComponentImpl = this;

    private ConnectedDevicesComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;
    }

    /**
     * Constructs a new factory on every call, so two injections never share one factory object.
     * Each interactor is looked up at that moment through checkNotNullFromComponent, which throws
     * a NullPointerException if the core component returns null.
     */
    private ConnectedDevicesViewModelFactory connectedDevicesViewModelFactory() {
      // The seventeenth to nineteenth arguments come from the core accessors
      // getNewDeviceRequestTimersInteractor, setNewDeviceRequestTimersInteractor and
      // connectNewDeviceInteractor. If any accessor throws or returns null, the accessors after it
      // are not called.
      return new ConnectedDevicesViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.initializePeripheryInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPeripheryDevicesInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultQuickPaymentsDisplayInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultQuickPaymentsTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBNPLTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.manuallySetPeripheryDeviceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.removePeripheryDeviceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.enableSharedFiscalizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.disableSharedFiscalizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.isAllowedNewDeviceRequestInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getNewDeviceRequestTimersInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setNewDeviceRequestTimersInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.connectNewDeviceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAvailableToRequestDeviceClassesInteractor()));
    }

    /**
     * Runs the same lookup sequence as connectedDevicesViewModelFactory but builds the
     * ConnectedDevicesViewModelFactoryNew used by ConnectedDevicesFragmentNew. A change to the
     * accessor list has to be made in both methods.
     */
    private ConnectedDevicesViewModelFactoryNew connectedDevicesViewModelFactoryNew() {
      return new ConnectedDevicesViewModelFactoryNew(Preconditions.checkNotNullFromComponent(coreAppComponent.initializePeripheryInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getPeripheryDevicesInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultQuickPaymentsDisplayInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultQuickPaymentsTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBNPLTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.manuallySetPeripheryDeviceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.removePeripheryDeviceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.enableSharedFiscalizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.disableSharedFiscalizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.isAllowedNewDeviceRequestInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getNewDeviceRequestTimersInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setNewDeviceRequestTimersInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.connectNewDeviceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAvailableToRequestDeviceClassesInteractor()));
    }

    @Override
    public void inject(ConnectedDevicesFragmentLegacy connectedDevicesFragmentLegacy) {
      injectConnectedDevicesFragmentLegacy(connectedDevicesFragmentLegacy);
    }

    @Override
    public void inject(ConnectedDevicesFragmentNew connectedDevicesFragmentNew) {
      injectConnectedDevicesFragmentNew(connectedDevicesFragmentNew);
    }

    /**
     * Passes only the view-model factory to the fragment and returns that same instance. Calling
     * inject again builds and passes a second factory.
     */
    private ConnectedDevicesFragmentLegacy injectConnectedDevicesFragmentLegacy(ConnectedDevicesFragmentLegacy instance) {
      ConnectedDevicesFragmentLegacy_MembersInjector.injectViewModelFactory(instance, connectedDevicesViewModelFactory());
      return instance;
    }

    private ConnectedDevicesFragmentNew injectConnectedDevicesFragmentNew(ConnectedDevicesFragmentNew instance) {
      ConnectedDevicesFragmentNew_MembersInjector.injectViewModelFactory(instance, connectedDevicesViewModelFactoryNew());
      return instance;
    }
  }
}

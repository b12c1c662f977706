/*
 * Builds the objects for the BNPL money operation screen from a CoreAppComponent and a
 * MoneyOperationByBNPLModule, and uses them to fill the dependencies of
 * MoneyOperationByBNPLFragment. Callers get a Factory through factory(), pass both inputs to
 * create, then call inject on the returned component. Nothing is cached: each inject builds a
 * fresh view model factory, scanner handler and scan type detector, pulling the interactors from
 * the core component every time.
 */
package ru.melnenia.features.moneyoperationbybnplnew;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.tools.ScannerDeviceHandler;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class DaggerMoneyOperationByBNPLComponent {
  /**
   * Private so the class serves only as an entry point; component instances come from
   * factory().create.
   */
  private DaggerMoneyOperationByBNPLComponent() {
  }

  public static MoneyOperationByBNPLComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MoneyOperationByBNPLComponent.Factory {
    @Override
    public MoneyOperationByBNPLComponent create(CoreAppComponent coreAppComponent,
        MoneyOperationByBNPLModule moneyOperationByBNPLModule) {
      // Both inputs are checked up front, so a null fails here with a NullPointerException and not
      // later during inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(moneyOperationByBNPLModule);
      return new MoneyOperationByBNPLComponentImpl(moneyOperationByBNPLModule, coreAppComponent);
    }
  }

  private static final class MoneyOperationByBNPLComponentImpl implements MoneyOperationByBNPLComponent {
    private final MoneyOperationByBNPLComponentImpl moneyOperationByBNPLComponentImpl = this;

    private final MoneyOperationByBNPLModule moneyOperationByBNPLModule;

    private final CoreAppComponent coreAppComponent;

    private MoneyOperationByBNPLComponentImpl(MoneyOperationByBNPLModule moneyOperationByBNPLModule,
        CoreAppComponent coreAppComponentParam) {
      this.moneyOperationByBNPLModule = moneyOperationByBNPLModule;
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Each call makes a new ScannerDeviceHandler. During one inject it is called twice, once
     * inside preferredScanTypeDetector and once for the fragment field, so those two hold separate
     * instances.
     */
    private ScannerDeviceHandler scannerDeviceHandler() {
      // checkNotNullFromComponent throws NullPointerException if the core component returns null
      // for a dependency it exposes.
      return new ScannerDeviceHandler(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private PreferredScanTypeDetector preferredScanTypeDetector() {
      return new PreferredScanTypeDetector(scannerDeviceHandler(), Preconditions.checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()));
    }

    private MoneyOperationByBNPLViewModelFactory moneyOperationByBNPLViewModelFactory() {
      // Arguments are positional and must follow the constructor order of
      // MoneyOperationByBNPLViewModelFactory; the input params come from the module through a
      // provider method that rejects null.
      return new MoneyOperationByBNPLViewModelFactory(MoneyOperationByBNPLModule_ProvideParamsFactory.provideParams(moneyOperationByBNPLModule), Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBNPLTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.shouldSkipQRScanningForBNPLPaymentInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setSkipQRScanningForBNPLPaymentInteractor()), preferredScanTypeDetector(), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAppConfigurationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()));
    }

    @Override
    public void inject(MoneyOperationByBNPLFragment fragment) {
      injectMoneyOperationByBNPLFragment(fragment);
    }

    private MoneyOperationByBNPLFragment injectMoneyOperationByBNPLFragment(
        MoneyOperationByBNPLFragment instance) {
      // Writes straight into the fragment's fields, so this must run before the fragment uses
      // viewModelFactory or scannerDeviceHandler.
      MoneyOperationByBNPLFragment_MembersInjector.injectViewModelFactory(instance, moneyOperationByBNPLViewModelFactory());
      MoneyOperationByBNPLFragment_MembersInjector.injectScannerDeviceHandler(instance, scannerDeviceHandler());
      return instance;
    }
  }
}

/*
 * Assembles a CameraScannerComponent from a CoreAppComponent and a CameraScannerModule, and uses
 * it to inject a CameraScannerFragment. factory returns a Factory whose create checks both
 * arguments for null and wraps them in CameraScannerComponentImpl. On inject, that implementation
 * builds a fresh CameraScannerViewModelFactory and assigns it to the fragment. It creates the
 * scanned-code interactor, the scanner device handler and the scan type detector itself, and
 * fetches the other interactors from the core component.
 */
package ru.melnenia.features.camerascanner;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor;
import ru.melnenia.core.tools.ScannerDeviceHandler;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class DaggerCameraScannerComponent {
  private DaggerCameraScannerComponent() {
  }

  public static CameraScannerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CameraScannerComponent.Factory {
    @Override
    public CameraScannerComponent create(CoreAppComponent coreAppComponent,
        CameraScannerModule cameraScannerModule) {
      // Both arguments are checked up front, so a missing one fails here rather than later during
      // injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(cameraScannerModule);
      return new CameraScannerComponentImpl(cameraScannerModule, coreAppComponent);
    }
  }

  private static final class CameraScannerComponentImpl implements CameraScannerComponent {
    private final CameraScannerComponentImpl cameraScannerComponentImpl = this;

    private final CameraScannerModule cameraScannerModule;

    private final CoreAppComponent coreAppComponent;

    private CameraScannerComponentImpl(CameraScannerModule cameraScannerModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.cameraScannerModule = cameraScannerModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private CreateDealPositionByScannedCodeInteractor createDealPositionByScannedCodeInteractor() {
      // Built anew on each call from three core interactors. Each is passed through
      // checkNotNullFromComponent, so a null from the core component throws instead of being
      // passed on.
      return new CreateDealPositionByScannedCodeInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.searchGoodsByBarcodeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createDealPositionForGoodInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodInteractor()));
    }

    private ScannerDeviceHandler scannerDeviceHandler() {
      return new ScannerDeviceHandler(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private PreferredScanTypeDetector preferredScanTypeDetector() {
      // The detector gets its own new ScannerDeviceHandler, while camera availability comes from
      // the same core accessor that cameraScannerViewModelFactory also calls directly.
      return new PreferredScanTypeDetector(scannerDeviceHandler(), Preconditions.checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()));
    }

    private CameraScannerViewModelFactory cameraScannerViewModelFactory() {
      // The sale guid is read from the module at this point, on every injection, with the same
      // null check that CameraScannerModule_ProvideSaleGuidFactory applies.
      return new CameraScannerViewModelFactory(CameraScannerModule_ProvideSaleGuidFactory.provideSaleGuid(cameraScannerModule), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), createDealPositionByScannedCodeInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.addOrUpdatePositionInSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.removePositionFromSaleInteractor()), preferredScanTypeDetector());
    }

    @Override
    public void inject(CameraScannerFragment cameraScannerFragment) {
      injectCameraScannerFragment(cameraScannerFragment);
    }

    private CameraScannerFragment injectCameraScannerFragment(
        CameraScannerFragment instance) {
      CameraScannerFragment_MembersInjector.injectViewModelFactory(instance, cameraScannerViewModelFactory());
      return instance;
    }
  }
}

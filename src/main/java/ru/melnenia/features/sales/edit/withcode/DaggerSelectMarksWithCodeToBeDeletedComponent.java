/*
 * Builds the object graph that supplies SelectMarksWithCodeToBeDeletedFragment. factory() returns
 * a Factory whose create() checks and stores a CoreAppComponent, and inject() then fills the
 * fragment's scanner handler and view model factory. Every dependency is built fresh on each
 * request from objects the core component hands out, and nothing is cached between calls.
 */
package ru.melnenia.features.sales.edit.withcode;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.tools.ScannerDeviceHandler;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class DaggerSelectMarksWithCodeToBeDeletedComponent {
  /**
   * Private, so callers can reach the graph only through factory().
   */
  private DaggerSelectMarksWithCodeToBeDeletedComponent() {
  }

  public static SelectMarksWithCodeToBeDeletedComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SelectMarksWithCodeToBeDeletedComponent.Factory {
    @Override
    public SelectMarksWithCodeToBeDeletedComponent create(CoreAppComponent coreAppComponent) {
      // Fails at once on a null core component instead of later, inside the first inject call.
      Preconditions.checkNotNull(coreAppComponent);
      return new SelectMarksWithCodeToBeDeletedComponentImpl(coreAppComponent);
    }
  }

  private static final class SelectMarksWithCodeToBeDeletedComponentImpl implements SelectMarksWithCodeToBeDeletedComponent {
    private final CoreAppComponent coreAppComponent;

    private final SelectMarksWithCodeToBeDeletedComponentImpl selectMarksWithCodeToBeDeletedComponentImpl = this;

    private SelectMarksWithCodeToBeDeletedComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    private ScannerDeviceHandler scannerDeviceHandler() {
      // Unscoped: each call makes a new handler, so inject() gives the fragment one instance while
      // PreferredScanTypeDetector holds a separate one. checkNotNullFromComponent throws if the
      // core component returns null for either interactor.
      return new ScannerDeviceHandler(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private PreferredScanTypeDetector preferredScanTypeDetector() {
      return new PreferredScanTypeDetector(scannerDeviceHandler(), Preconditions.checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()));
    }

    private SelectMarksWithCodeToBeDeletedViewModelFactory selectMarksWithCodeToBeDeletedViewModelFactory(
        ) {
      return new SelectMarksWithCodeToBeDeletedViewModelFactory(preferredScanTypeDetector());
    }

    @Override
    public void inject(SelectMarksWithCodeToBeDeletedFragment fragment) {
      injectSelectMarksWithCodeToBeDeletedFragment(fragment);
    }

    private SelectMarksWithCodeToBeDeletedFragment injectSelectMarksWithCodeToBeDeletedFragment(
        SelectMarksWithCodeToBeDeletedFragment instance) {
      SelectMarksWithCodeToBeDeletedFragment_MembersInjector.injectScannerDeviceHandler(instance, scannerDeviceHandler());
      SelectMarksWithCodeToBeDeletedFragment_MembersInjector.injectViewModelFactory(instance, selectMarksWithCodeToBeDeletedViewModelFactory());
      return instance;
    }
  }
}

/*
 * Builds the objects that ScanMarksToRefundFragment needs from a CoreAppComponent and a
 * ScanMarksToRefundModule. A caller gets a Factory from factory(), passes both objects to
 * create(), then calls inject() with the fragment. Interactors are requested from the app
 * component each time a graph is built, not when the component is created, so a null one fails
 * only at inject.
 */
package ru.melnenia.features.scanmarkstorefund.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.tools.QuantityFormatter;
import ru.melnenia.core.tools.ScannerDeviceHandler;
import ru.melnenia.features.scanmarkstorefund.domain.ScanMarksToRefundResultMapper;
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFragment;
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFragment_MembersInjector;
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundUiModelMapper;
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModelFactory;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

/**
 * The constructor is private, so factory() is the only way to get a component.
 */
public final class DaggerScanMarksToRefundComponent {
  private DaggerScanMarksToRefundComponent() {
  }

  /**
   * Returns a new Factory on every call. The factory holds no state, so any instance can build any
   * number of components.
   */
  public static ScanMarksToRefundComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ScanMarksToRefundComponent.Factory {
    @Override
    public ScanMarksToRefundComponent create(CoreAppComponent appComponent,
        ScanMarksToRefundModule module) {
      // A null argument fails here with a NullPointerException instead of at a later inject call.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(module);
      // The constructor takes the module first and the app component second, the reverse of
      // create's parameter order.
      return new ScanMarksToRefundComponentImpl(module, appComponent);
    }
  }

  /**
   * Nothing is cached. Every provision method builds a fresh object graph on each call.
   */
  private static final class ScanMarksToRefundComponentImpl implements ScanMarksToRefundComponent {
    private final CoreAppComponent coreAppComponent;

    private final ScanMarksToRefundModule scanMarksToRefundModule;

    private ScanMarksToRefundComponentImpl(ScanMarksToRefundModule scanMarksToRefundModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.scanMarksToRefundModule = scanMarksToRefundModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Each call builds a new handler. The fragment's handler and the one inside the detector are
     * therefore separate instances.
     */
    private ScannerDeviceHandler scannerDeviceHandler() {
      // checkNotNullFromComponent throws a NullPointerException if the app component returns null,
      // so a missing interactor surfaces when this handler is built.
      return new ScannerDeviceHandler(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private PreferredScanTypeDetector preferredScanTypeDetector() {
      // This is built again for each view model factory, so each inject call gives the fragment a
      // fresh detector.
      return new PreferredScanTypeDetector(scannerDeviceHandler(), Preconditions.checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()));
    }

    private ScanMarksToRefundUiModelMapper scanMarksToRefundUiModelMapper() {
      // The quantity formatter is built around the app's resources and exists only inside this
      // mapper.
      return new ScanMarksToRefundUiModelMapper(new QuantityFormatter(Preconditions.checkNotNullFromComponent(coreAppComponent.resources())));
    }

    private ScanMarksToRefundViewModelFactory scanMarksToRefundViewModelFactory() {
      // The result mapper takes no arguments, so it is created directly. The log interactor is
      // requested from the app component again here.
      return new ScanMarksToRefundViewModelFactory(preferredScanTypeDetector(), new ScanMarksToRefundResultMapper(), scanMarksToRefundUiModelMapper(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(ScanMarksToRefundFragment fragment) {
      // Delegates to the member injector and drops the returned fragment, which is the same
      // instance that was passed in.
      injectScanMarksToRefundFragment(fragment);
    }

    /**
     * The scanner handler is set before the view model factory.
     */
    private ScanMarksToRefundFragment injectScanMarksToRefundFragment(
        ScanMarksToRefundFragment instance) {
      ScanMarksToRefundFragment_MembersInjector.injectScannerDeviceHandler(instance, scannerDeviceHandler());
      ScanMarksToRefundFragment_MembersInjector.injectViewModelFactory(instance, scanMarksToRefundViewModelFactory());
      return instance;
    }
  }
}

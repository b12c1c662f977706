/*
 * Builds the object graph for the marks-scanning screen with Dagger. factory() returns a Factory
 * whose create checks both arguments for null and yields a component, and inject fills a
 * MarksScanningFragment's view-model factory and scanner handler. Objects come from the
 * CoreAppComponent, whose getters are null-checked on every call, and from the
 * MarksScanningModule, which supplies the sale and session GUID strings. Only the
 * QuantityFormatter is cached, once per component. The ScannerDeviceHandler,
 * PreferredScanTypeDetector and view-model factory are built anew on each request.
 */
package ru.melnenia.features.marksscanningnew;

import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.tools.QuantityFormatter;
import ru.melnenia.core.tools.QuantityFormatter_Factory;
import ru.melnenia.core.tools.ScannerDeviceHandler;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class DaggerMarksScanningComponent {
  private DaggerMarksScanningComponent() {
  }

  public static MarksScanningComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MarksScanningComponent.Factory {
    @Override
    public MarksScanningComponent create(CoreAppComponent coreAppComponent,
        MarksScanningModule marksScanningModule) {
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(marksScanningModule);
      return new MarksScanningComponentImpl(marksScanningModule, coreAppComponent);
    }
  }

  private static final class MarksScanningComponentImpl implements MarksScanningComponent {
    private final MarksScanningModule marksScanningModule;

    private final CoreAppComponent coreAppComponent;

    private final MarksScanningComponentImpl marksScanningComponentImpl = this;

    private Provider<Resources> resourcesProvider;

    private Provider<QuantityFormatter> quantityFormatterProvider;

    private MarksScanningComponentImpl(MarksScanningModule marksScanningModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.marksScanningModule = marksScanningModuleParam;
      this.coreAppComponent = coreAppComponentParam;
      // Creates the providers that marksScanningViewModelFactory reads, so it has to run before
      // any inject call can succeed.
      initialize(marksScanningModuleParam, coreAppComponentParam);

    }

    private ScannerDeviceHandler scannerDeviceHandler() {
      // A new handler is built on every call. One inject therefore produces two distinct handlers:
      // one inside the view-model factory's detector and another set on the fragment's field.
      return new ScannerDeviceHandler(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultBarcodeScannerInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private PreferredScanTypeDetector preferredScanTypeDetector() {
      return new PreferredScanTypeDetector(scannerDeviceHandler(), Preconditions.checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()));
    }

    private MarksScanningViewModelFactory marksScanningViewModelFactory() {
      // The GUIDs are read from the module on every call, and a null from the module throws
      // NullPointerException. The formatter comes from the cached provider, so all view-model
      // factories from this component share one QuantityFormatter.
      return new MarksScanningViewModelFactory(MarksScanningModule_ProvideSaleGuidFactory.provideSaleGuid(marksScanningModule), MarksScanningModule_ProvideSessionGuidFactory.provideSessionGuid(marksScanningModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDeleteSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), quantityFormatterProvider.get(), preferredScanTypeDetector());
    }

    private void initialize(final MarksScanningModule marksScanningModuleParam,
        final CoreAppComponent coreAppComponentParam) {
      this.resourcesProvider = new ResourcesProvider(coreAppComponentParam);
      // DoubleCheck makes the first get build a single QuantityFormatter, and every later get,
      // from any thread, returns that same object.
      this.quantityFormatterProvider = DoubleCheck.provider(QuantityFormatter_Factory.create(resourcesProvider));
    }

    @Override
    public void inject(MarksScanningFragment fragment) {
      injectMarksScanningFragment(fragment);
    }

    private MarksScanningFragment injectMarksScanningFragment(MarksScanningFragment instance) {
      // The view-model factory is set before the scanner handler. Every argument is built at this
      // point, so a null from any core getter aborts the injection with NullPointerException.
      MarksScanningFragment_MembersInjector.injectViewModelFactory(instance, marksScanningViewModelFactory());
      MarksScanningFragment_MembersInjector.injectScannerDeviceHandler(instance, scannerDeviceHandler());
      return instance;
    }

    private static final class ResourcesProvider implements Provider<Resources> {
      private final CoreAppComponent coreAppComponent;

      ResourcesProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public Resources get() {
        // Resources are requested from the core component on each get. In practice this happens
        // once, because the DoubleCheck-wrapped formatter provider is the only caller.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.resources());
      }
    }
  }
}

/*
 * Builds the import-order feature's objects from a CoreAppComponent. factory() hands out a Factory
 * whose create rejects a null core component and wraps it in ImportOrderComponentImpl. That
 * implementation caches nothing: each inject and each importSaleInteractor call pulls interactors
 * from the core component again and builds new objects. A core accessor that returns null fails at
 * that call rather than later inside the fragment.
 */
package ru.melnenia.features.importorder.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.importorder.ImportOrderFragment;
import ru.melnenia.features.importorder.ImportOrderFragment_MembersInjector;
import ru.melnenia.features.importorder.ImportOrderViewModelFactory;
import ru.melnenia.features.importorder.interactor.ImportSaleInteractor;

public final class DaggerImportOrderComponent {
  private DaggerImportOrderComponent() {
  }

  public static ImportOrderComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ImportOrderComponent.Factory {
    @Override
    public ImportOrderComponent create(CoreAppComponent coreAppComponent) {
      // Throws a NullPointerException on null, so no component is ever built around a missing
      // core.
      Preconditions.checkNotNull(coreAppComponent);
      return new ImportOrderComponentImpl(coreAppComponent);
    }
  }

  private static final class ImportOrderComponentImpl implements ImportOrderComponent {
    private final CoreAppComponent coreAppComponent;

    private final ImportOrderComponentImpl importOrderComponentImpl = this;

    private ImportOrderComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;

    }

    @Override
    public void inject(ImportOrderFragment fragment) {
      injectImportOrderFragment(fragment);
    }

    @Override
    public ImportSaleInteractor importSaleInteractor() {
      // Builds a new interactor on every call, so two calls return two distinct objects. The five
      // core accessors are called in constructor order, and each result is checked for null.
      return new ImportSaleInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentAccessTokenInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.lifePosApiSignalRConfiguration()));
    }

    private ImportOrderViewModelFactory importOrderViewModelFactory() {
      // Calling importSaleInteractor() here gives the view-model factory its own fresh interactor,
      // separate from one returned by the public accessor.
      return new ImportOrderViewModelFactory(importSaleInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.createSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createOrUpdateUomsInteractor()));
    }

    private ImportOrderFragment injectImportOrderFragment(ImportOrderFragment instance) {
      // Writes the fragment's field through the static helper, with no provider in between;
      // returns the same instance.
      ImportOrderFragment_MembersInjector.injectViewModelFactory(instance, importOrderViewModelFactory());
      return instance;
    }
  }
}

/*
 * Builds the sales search dependency component on top of a CoreAppComponent. factory() returns a
 * Factory whose create rejects a null core component and wraps it in SalesSearchComponentImpl.
 * Each inject call builds a new SalesSearchViewModelFactory from eight interactors fetched from
 * the core component at that moment and sets it on the given fragment.
 */
package ru.melnenia.features.salesearchnew.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.salesearchnew.SalesSearchFragment;
import ru.melnenia.features.salesearchnew.SalesSearchFragmentNew;
import ru.melnenia.features.salesearchnew.SalesSearchFragmentNew_MembersInjector;
import ru.melnenia.features.salesearchnew.SalesSearchFragment_MembersInjector;
import ru.melnenia.features.salesearchnew.SalesSearchViewModelFactory;

public final class DaggerSalesSearchComponent {
  /**
   * Kept private so that instances are only obtained through factory().
   */
  private DaggerSalesSearchComponent() {
  }

  public static SalesSearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalesSearchComponent.Factory {
    @Override
    public SalesSearchComponent create(CoreAppComponent coreAppComponent) {
      // A null coreAppComponent makes Preconditions.checkNotNull throw a NullPointerException here
      // rather than failing later during injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalesSearchComponentImpl(coreAppComponent);
    }
  }

  private static final class SalesSearchComponentImpl implements SalesSearchComponent {
    private final CoreAppComponent coreAppComponent;

    private final SalesSearchComponentImpl salesSearchComponentImpl = this;

    private SalesSearchComponentImpl(CoreAppComponent coreAppComponentParam) {

      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(SalesSearchFragment fragment) {
      injectSalesSearchFragment(fragment);
    }

    @Override
    public void inject(SalesSearchFragmentNew fragment) {
      injectSalesSearchFragmentNew(fragment);
    }

    private SalesSearchViewModelFactory salesSearchViewModelFactory(
        ) {
      // If the core component returns null for any interactor, checkNotNullFromComponent throws.
      // The argument order must match the SalesSearchViewModelFactory constructor.
      return new SalesSearchViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.searchSalesLocallyInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.searchSalesOnlineInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.countSalesInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.saveSaleWithSessionsInteractor()));
    }

    private SalesSearchFragment injectSalesSearchFragment(SalesSearchFragment instance) {
      // Nothing is cached, so every injection, including repeated injection of the same fragment,
      // gets its own factory instance.
      SalesSearchFragment_MembersInjector.injectViewModelFactory(instance, salesSearchViewModelFactory());
      return instance;
    }

    private SalesSearchFragmentNew injectSalesSearchFragmentNew(SalesSearchFragmentNew instance) {
      // Works the same way as for SalesSearchFragment, through that class's own members injector.
      SalesSearchFragmentNew_MembersInjector.injectViewModelFactory(instance, salesSearchViewModelFactory());
      return instance;
    }
  }
}

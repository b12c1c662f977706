/*
 * Entry point for the cash-in injection graph: factory returns a builder that, given a non-null
 * CoreAppComponent, creates a component whose only job is injecting CashInFragment. Each inject
 * call builds a new CashInViewModelFactory from two interactors read from the core component at
 * that moment.
 */
package ru.melnenia.features.cashin;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCashInComponent {
  private DaggerCashInComponent() {
  }

  public static CashInComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CashInComponent.Factory {
    @Override
    public CashInComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here, at creation, rather than later during inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new CashInComponentImpl(coreAppComponent);
    }
  }

  private static final class CashInComponentImpl implements CashInComponent {
    private final CashInComponentImpl cashInComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private CashInComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    @Override
    public void inject(CashInFragment fragment) {
      injectCashInFragment(fragment);
    }

    private CashInFragment injectCashInFragment(CashInFragment instance) {
      // A new view model factory is built for every fragment injected; none is cached in this
      // component.
      CashInFragment_MembersInjector.injectViewModelFactory(instance, cashInViewModelFactory());
      return instance;
    }

    private CashInViewModelFactory cashInViewModelFactory() {
      // checkNotNullFromComponent throws if the core component returns null for either interactor,
      // so a missing dependency shows at injection time.
      return new CashInViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }
  }
}

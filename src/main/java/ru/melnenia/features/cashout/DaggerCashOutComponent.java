/*
 * Entry point for the cash-out injection component. factory() returns a Factory whose create wraps
 * a required CoreAppComponent, and the resulting component injects a CashOutFragment. Each inject
 * call builds a new CashOutViewModelFactory from two interactors taken from CoreAppComponent and
 * assigns it through CashOutFragment_MembersInjector. Nothing is cached between calls.
 */
package ru.melnenia.features.cashout;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCashOutComponent {
  private DaggerCashOutComponent() {
  }

  public static CashOutComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CashOutComponent.Factory {
    @Override
    public CashOutComponent create(CoreAppComponent coreAppComponent) {
      // A null CoreAppComponent fails here at creation instead of later at injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new CashOutComponentImpl(coreAppComponent);
    }
  }

  private static final class CashOutComponentImpl implements CashOutComponent {
    private final CoreAppComponent coreAppComponent;

    private final CashOutComponentImpl cashOutComponentImpl = this;

    private CashOutComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(CashOutFragment cashOutFragment) {
      injectCashOutFragment(cashOutFragment);
    }

    private CashOutViewModelFactory cashOutViewModelFactory() {
      // Throws if CoreAppComponent returns null for either interactor, so a fragment never gets a
      // factory built from a null dependency.
      return new CashOutViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private CashOutFragment injectCashOutFragment(CashOutFragment instance) {
      CashOutFragment_MembersInjector.injectViewModelFactory(instance, cashOutViewModelFactory());
      return instance;
    }
  }
}

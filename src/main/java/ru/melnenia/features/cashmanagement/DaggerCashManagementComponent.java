/*
 * Implements CashManagementComponent on top of a CoreAppComponent: factory() returns a Factory
 * whose create rejects a null core component and wraps it in CashManagementComponentImpl. inject
 * then builds a new CashManagementViewModelFactory from the core component's fiscal-registrar and
 * event-logging interactors and sets it on the fragment. The private constructor keeps the outer
 * class from being instantiated.
 */
package ru.melnenia.features.cashmanagement;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCashManagementComponent {
  private DaggerCashManagementComponent() {
  }

  public static CashManagementComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CashManagementComponent.Factory {
    @Override
    public CashManagementComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new CashManagementComponentImpl(coreAppComponent);
    }
  }

  private static final class CashManagementComponentImpl implements CashManagementComponent {
    private final CashManagementComponentImpl cashManagementComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private CashManagementComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    private CashManagementViewModelFactory cashManagementViewModelFactory() {
      // A new factory is built for each injection; checkNotNullFromComponent throws if the core
      // component returns null for either interactor.
      return new CashManagementViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(CashManagementFragment cashManagementFragment) {
      injectCashManagementFragment(cashManagementFragment);
    }

    private CashManagementFragment injectCashManagementFragment(CashManagementFragment instance) {
      CashManagementFragment_MembersInjector.injectViewModelFactory(instance, cashManagementViewModelFactory());
      return instance;
    }
  }
}

/*
 * Builds the dependency graph for the cashless money-operation screen. factory() returns a Factory
 * whose create checks both inputs for null and wraps them in a component implementation. That
 * implementation's inject fills a fragment's viewModelFactory field with a new
 * MoneyOperationByCashlessViewModelFactory. The factory is built from the module's params and
 * three interactors taken from the core app component. Nothing is cached, so each inject call
 * builds new objects.
 */
package ru.melnenia.features.moneyoperationbycashlessnew;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerMoneyOperationByCashlessComponent {
  private DaggerMoneyOperationByCashlessComponent() {
  }

  public static MoneyOperationByCashlessComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MoneyOperationByCashlessComponent.Factory {
    @Override
    public MoneyOperationByCashlessComponent create(CoreAppComponent coreAppComponent,
        MoneyOperationByCashlessModule moneyOperationByCashlessModule) {
      // A null input fails here, when the component is created, rather than later during
      // injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(moneyOperationByCashlessModule);
      return new MoneyOperationByCashlessComponentImpl(moneyOperationByCashlessModule, coreAppComponent);
    }
  }

  private static final class MoneyOperationByCashlessComponentImpl implements MoneyOperationByCashlessComponent {
    private final MoneyOperationByCashlessComponentImpl moneyOperationByCashlessComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final MoneyOperationByCashlessModule moneyOperationByCashlessModule;

    private MoneyOperationByCashlessComponentImpl(
        MoneyOperationByCashlessModule moneyOperationByCashlessModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.moneyOperationByCashlessModule = moneyOperationByCashlessModuleParam;
    }

    private MoneyOperationByCashlessViewModelFactory moneyOperationByCashlessViewModelFactory() {
      // Each call asks the module for params and the core component for the log, get-sale-session
      // and update-sale-session interactors. If the core component returns null, this throws here
      // instead of passing the null into the factory.
      return new MoneyOperationByCashlessViewModelFactory(MoneyOperationByCashlessModule_ProvideParamsFactory.provideParams(moneyOperationByCashlessModule), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()));
    }

    @Override
    public void inject(MoneyOperationByCashlessFragment moneyOperationByCashlessFragment) {
      injectMoneyOperationByCashlessFragment(moneyOperationByCashlessFragment);
    }

    private MoneyOperationByCashlessFragment injectMoneyOperationByCashlessFragment(
        MoneyOperationByCashlessFragment instance) {
      MoneyOperationByCashlessFragment_MembersInjector.injectViewModelFactory(instance, moneyOperationByCashlessViewModelFactory());
      return instance;
    }
  }
}

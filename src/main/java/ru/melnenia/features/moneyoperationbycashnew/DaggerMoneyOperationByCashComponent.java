/*
 * Dependency-injection component for the cash money-operation screen. factory() returns a Factory
 * whose create checks both inputs and returns a component that wraps the core app component and
 * the feature module. The component's only job is inject, which gives a fragment a view model
 * factory built from the module's params and three interactors taken from the core component.
 */
package ru.melnenia.features.moneyoperationbycashnew;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerMoneyOperationByCashComponent {
  /**
   * The private constructor leaves factory() as the only way in.
   */
  private DaggerMoneyOperationByCashComponent() {}

  public static MoneyOperationByCashComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MoneyOperationByCashComponent.Factory {
    @Override
    public MoneyOperationByCashComponent create(
        CoreAppComponent coreAppComponent, MoneyOperationByCashModule moneyOperationByCashModule) {
      // Both arguments must be non-null. A null one fails here with a NullPointerException instead
      // of later, during injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(moneyOperationByCashModule);
      return new MoneyOperationByCashComponentImpl(coreAppComponent, moneyOperationByCashModule);
    }
  }

  private static final class MoneyOperationByCashComponentImpl
      implements MoneyOperationByCashComponent {
    private final CoreAppComponent coreAppComponent;

    private final MoneyOperationByCashModule moneyOperationByCashModule;

    private final MoneyOperationByCashComponentImpl moneyOperationByCashComponentImpl = this;

    private MoneyOperationByCashComponentImpl(
        CoreAppComponent coreAppComponentParam,
        MoneyOperationByCashModule moneyOperationByCashModuleParam) {

      this.coreAppComponent = coreAppComponentParam;
      this.moneyOperationByCashModule = moneyOperationByCashModuleParam;
    }

    /**
     * Nothing is cached, so each call builds a new view model factory. Each interactor from the
     * core component is checked, and a null one throws. The arguments follow the constructor's
     * order: params, event logger, sale-session reader, sale-session updater.
     */
    private MoneyOperationByCashViewModelFactory moneyOperationByCashViewModelFactory() {
      return new MoneyOperationByCashViewModelFactory(
          MoneyOperationByCashModule_ProvideParamsFactory.provideParams(moneyOperationByCashModule),
          Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()),
          Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()),
          Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()));
    }

    @Override
    public void inject(MoneyOperationByCashFragment fragment) {
      injectMoneyOperationByCashFragment(fragment);
    }

    private MoneyOperationByCashFragment injectMoneyOperationByCashFragment(
        MoneyOperationByCashFragment instance) {
      // Writes the fragment's field directly; inject must run before the fragment uses
      // viewModelFactory.
      MoneyOperationByCashFragment_MembersInjector.injectViewModelFactory(
          instance, moneyOperationByCashViewModelFactory());
      return instance;
    }
  }
}

/*
 * Builds the dependency graph for the quick-payment money-operation screen. factory() returns a
 * Factory whose create rejects null inputs and wraps the core app component and the module in a
 * component implementation. Each inject call builds a new view-model factory from the module's
 * params and eight collaborators taken from the core component. It then stores that factory in the
 * fragment's viewModelFactory field. Nothing is cached between inject calls, so every call
 * produces a separate view-model factory.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerMoneyOperationByQuickPaymentComponent {
  /**
   * The private constructor stops anyone creating an instance of this holder. factory() is the
   * only entry point.
   */
  private DaggerMoneyOperationByQuickPaymentComponent() {
  }

  public static MoneyOperationByQuickPaymentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MoneyOperationByQuickPaymentComponent.Factory {
    @Override
    public MoneyOperationByQuickPaymentComponent create(CoreAppComponent coreAppComponent,
        MoneyOperationByQuickPaymentModule moneyOperationByQuickPaymentModule) {
      // Checking both arguments here means a missing dependency fails with NullPointerException as
      // soon as create is called, rather than later during injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(moneyOperationByQuickPaymentModule);
      return new MoneyOperationByQuickPaymentComponentImpl(moneyOperationByQuickPaymentModule, coreAppComponent);
    }
  }

  private static final class MoneyOperationByQuickPaymentComponentImpl implements MoneyOperationByQuickPaymentComponent {
    private final MoneyOperationByQuickPaymentModule moneyOperationByQuickPaymentModule;

    private final CoreAppComponent coreAppComponent;

    private final MoneyOperationByQuickPaymentComponentImpl moneyOperationByQuickPaymentComponentImpl = this;

    private MoneyOperationByQuickPaymentComponentImpl(
        MoneyOperationByQuickPaymentModule moneyOperationByQuickPaymentModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.moneyOperationByQuickPaymentModule = moneyOperationByQuickPaymentModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(MoneyOperationByQuickPaymentsFragment moneyOperationByQuickPaymentsFragment) {
      // Delegates to the private helper. The fragment instance that the helper returns is not
      // needed here.
      injectMoneyOperationByQuickPaymentsFragment(moneyOperationByQuickPaymentsFragment);
    }

    private MoneyOperationByQuickPaymentsFragment injectMoneyOperationByQuickPaymentsFragment(
        MoneyOperationByQuickPaymentsFragment instance) {
      // Uses the static members-injector method and passes a view-model factory built here, so no
      // Provider object is created.
      MoneyOperationByQuickPaymentsFragment_MembersInjector.injectViewModelFactory(instance, getMoneyOperationByQuickPaymentsViewModelFactory());
      return instance;
    }

    private MoneyOperationByQuickPaymentsViewModelFactory getMoneyOperationByQuickPaymentsViewModelFactory(
        ) {
      // Each checkNotNullFromComponent call throws if the core component returns null for that
      // dependency, so a missing binding shows up at injection time. The arguments must be in the
      // order of the view-model factory's constructor: params first and the string resolver last.
      return new MoneyOperationByQuickPaymentsViewModelFactory(MoneyOperationByQuickPaymentModule_ProvideParamsFactory.provideParams(moneyOperationByQuickPaymentModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultQuickPaymentsTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultQuickPaymentsDisplayInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getQuickPaymentsTerminalByTerminalIdInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.searchForQuickPaymentsTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()));
    }
  }
}

/*
 * Wires the cash-register operations screen from a CoreAppComponent. factory() returns a Factory
 * whose create rejects a null core component and builds the implementation. In initialize, the
 * implementation wraps the core component's two interactor getters as providers and composes them
 * into a provider of CashRegisterOperationsViewModelImpl. Each inject call then builds a new
 * CashRegisterOperationsViewModelFactory around that provider and writes it into the fragment.
 */
package ru.melnenia.features.cashregisteroperations;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsViewModelFactory;
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsViewModelImpl;
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsViewModelImpl_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCashRegisterOperationsComponent {
  // The private constructor means the class is used only through factory().
  private DaggerCashRegisterOperationsComponent() {
  }

  public static CashRegisterOperationsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CashRegisterOperationsComponent.Factory {
    @Override
    public CashRegisterOperationsComponent create(CoreAppComponent coreAppComponent) {
      // Dagger's checkNotNull throws a NullPointerException here, so a component is never built
      // around a null core component.
      Preconditions.checkNotNull(coreAppComponent);
      return new CashRegisterOperationsComponentImpl(coreAppComponent);
    }
  }

  private static final class CashRegisterOperationsComponentImpl implements CashRegisterOperationsComponent {
    private final CashRegisterOperationsComponentImpl cashRegisterOperationsComponentImpl = this;

    private Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

    private Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

    private Provider<CashRegisterOperationsViewModelImpl> cashRegisterOperationsViewModelImplProvider;

    private CashRegisterOperationsComponentImpl(CoreAppComponent coreAppComponent) {

      // initialize must finish before any inject call, because
      // cashRegisterOperationsViewModelFactory reads the provider that initialize sets.
      initialize(coreAppComponent);
    }

    private CashRegisterOperationsViewModelFactory cashRegisterOperationsViewModelFactory() {
      // A new factory is made on each call and none is cached, so two injected fragments get
      // distinct factories that share one provider.
      return new CashRegisterOperationsViewModelFactory(cashRegisterOperationsViewModelImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponent) {
      this.getDefaultFiscalRegistrarInteractorProvider = new GetDefaultFiscalRegistrarInteractorProvider(coreAppComponent);
      this.getDefaultPaymentTerminalInteractorProvider = new GetDefaultPaymentTerminalInteractorProvider(coreAppComponent);
      // The two interactor providers must be assigned before this line reads them, or the
      // view-model factory would capture nulls.
      this.cashRegisterOperationsViewModelImplProvider = CashRegisterOperationsViewModelImpl_Factory.create(getDefaultFiscalRegistrarInteractorProvider, getDefaultPaymentTerminalInteractorProvider);
    }

    @Override
    public void inject(CashRegisterOperationsFragment fragment) {
      injectCashRegisterOperationsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CashRegisterOperationsFragment injectCashRegisterOperationsFragment(
        CashRegisterOperationsFragment instance) {
      // Sets the field through the static setter with a freshly built factory instead of going
      // through a provider.
      CashRegisterOperationsFragment_MembersInjector.injectViewModelFactory(instance, cashRegisterOperationsViewModelFactory());
      return instance;
    }

    private static final class GetDefaultFiscalRegistrarInteractorProvider implements Provider<GetDefaultFiscalRegistrarInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetDefaultFiscalRegistrarInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetDefaultFiscalRegistrarInteractor get() {
        // Asks the core component again on every get, and checkNotNullFromComponent throws if it
        // returns null, so a null interactor never reaches the view model.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor());
      }
    }

    private static final class GetDefaultPaymentTerminalInteractorProvider implements Provider<GetDefaultPaymentTerminalInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetDefaultPaymentTerminalInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetDefaultPaymentTerminalInteractor get() {
        // Behaves the same as the registrar provider: the interactor is fetched again on each get
        // and checked for null.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor());
      }
    }
  }
}

/*
 * Builds the dependency graph for the refund method selection screen from a CoreAppComponent and a
 * RefundMethodSelectionModule. factory() returns a Factory whose create checks both inputs for
 * null and wraps them in RefundMethodSelectionComponentImpl. inject then builds a fresh
 * RefundMethodSelectionViewModelFactory from two guid strings taken from the module and from
 * interactors and a string resolver taken from the core component. It writes that factory into the
 * fragment's viewModelFactory field.
 */
package ru.melnenia.features.refundmethodselection;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.refundmethodselection.domain.PaymentPartsManager;
import ru.melnenia.features.refundmethodselection.domain.SessionChecker;

public final class DaggerRefundMethodSelectionComponent {
  private DaggerRefundMethodSelectionComponent() {
  }

  public static RefundMethodSelectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RefundMethodSelectionComponent.Factory {
    @Override
    public RefundMethodSelectionComponent create(CoreAppComponent coreAppComponent,
        RefundMethodSelectionModule refundMethodSelectionModule) {
      // A null argument fails here with a NullPointerException instead of later, inside a provider
      // method.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(refundMethodSelectionModule);
      return new RefundMethodSelectionComponentImpl(refundMethodSelectionModule, coreAppComponent);
    }
  }

  private static final class RefundMethodSelectionComponentImpl implements RefundMethodSelectionComponent {
    private final RefundMethodSelectionModule refundMethodSelectionModule;

    private final CoreAppComponent coreAppComponent;

    private final RefundMethodSelectionComponentImpl refundMethodSelectionComponentImpl = this;

    private RefundMethodSelectionComponentImpl(RefundMethodSelectionModule refundMethodSelectionModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.refundMethodSelectionModule = refundMethodSelectionModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Nothing is cached: each call builds a new PaymentPartsManager with its own SessionChecker,
     * and checkNotNullFromComponent throws if the core component returns a null interactor.
     */
    private PaymentPartsManager paymentPartsManager() {
      return new PaymentPartsManager(Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), new SessionChecker());
    }

    private RefundMethodSelectionViewModelFactory refundMethodSelectionViewModelFactory() {
      // Each injection gets two separate SessionChecker instances, one passed in directly and one
      // inside the PaymentPartsManager; the guids are read from the module on every call.
      return new RefundMethodSelectionViewModelFactory(RefundMethodSelectionModule_ProvideSessionGuidFactory.provideSessionGuid(refundMethodSelectionModule), RefundMethodSelectionModule_ProvideSaleGuidFactory.provideSaleGuid(refundMethodSelectionModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()), new SessionChecker(), paymentPartsManager(), Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()));
    }

    @Override
    public void inject(RefundMethodSelectionFragment refundMethodSelectionFragment) {
      injectRefundMethodSelectionFragment(refundMethodSelectionFragment);
    }

    private RefundMethodSelectionFragment injectRefundMethodSelectionFragment(RefundMethodSelectionFragment instance) {
      // The value goes straight into the fragment's field, so the fragment has to be injected
      // before it first uses viewModelFactory.
      RefundMethodSelectionFragment_MembersInjector.injectViewModelFactory(instance, refundMethodSelectionViewModelFactory());
      return instance;
    }
  }
}

/*
 * Dependency component for the payment decision fragments. factory() returns a Factory whose
 * create rejects null arguments and builds PaymentDecisionComponentImpl. On each inject call, the
 * impl builds a new PaymentDecisionViewModelFactory and stores it in the fragment through
 * PaymentDecisionFragmentBase_MembersInjector. The sale guid and settlement mode come from
 * PaymentDecisionModule, and five interactors come from CoreAppComponent. No built object is
 * cached, so two inject calls give two separate factories.
 */
package ru.melnenia.features.paymentdecision.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.paymentdecision.PaymentDecisionFragmentBase_MembersInjector;
import ru.melnenia.features.paymentdecision.PaymentDecisionFragmentLegacy;
import ru.melnenia.features.paymentdecision.PaymentDecisionFragmentNew;
import ru.melnenia.features.paymentdecision.PaymentDecisionViewModelFactory;

public final class DaggerPaymentDecisionComponent {
  /**
   * Not instantiable; use factory().
   */
  private DaggerPaymentDecisionComponent() {
  }

  public static PaymentDecisionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentDecisionComponent.Factory {
    @Override
    public PaymentDecisionComponent create(CoreAppComponent coreAppComponent,
        PaymentDecisionModule paymentDecisionModule) {
      // Both arguments are checked before building the impl, so a null fails at creation rather
      // than at the first inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(paymentDecisionModule);
      return new PaymentDecisionComponentImpl(paymentDecisionModule, coreAppComponent);
    }
  }

  private static final class PaymentDecisionComponentImpl implements PaymentDecisionComponent {
    private final PaymentDecisionComponentImpl paymentDecisionComponentImpl = this;

    private final PaymentDecisionModule paymentDecisionModule;

    private final CoreAppComponent coreAppComponent;

    private PaymentDecisionComponentImpl(PaymentDecisionModule paymentDecisionModule,
        CoreAppComponent coreAppComponentParam) {
      this.paymentDecisionModule = paymentDecisionModule;
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Arguments are evaluated left to right. A null sale guid throws inside provideSaleGuid, and a
     * null from any of the five CoreAppComponent interactor calls throws in
     * checkNotNullFromComponent. The settlement mode is passed as returned, even if null.
     */
    private PaymentDecisionViewModelFactory paymentDecisionViewModelFactory() {
      return new PaymentDecisionViewModelFactory(PaymentDecisionModule_ProvideSaleGuidFactory.provideSaleGuid(paymentDecisionModule), paymentDecisionModule.provideSettlementMode(), Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDeleteSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
    }

    @Override
    public void inject(PaymentDecisionFragmentLegacy paymentDecisionFragmentLegacy) {
      injectPaymentDecisionFragmentLegacy(paymentDecisionFragmentLegacy);
    }

    @Override
    public void inject(PaymentDecisionFragmentNew paymentDecisionFragmentNew) {
      injectPaymentDecisionFragmentNew(paymentDecisionFragmentNew);
    }

    /**
     * Returns the instance so the call can be chained; inject ignores the result.
     */
    private PaymentDecisionFragmentLegacy injectPaymentDecisionFragmentLegacy(
        PaymentDecisionFragmentLegacy instance) {
      PaymentDecisionFragmentBase_MembersInjector.injectViewModelFactory(instance, paymentDecisionViewModelFactory());
      return instance;
    }

    private PaymentDecisionFragmentNew injectPaymentDecisionFragmentNew(
        PaymentDecisionFragmentNew instance) {
      PaymentDecisionFragmentBase_MembersInjector.injectViewModelFactory(instance, paymentDecisionViewModelFactory());
      return instance;
    }
  }
}

/*
 * Builds the payment-options dependency graph with Dagger. factory() returns a Factory whose
 * create call checks both arguments and wraps them in PaymentOptionsComponentImpl. On inject, that
 * implementation takes interactors from CoreAppComponent and the two guid strings from
 * PaymentOptionsModule, assembles a PaymentOptionsViewModelFactory from them and stores it on the
 * fragment. Nothing is cached, so every inject call builds new factory and interactor instances.
 */
package ru.melnenia.features.splitsettlement.paymentoptions;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor;

public final class DaggerPaymentOptionsComponent {
  private DaggerPaymentOptionsComponent() {
  }

  public static PaymentOptionsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentOptionsComponent.Factory {
    @Override
    public PaymentOptionsComponent create(CoreAppComponent coreAppComponent,
        PaymentOptionsModule paymentOptionsModule) {
      // A null argument fails fast here with a NullPointerException, before any graph object
      // exists, rather than on the first inject call.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(paymentOptionsModule);
      return new PaymentOptionsComponentImpl(paymentOptionsModule, coreAppComponent);
    }
  }

  private static final class PaymentOptionsComponentImpl implements PaymentOptionsComponent {
    private final PaymentOptionsComponentImpl paymentOptionsComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final PaymentOptionsModule paymentOptionsModule;

    private PaymentOptionsComponentImpl(PaymentOptionsModule paymentOptionsModule,
        CoreAppComponent coreAppComponent) {


      this.paymentOptionsModule = paymentOptionsModule;
      this.coreAppComponent = coreAppComponent;
    }

    private GetAvailablePaymentMethodsInteractor getAvailablePaymentMethodsInteractor() {
      // A new interactor is built on each call from the outlet and role interactors, and
      // checkNotNullFromComponent throws if CoreAppComponent returns null for either.
      return new GetAvailablePaymentMethodsInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()));
    }

    private PaymentOptionsViewModelFactory paymentOptionsViewModelFactory() {
      // The argument order must match the PaymentOptionsViewModelFactory constructor: session
      // guid, sale guid, the get and update sale-session interactors, the available-methods
      // interactor, then the log-event interactor. Both guids are read from the module at the
      // moment of this call.
      return new PaymentOptionsViewModelFactory(PaymentOptionsModule_ProvideSessionGuidFactory.provideSessionGuid(paymentOptionsModule), PaymentOptionsModule_ProvideSaleGuidFactory.provideSaleGuid(paymentOptionsModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), getAvailablePaymentMethodsInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(PaymentOptionsFragment paymentOptionsFragment) {
      injectPaymentOptionsFragment(paymentOptionsFragment);
    }

    private PaymentOptionsFragment injectPaymentOptionsFragment(
        PaymentOptionsFragment instance) {
      PaymentOptionsFragment_MembersInjector.injectViewModelFactory(instance, paymentOptionsViewModelFactory());
      return instance;
    }
  }
}

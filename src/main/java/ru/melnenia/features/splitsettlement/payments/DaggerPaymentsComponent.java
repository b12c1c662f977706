/*
 * Builds the shared payments graph for four screens: PaymentsFragment and the options,
 * amount-entry and result bottom sheets. create() validates CoreAppComponent and
 * SplitSettlementModule and stores them in PaymentsComponentImpl. Each inject overload routes to a
 * private helper that builds a fresh PaymentsViewModelFactory and sets it through that fragment's
 * members injector. Because nothing is cached, the four screens each receive a separate view-model
 * factory object, though all are built from the same module guids and CoreAppComponent.
 */
package ru.melnenia.features.splitsettlement.payments;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor;
import ru.melnenia.features.splitsettlement.SplitSettlementModule;
import ru.melnenia.features.splitsettlement.SplitSettlementModule_ProvideSaleGuidFactory;
import ru.melnenia.features.splitsettlement.SplitSettlementModule_ProvideSessionGuidFactory;

public final class DaggerPaymentsComponent {
  private DaggerPaymentsComponent() {
  }

  public static PaymentsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentsComponent.Factory {
    @Override
    public PaymentsComponent create(CoreAppComponent coreAppComponent,
        SplitSettlementModule splitSettlementModule) {
      // Null arguments are rejected with a NullPointerException at creation, before any fragment
      // is injected.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(splitSettlementModule);
      return new PaymentsComponentImpl(splitSettlementModule, coreAppComponent);
    }
  }

  private static final class PaymentsComponentImpl implements PaymentsComponent {
    private final PaymentsComponentImpl paymentsComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final SplitSettlementModule splitSettlementModule;

    private PaymentsComponentImpl(SplitSettlementModule splitSettlementModule,
        CoreAppComponent coreAppComponent) {


      this.splitSettlementModule = splitSettlementModule;
      this.coreAppComponent = coreAppComponent;
    }

    private GetAvailablePaymentMethodsInteractor getAvailablePaymentMethodsInteractor() {
      // Built the same way as in the bottom-sheet component: a new interactor on each call from
      // the outlet and role interactors, with a null from CoreAppComponent making
      // checkNotNullFromComponent throw.
      return new GetAvailablePaymentMethodsInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()));
    }

    private PaymentsViewModelFactory paymentsViewModelFactory() {
      // The session and sale guids are read from the module on each call. The seven constructor
      // arguments come in a fixed order, with loadTransactionsForPaymentPartInteractor between the
      // update-session and available-methods interactors.
      return new PaymentsViewModelFactory(SplitSettlementModule_ProvideSessionGuidFactory.provideSessionGuid(splitSettlementModule), SplitSettlementModule_ProvideSaleGuidFactory.provideSaleGuid(splitSettlementModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.loadTransactionsForPaymentPartInteractor()), getAvailablePaymentMethodsInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(PaymentsFragment paymentsFragment) {
      injectPaymentsFragment(paymentsFragment);
    }

    @Override
    public void inject(PaymentOptionsBottomSheetFragment paymentOptionsBottomSheetFragment) {
      // PaymentOptionsBottomSheetFragment can be injected either here or by
      // DaggerPaymentOptionsBottomSheetComponent, and both paths build a PaymentsViewModelFactory
      // from the same sources in the same order.
      injectPaymentOptionsBottomSheetFragment(paymentOptionsBottomSheetFragment);
    }

    @Override
    public void inject(
        EnterPaymentAmountBottomSheetFragment enterPaymentAmountBottomSheetFragment) {
      injectEnterPaymentAmountBottomSheetFragment(enterPaymentAmountBottomSheetFragment);
    }

    @Override
    public void inject(PaymentResultBottomSheetFragment paymentResultBottomSheetFragment) {
      injectPaymentResultBottomSheetFragment(paymentResultBottomSheetFragment);
    }

    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      // Each helper calls paymentsViewModelFactory() anew, so injecting the same fragment twice
      // replaces its field with a new factory instance.
      PaymentsFragment_MembersInjector.injectViewModelFactory(instance, paymentsViewModelFactory());
      return instance;
    }

    private PaymentOptionsBottomSheetFragment injectPaymentOptionsBottomSheetFragment(
        PaymentOptionsBottomSheetFragment instance) {
      PaymentOptionsBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, paymentsViewModelFactory());
      return instance;
    }

    private EnterPaymentAmountBottomSheetFragment injectEnterPaymentAmountBottomSheetFragment(
        EnterPaymentAmountBottomSheetFragment instance) {
      EnterPaymentAmountBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, paymentsViewModelFactory());
      return instance;
    }

    private PaymentResultBottomSheetFragment injectPaymentResultBottomSheetFragment(
        PaymentResultBottomSheetFragment instance) {
      PaymentResultBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, paymentsViewModelFactory());
      return instance;
    }
  }
}

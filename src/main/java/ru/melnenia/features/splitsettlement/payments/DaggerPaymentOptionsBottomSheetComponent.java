/*
 * Wires PaymentOptionsBottomSheetFragment for the payments flow. factory().create checks
 * CoreAppComponent and SplitSettlementModule for null and wraps them in
 * PaymentOptionsBottomSheetComponentImpl. On inject, that implementation builds a new
 * PaymentsViewModelFactory from the module's session and sale guids plus interactors taken from
 * CoreAppComponent, and hands it to the fragment's members injector. No instance is kept between
 * calls, so each injection gets its own factory and its own available-payment-methods interactor.
 */
package ru.melnenia.features.splitsettlement.payments;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor;
import ru.melnenia.features.splitsettlement.SplitSettlementModule;
import ru.melnenia.features.splitsettlement.SplitSettlementModule_ProvideSaleGuidFactory;
import ru.melnenia.features.splitsettlement.SplitSettlementModule_ProvideSessionGuidFactory;

public final class DaggerPaymentOptionsBottomSheetComponent {
  private DaggerPaymentOptionsBottomSheetComponent() {
  }

  public static PaymentOptionsBottomSheetComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentOptionsBottomSheetComponent.Factory {
    @Override
    public PaymentOptionsBottomSheetComponent create(CoreAppComponent coreAppComponent,
        SplitSettlementModule splitSettlementModule) {
      // Null arguments are rejected here with a NullPointerException, so the later provision
      // methods can dereference both fields without further checks.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(splitSettlementModule);
      return new PaymentOptionsBottomSheetComponentImpl(splitSettlementModule, coreAppComponent);
    }
  }

  private static final class PaymentOptionsBottomSheetComponentImpl implements PaymentOptionsBottomSheetComponent {
    private final PaymentOptionsBottomSheetComponentImpl paymentOptionsBottomSheetComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final SplitSettlementModule splitSettlementModule;

    private PaymentOptionsBottomSheetComponentImpl(SplitSettlementModule splitSettlementModule,
        CoreAppComponent coreAppComponent) {


      this.splitSettlementModule = splitSettlementModule;
      this.coreAppComponent = coreAppComponent;
    }

    private GetAvailablePaymentMethodsInteractor getAvailablePaymentMethodsInteractor() {
      // A new interactor is constructed on each call from the current outlet and current role
      // interactors, each of which must be non-null or checkNotNullFromComponent throws.
      return new GetAvailablePaymentMethodsInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()));
    }

    private PaymentsViewModelFactory paymentsViewModelFactory() {
      // Unlike the payment-options component, this factory also needs
      // loadTransactionsForPaymentPartInteractor, placed fifth between the update-session
      // interactor and the available-methods interactor. The guids come from SplitSettlementModule
      // rather than from a screen-specific module.
      return new PaymentsViewModelFactory(SplitSettlementModule_ProvideSessionGuidFactory.provideSessionGuid(splitSettlementModule), SplitSettlementModule_ProvideSaleGuidFactory.provideSaleGuid(splitSettlementModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.loadTransactionsForPaymentPartInteractor()), getAvailablePaymentMethodsInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(PaymentOptionsBottomSheetFragment paymentOptionsBottomSheetFragment) {
      injectPaymentOptionsBottomSheetFragment(paymentOptionsBottomSheetFragment);
    }

    private PaymentOptionsBottomSheetFragment injectPaymentOptionsBottomSheetFragment(
        PaymentOptionsBottomSheetFragment instance) {
      PaymentOptionsBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, paymentsViewModelFactory());
      return instance;
    }
  }
}

/*
 * Wires the money-operation finalization screens by hand: factory() returns a Factory whose create
 * rejects null arguments and builds the component from the core app component and the feature
 * module. The component caches nothing; each inject call builds a new view-model factory from two
 * module-provided strings and six core services. The full fragment also receives new positions and
 * QR-code adapters plus an item decoration assembled from two resource-based delegates, while the
 * short fragment receives only the view-model factory.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationFinalizationFragment;
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationFinalizationFragment_MembersInjector;
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationFinalizationViewModelFactory;
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationShortFinalizationFragment;
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationShortFinalizationFragment_MembersInjector;
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.PaymentPositionsAdapter;
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.QrCodesAdapter;
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration.ConcatItemDecoration;
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration.PaymentPositionsItemDecorationDelegate;
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration.QrCodesConcatItemDecorationDelegate;

public final class DaggerMoneyOperationFinalizationComponent {
  private DaggerMoneyOperationFinalizationComponent() {
  }

  public static MoneyOperationFinalizationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MoneyOperationFinalizationComponent.Factory {
    @Override
    public MoneyOperationFinalizationComponent create(CoreAppComponent coreAppComponent,
        MoneyOperationFinalizationModule moneyOperationFinalizationModule) {
      // Dagger's checkNotNull throws a NullPointerException here, so a missing argument fails at
      // creation instead of later inside a provider method.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(moneyOperationFinalizationModule);
      return new MoneyOperationFinalizationComponentImpl(moneyOperationFinalizationModule, coreAppComponent);
    }
  }

  private static final class MoneyOperationFinalizationComponentImpl implements MoneyOperationFinalizationComponent {
    private final CoreAppComponent coreAppComponent;

    private final MoneyOperationFinalizationComponentImpl moneyOperationFinalizationComponentImpl = this;

    private final MoneyOperationFinalizationModule moneyOperationFinalizationModule;

    private MoneyOperationFinalizationComponentImpl(
        MoneyOperationFinalizationModule moneyOperationFinalizationModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.moneyOperationFinalizationModule = moneyOperationFinalizationModuleParam;
    }

    /**
     * Builds a new factory on each call, so no two injections share one; the argument order must
     * match the factory constructor: sale guid, session guid, then the sale session, outlet, bank
     * transaction, quick payments transaction, slip-printing availability and event logging
     * services from the core component.
     */
    private MoneyOperationFinalizationViewModelFactory moneyOperationFinalizationViewModelFactory(
        ) {
      return new MoneyOperationFinalizationViewModelFactory(MoneyOperationFinalizationModule_ProvideSaleGuidFactory.provideSaleGuid(moneyOperationFinalizationModule), MoneyOperationFinalizationModule_ProvideSessionGuidFactory.provideSessionGuid(moneyOperationFinalizationModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getBankTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getQuickPaymentsTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.isPrintSlipReceiptAvailable()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private PaymentPositionsItemDecorationDelegate paymentPositionsItemDecorationDelegate() {
      // Both decoration delegates take resources from the core component, and each call returns a
      // new delegate.
      return new PaymentPositionsItemDecorationDelegate(Preconditions.checkNotNullFromComponent(coreAppComponent.resources()));
    }

    private QrCodesConcatItemDecorationDelegate qrCodesConcatItemDecorationDelegate() {
      return new QrCodesConcatItemDecorationDelegate(Preconditions.checkNotNullFromComponent(coreAppComponent.resources()));
    }

    private ConcatItemDecoration concatItemDecoration() {
      // The payment-positions delegate is the first constructor argument and the QR-codes delegate
      // the second.
      return new ConcatItemDecoration(paymentPositionsItemDecorationDelegate(), qrCodesConcatItemDecorationDelegate());
    }

    @Override
    public void inject(MoneyOperationFinalizationFragment fragment) {
      injectMoneyOperationFinalizationFragment(fragment);
    }

    @Override
    public void inject(MoneyOperationShortFinalizationFragment fragment) {
      injectMoneyOperationShortFinalizationFragment(fragment);
    }

    private MoneyOperationFinalizationFragment injectMoneyOperationFinalizationFragment(
        MoneyOperationFinalizationFragment instance) {
      // Fields are assigned on an already constructed fragment, so injection must happen before
      // the fragment reads any of them.
      MoneyOperationFinalizationFragment_MembersInjector.injectViewModelFactory(instance, moneyOperationFinalizationViewModelFactory());
      // Each injection gets new adapters built with no arguments.
      MoneyOperationFinalizationFragment_MembersInjector.injectPaymentPositionsAdapter(instance, new PaymentPositionsAdapter());
      MoneyOperationFinalizationFragment_MembersInjector.injectQrCodesAdapter(instance, new QrCodesAdapter());
      MoneyOperationFinalizationFragment_MembersInjector.injectConcatItemDecoration(instance, concatItemDecoration());
      return instance;
    }

    private MoneyOperationShortFinalizationFragment injectMoneyOperationShortFinalizationFragment(
        MoneyOperationShortFinalizationFragment instance) {
      // Same view-model factory setup as the full fragment, but without adapters or decoration.
      MoneyOperationShortFinalizationFragment_MembersInjector.injectViewModelFactory(instance, moneyOperationFinalizationViewModelFactory());
      return instance;
    }
  }
}

/*
 * Provider-backed factory for PaymentDecisionViewModelFactory. It holds seven providers: the sale
 * guid, the settlement mode, and five sale and session interactors. get() resolves each provider
 * and passes the values to newInstance, which calls the constructor, so every get() returns a new
 * object. create only wraps the providers. DaggerPaymentDecisionComponent does not use this class;
 * it calls the constructor itself.
 */
package ru.melnenia.features.paymentdecision;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.tools.SettlementMode;

public final class PaymentDecisionViewModelFactory_Factory implements Factory<PaymentDecisionViewModelFactory> {
  /**
   * The only String dependency, so the compiler would not catch a mix-up in its position if
   * another String parameter were ever added.
   */
  private final Provider<String> saleGuidProvider;

  private final Provider<SettlementMode> settlementModeProvider;

  private final Provider<IListSaleSessionsInteractor> sessionInteractorProvider;

  private final Provider<ICreateSaleSessionInteractor> createSessionInteractorProvider;

  private final Provider<IDeleteSaleSessionInteractor> deleteSessionsInteractorProvider;

  private final Provider<ReadSaleInteractor> saleInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  /**
   * Stores the providers as given; nothing is resolved until get() is called.
   */
  public PaymentDecisionViewModelFactory_Factory(Provider<String> saleGuidProvider,
      Provider<SettlementMode> settlementModeProvider,
      Provider<IListSaleSessionsInteractor> sessionInteractorProvider,
      Provider<ICreateSaleSessionInteractor> createSessionInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSessionsInteractorProvider,
      Provider<ReadSaleInteractor> saleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    this.saleGuidProvider = saleGuidProvider;
    this.settlementModeProvider = settlementModeProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.createSessionInteractorProvider = createSessionInteractorProvider;
    this.deleteSessionsInteractorProvider = deleteSessionsInteractorProvider;
    this.saleInteractorProvider = saleInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
  }

  @Override
  public PaymentDecisionViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // throws, the providers after it are never called and no factory is built.
    return newInstance(saleGuidProvider.get(), settlementModeProvider.get(), sessionInteractorProvider.get(), createSessionInteractorProvider.get(), deleteSessionsInteractorProvider.get(), saleInteractorProvider.get(), updateSaleInteractorProvider.get());
  }

  /**
   * Same as the constructor; it exists so that callers can build this factory through a static
   * method.
   */
  public static PaymentDecisionViewModelFactory_Factory create(
      Provider<String> saleGuidProvider, Provider<SettlementMode> settlementModeProvider,
      Provider<IListSaleSessionsInteractor> sessionInteractorProvider,
      Provider<ICreateSaleSessionInteractor> createSessionInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSessionsInteractorProvider,
      Provider<ReadSaleInteractor> saleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    return new PaymentDecisionViewModelFactory_Factory(saleGuidProvider, settlementModeProvider, sessionInteractorProvider, createSessionInteractorProvider, deleteSessionsInteractorProvider, saleInteractorProvider, updateSaleInteractorProvider);
  }

  /**
   * The parameter order must match the PaymentDecisionViewModelFactory constructor. Six of the
   * seven types differ, so most swaps fail to compile.
   */
  public static PaymentDecisionViewModelFactory newInstance(String saleGuid,
      SettlementMode settlementMode, IListSaleSessionsInteractor sessionInteractor,
      ICreateSaleSessionInteractor createSessionInteractor,
      IDeleteSaleSessionInteractor deleteSessionsInteractor, ReadSaleInteractor saleInteractor,
      UpdateSaleInteractor updateSaleInteractor) {
    return new PaymentDecisionViewModelFactory(saleGuid, settlementMode, sessionInteractor, createSessionInteractor, deleteSessionsInteractor, saleInteractor, updateSaleInteractor);
  }
}

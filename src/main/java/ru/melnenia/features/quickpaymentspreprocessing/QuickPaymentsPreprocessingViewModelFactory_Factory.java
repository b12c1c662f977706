/*
 * Creates QuickPaymentsPreprocessingViewModelFactory from five Providers for Dagger. The static
 * newInstance performs the actual construction, and the component can also call it directly with
 * ready values.
 */
package ru.melnenia.features.quickpaymentspreprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.quickpayments.GetOrCreateRequestGuidForQuickPaymentsInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor;

public final class QuickPaymentsPreprocessingViewModelFactory_Factory implements Factory<QuickPaymentsPreprocessingViewModelFactory> {
  /**
   * The five providers are held in the same order as the constructor parameters of the view-model
   * factory, and get and newInstance depend on that order.
   */
  private final Provider<QuickPaymentsPreprocessingFeature.Params> paramsProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<QuickPaymentsTransactionParamsFactory> transactionParamsFactoryProvider;

  private final Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider;

  private final Provider<GetOrCreateRequestGuidForQuickPaymentsInteractor> getOrCreateRequestGuidForQuickPaymentsInteractorProvider;

  public QuickPaymentsPreprocessingViewModelFactory_Factory(
      Provider<QuickPaymentsPreprocessingFeature.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<QuickPaymentsTransactionParamsFactory> transactionParamsFactoryProvider,
      Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider,
      Provider<GetOrCreateRequestGuidForQuickPaymentsInteractor> getOrCreateRequestGuidForQuickPaymentsInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.transactionParamsFactoryProvider = transactionParamsFactoryProvider;
    this.getQuickPaymentsTransactionInteractorProvider = getQuickPaymentsTransactionInteractorProvider;
    this.getOrCreateRequestGuidForQuickPaymentsInteractorProvider = getOrCreateRequestGuidForQuickPaymentsInteractorProvider;
  }

  @Override
  public QuickPaymentsPreprocessingViewModelFactory get() {
    // Calls get on every provider each time, in field order, so each call builds a new view-model
    // factory from whatever the providers return.
    return newInstance(paramsProvider.get(), getSaleSessionInteractorProvider.get(), transactionParamsFactoryProvider.get(), getQuickPaymentsTransactionInteractorProvider.get(), getOrCreateRequestGuidForQuickPaymentsInteractorProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static QuickPaymentsPreprocessingViewModelFactory_Factory create(
      Provider<QuickPaymentsPreprocessingFeature.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<QuickPaymentsTransactionParamsFactory> transactionParamsFactoryProvider,
      Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider,
      Provider<GetOrCreateRequestGuidForQuickPaymentsInteractor> getOrCreateRequestGuidForQuickPaymentsInteractorProvider) {
    return new QuickPaymentsPreprocessingViewModelFactory_Factory(paramsProvider, getSaleSessionInteractorProvider, transactionParamsFactoryProvider, getQuickPaymentsTransactionInteractorProvider, getOrCreateRequestGuidForQuickPaymentsInteractorProvider);
  }

  /**
   * Passes the arguments straight to the constructor without null checks. Reordering parameters of
   * the same type here would silently swap dependencies.
   */
  public static QuickPaymentsPreprocessingViewModelFactory newInstance(
      QuickPaymentsPreprocessingFeature.Params params,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      QuickPaymentsTransactionParamsFactory transactionParamsFactory,
      GetQuickPaymentsTransactionInteractor getQuickPaymentsTransactionInteractor,
      GetOrCreateRequestGuidForQuickPaymentsInteractor getOrCreateRequestGuidForQuickPaymentsInteractor) {
    return new QuickPaymentsPreprocessingViewModelFactory(params, getSaleSessionInteractor, transactionParamsFactory, getQuickPaymentsTransactionInteractor, getOrCreateRequestGuidForQuickPaymentsInteractor);
  }
}

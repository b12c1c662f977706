/*
 * Creates QuickPaymentPostProcessingViewModelFactory objects from four Providers: Params plus the
 * get-session, update-session and quick-payments-transaction interactors. get pulls one value from
 * each provider in that order and passes them to newInstance, which calls the constructor. create
 * and the constructor only store the providers. Each get call builds a new factory object.
 */
package ru.melnenia.features.quickpaymentpostprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor;

public final class QuickPaymentPostProcessingViewModelFactory_Factory implements Factory<QuickPaymentPostProcessingViewModelFactory> {
  /**
   * Providers are held rather than values, so each value is fetched only when get runs.
   */
  private final Provider<QuickPaymentPostProcessingViewModel.Params> paramsProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider;

  public QuickPaymentPostProcessingViewModelFactory_Factory(
      Provider<QuickPaymentPostProcessingViewModel.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.getQuickPaymentsTransactionInteractorProvider = getQuickPaymentsTransactionInteractorProvider;
  }

  @Override
  public QuickPaymentPostProcessingViewModelFactory get() {
    // Each provider is called exactly once per get, in field order. A provider that builds new
    // objects therefore yields fresh ones for every factory created.
    return newInstance(paramsProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), getQuickPaymentsTransactionInteractorProvider.get());
  }

  public static QuickPaymentPostProcessingViewModelFactory_Factory create(
      Provider<QuickPaymentPostProcessingViewModel.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider) {
    return new QuickPaymentPostProcessingViewModelFactory_Factory(paramsProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, getQuickPaymentsTransactionInteractorProvider);
  }

  public static QuickPaymentPostProcessingViewModelFactory newInstance(
      QuickPaymentPostProcessingViewModel.Params params, IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      GetQuickPaymentsTransactionInteractor getQuickPaymentsTransactionInteractor) {
    // DaggerQuickPaymentPostProcessingComponent calls this same constructor directly with the same
    // four values, so a change to the constructor's parameters affects both paths.
    return new QuickPaymentPostProcessingViewModelFactory(params, getSaleSessionInteractor, updateSaleSessionInteractor, getQuickPaymentsTransactionInteractor);
  }
}

/*
 * Creates QuickPaymentPostProcessingViewModel instances from four Providers holding Params and the
 * get-session, update-session and quick-payments-transaction interactors. get asks each provider
 * once, in that order, and hands the values to newInstance, which calls the view model's
 * constructor. Each get therefore returns a new view model. It takes the same four inputs as
 * QuickPaymentPostProcessingViewModelFactory_Factory but builds the view model itself rather than
 * its factory.
 */
package ru.melnenia.features.quickpaymentpostprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor;

public final class QuickPaymentPostProcessingViewModel_Factory implements Factory<QuickPaymentPostProcessingViewModel> {
  /**
   * Holding providers defers fetching each dependency until get runs, rather than at construction.
   */
  private final Provider<QuickPaymentPostProcessingViewModel.Params> paramsProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider;

  public QuickPaymentPostProcessingViewModel_Factory(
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
  public QuickPaymentPostProcessingViewModel get() {
    // No instance is cached: two get calls produce two separate view models, each with values
    // freshly taken from the providers.
    return newInstance(paramsProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), getQuickPaymentsTransactionInteractorProvider.get());
  }

  public static QuickPaymentPostProcessingViewModel_Factory create(
      Provider<QuickPaymentPostProcessingViewModel.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetQuickPaymentsTransactionInteractor> getQuickPaymentsTransactionInteractorProvider) {
    return new QuickPaymentPostProcessingViewModel_Factory(paramsProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, getQuickPaymentsTransactionInteractorProvider);
  }

  public static QuickPaymentPostProcessingViewModel newInstance(
      QuickPaymentPostProcessingViewModel.Params params,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      GetQuickPaymentsTransactionInteractor getQuickPaymentsTransactionInteractor) {
    // The component shown in DaggerQuickPaymentPostProcessingComponent does not call this; its
    // fragment receives the view model factory instead.
    return new QuickPaymentPostProcessingViewModel(params, getSaleSessionInteractor, updateSaleSessionInteractor, getQuickPaymentsTransactionInteractor);
  }
}

/*
 * Builds a SalePostProcessingViewModel from five Providers: Params, the list, get and update
 * sale-session interactors, and the update-sale interactor. get() takes one value from each and
 * passes them to newInstance, which constructs the view model. No instance is kept, so every get()
 * produces a new view model.
 */
package ru.melnenia.features.salepostprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class SalePostProcessingViewModel_Factory implements Factory<SalePostProcessingViewModel> {
  /**
   * Fields and constructor parameters follow the view model's constructor order, with the list
   * interactor right after Params, unlike SalePostProcessingViewModelFactory_Factory.
   */
  private final Provider<SalePostProcessingViewModel.Params> paramsProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  public SalePostProcessingViewModel_Factory(
      Provider<SalePostProcessingViewModel.Params> paramsProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.listSaleSessionsInteractorProvider = listSaleSessionsInteractorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
  }

  @Override
  public SalePostProcessingViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in this order: params, list,
    // get, update, update-sale. An exception from one stops the calls after it.
    return newInstance(paramsProvider.get(), listSaleSessionsInteractorProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), updateSaleInteractorProvider.get());
  }

  /**
   * create only stores the providers; nothing is fetched until get() is called.
   */
  public static SalePostProcessingViewModel_Factory create(
      Provider<SalePostProcessingViewModel.Params> paramsProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    return new SalePostProcessingViewModel_Factory(paramsProvider, listSaleSessionsInteractorProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, updateSaleInteractorProvider);
  }

  public static SalePostProcessingViewModel newInstance(SalePostProcessingViewModel.Params params,
      IListSaleSessionsInteractor listSaleSessionsInteractor,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      UpdateSaleInteractor updateSaleInteractor) {
    // Each call builds a fresh view model from the values given; none of them is checked for null
    // here.
    return new SalePostProcessingViewModel(params, listSaleSessionsInteractor, getSaleSessionInteractor, updateSaleSessionInteractor, updateSaleInteractor);
  }
}

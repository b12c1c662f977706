/*
 * Builds a SalePostProcessingViewModelFactory from five Providers: Params, the get, update and
 * list sale-session interactors, and the update-sale interactor. get() pulls one value from each
 * provider and passes them to newInstance, which the component can also call directly with ready
 * values. No result is cached, so each get() yields a new factory.
 */
package ru.melnenia.features.salepostprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class SalePostProcessingViewModelFactory_Factory implements Factory<SalePostProcessingViewModelFactory> {
  /**
   * Each provider is kept rather than its value, so values are fetched when get() runs, not when
   * this factory is built.
   */
  private final Provider<SalePostProcessingViewModel.Params> paramsProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  public SalePostProcessingViewModelFactory_Factory(
      Provider<SalePostProcessingViewModel.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.listSaleSessionsInteractorProvider = listSaleSessionsInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
  }

  @Override
  public SalePostProcessingViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, params
    // first and update-sale last. If one throws, the ones after it are not called.
    return newInstance(paramsProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), listSaleSessionsInteractorProvider.get(), updateSaleInteractorProvider.get());
  }

  public static SalePostProcessingViewModelFactory_Factory create(
      Provider<SalePostProcessingViewModel.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    return new SalePostProcessingViewModelFactory_Factory(paramsProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, listSaleSessionsInteractorProvider, updateSaleInteractorProvider);
  }

  /**
   * Parameter order matches the SalePostProcessingViewModelFactory constructor and differs from
   * SalePostProcessingViewModel_Factory, which takes the list interactor second. Swapping two
   * interactors of different types would not compile, but callers must still follow this order.
   */
  public static SalePostProcessingViewModelFactory newInstance(
      SalePostProcessingViewModel.Params params, IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      IListSaleSessionsInteractor listSaleSessionsInteractor,
      UpdateSaleInteractor updateSaleInteractor) {
    return new SalePostProcessingViewModelFactory(params, getSaleSessionInteractor, updateSaleSessionInteractor, listSaleSessionsInteractor, updateSaleInteractor);
  }
}

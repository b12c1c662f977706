/*
 * Builds a FiscalProvideCorrectionDataViewModelFactory from four providers. get pulls one value
 * from each provider in order and passes them to newInstance, while create only wraps the
 * providers. The component in this package calls the view-model factory's constructor directly
 * instead.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class FiscalProvideCorrectionDataViewModelFactory_Factory implements Factory<FiscalProvideCorrectionDataViewModelFactory> {
  private final Provider<String> sessionGuidProvider;

  private final Provider<String> saleGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  public FiscalProvideCorrectionDataViewModelFactory_Factory(
      Provider<String> sessionGuidProvider, Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    this.sessionGuidProvider = sessionGuidProvider;
    this.saleGuidProvider = saleGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
  }

  @Override
  public FiscalProvideCorrectionDataViewModelFactory get() {
    // The providers are read in parameter order on every call, so each get yields a new factory
    // built from whatever they return at that moment.
    return newInstance(sessionGuidProvider.get(), saleGuidProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get());
  }

  public static FiscalProvideCorrectionDataViewModelFactory_Factory create(
      Provider<String> sessionGuidProvider, Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    // Holds the providers without calling them; no value is resolved until get runs.
    return new FiscalProvideCorrectionDataViewModelFactory_Factory(sessionGuidProvider, saleGuidProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider);
  }

  public static FiscalProvideCorrectionDataViewModelFactory newInstance(String sessionGuid,
      String saleGuid, IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor) {
    // sessionGuid and saleGuid share the String type, so the compiler cannot catch them being
    // passed in swapped order; keep the session guid first.
    return new FiscalProvideCorrectionDataViewModelFactory(sessionGuid, saleGuid, getSaleSessionInteractor, updateSaleSessionInteractor);
  }
}

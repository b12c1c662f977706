/*
 * Builds MarksScanningViewModelFactory instances from eight providers, one per constructor
 * argument: the sale and session GUIDs, four sale and session interactors, the quantity formatter
 * and the preferred scan type detector. create only stores the providers. Each get pulls one value
 * from every provider in constructor order and hands them to newInstance, the single place here
 * that calls the constructor. Nothing is cached, so two get calls give two factories, each holding
 * whatever the providers returned at that moment.
 */
package ru.melnenia.features.marksscanningnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.tools.QuantityFormatter;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class MarksScanningViewModelFactory_Factory implements Factory<MarksScanningViewModelFactory> {
  /**
   * Two providers share the type Provider<String>, so only their position tells the sale GUID from
   * the session GUID. Swapping them in create still compiles but mixes up the two ids.
   */
  private final Provider<String> saleGuidProvider;

  private final Provider<String> sessionGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<QuantityFormatter> quantityFormatterProvider;

  private final Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider;

  public MarksScanningViewModelFactory_Factory(Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<QuantityFormatter> quantityFormatterProvider,
      Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider) {
    this.saleGuidProvider = saleGuidProvider;
    this.sessionGuidProvider = sessionGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.deleteSaleSessionInteractorProvider = deleteSaleSessionInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.quantityFormatterProvider = quantityFormatterProvider;
    this.preferredScanTypeDetectorProvider = preferredScanTypeDetectorProvider;
  }

  @Override
  public MarksScanningViewModelFactory get() {
    // The providers are asked in declaration order. An exception from one of them stops the
    // remaining calls and no factory is returned.
    return newInstance(saleGuidProvider.get(), sessionGuidProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), deleteSaleSessionInteractorProvider.get(), updateSaleInteractorProvider.get(), quantityFormatterProvider.get(), preferredScanTypeDetectorProvider.get());
  }

  public static MarksScanningViewModelFactory_Factory create(Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<QuantityFormatter> quantityFormatterProvider,
      Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider) {
    // Stores the providers without calling them, so no dependency is created until get.
    return new MarksScanningViewModelFactory_Factory(saleGuidProvider, sessionGuidProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, deleteSaleSessionInteractorProvider, updateSaleInteractorProvider, quantityFormatterProvider, preferredScanTypeDetectorProvider);
  }

  public static MarksScanningViewModelFactory newInstance(String saleGuid, String sessionGuid,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      IDeleteSaleSessionInteractor deleteSaleSessionInteractor,
      UpdateSaleInteractor updateSaleInteractor, QuantityFormatter quantityFormatter,
      PreferredScanTypeDetector preferredScanTypeDetector) {
    // Arguments pass through unchanged, in the order of the constructor's parameters. Callers that
    // already hold the objects can use newInstance directly and skip the providers.
    return new MarksScanningViewModelFactory(saleGuid, sessionGuid, getSaleSessionInteractor, updateSaleSessionInteractor, deleteSaleSessionInteractor, updateSaleInteractor, quantityFormatter, preferredScanTypeDetector);
  }
}

/*
 * Assembles CreateDealPositionByScannedCodeInteractor objects from three other interactors: one
 * that searches goods by barcode, one that creates a deal position for a good, and one that reads
 * a good. The constructor holds a provider for each, get resolves all three on every call, and
 * newInstance passes them to the interactor constructor in that fixed order.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor;
import ru.melnenia.core.interactors.catalog.SearchGoodsByBarcodeInteractor;

public final class CreateDealPositionByScannedCodeInteractor_Factory implements Factory<CreateDealPositionByScannedCodeInteractor> {
  private final Provider<SearchGoodsByBarcodeInteractor> searchGoodsByBarcodeInteractorProvider;

  private final Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider;

  private final Provider<ReadGoodInteractor> readGoodInteractorProvider;

  public CreateDealPositionByScannedCodeInteractor_Factory(
      Provider<SearchGoodsByBarcodeInteractor> searchGoodsByBarcodeInteractorProvider,
      Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider,
      Provider<ReadGoodInteractor> readGoodInteractorProvider) {
    this.searchGoodsByBarcodeInteractorProvider = searchGoodsByBarcodeInteractorProvider;
    this.createDealPositionForGoodInteractorProvider = createDealPositionForGoodInteractorProvider;
    this.readGoodInteractorProvider = readGoodInteractorProvider;
  }

  @Override
  public CreateDealPositionByScannedCodeInteractor get() {
    // The three providers are called left to right: search, create position, read good. A provider
    // that throws stops construction before the later ones are resolved.
    return newInstance(searchGoodsByBarcodeInteractorProvider.get(), createDealPositionForGoodInteractorProvider.get(), readGoodInteractorProvider.get());
  }

  public static CreateDealPositionByScannedCodeInteractor_Factory create(
      Provider<SearchGoodsByBarcodeInteractor> searchGoodsByBarcodeInteractorProvider,
      Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider,
      Provider<ReadGoodInteractor> readGoodInteractorProvider) {
    return new CreateDealPositionByScannedCodeInteractor_Factory(searchGoodsByBarcodeInteractorProvider, createDealPositionForGoodInteractorProvider, readGoodInteractorProvider);
  }

  /**
   * Parameter order here mirrors the interactor constructor; because the three types differ, a
   * reordering fails to compile rather than silently swapping dependencies.
   */
  public static CreateDealPositionByScannedCodeInteractor newInstance(
      SearchGoodsByBarcodeInteractor searchGoodsByBarcodeInteractor,
      CreateDealPositionForGoodInteractor createDealPositionForGoodInteractor,
      ReadGoodInteractor readGoodInteractor) {
    return new CreateDealPositionByScannedCodeInteractor(searchGoodsByBarcodeInteractor, createDealPositionForGoodInteractor, readGoodInteractor);
  }
}

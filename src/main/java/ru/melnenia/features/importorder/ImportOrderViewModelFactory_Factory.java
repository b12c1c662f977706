/*
 * Produces ImportOrderViewModelFactory objects from three interactor Providers. The constructor
 * and the static create store the Providers. get() resolves all three and passes them to
 * newInstance, which calls the ImportOrderViewModelFactory constructor with resolved interactor
 * instances. newInstance can also be used on its own when the interactors already exist.
 */
package ru.melnenia.features.importorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.CreateSaleInteractor;
import ru.melnenia.core.interactors.uom.CreateOrUpdateUomsInteractor;
import ru.melnenia.features.importorder.interactor.ImportSaleInteractor;

public final class ImportOrderViewModelFactory_Factory implements Factory<ImportOrderViewModelFactory> {
  /**
   * Providers are held instead of instances, so each get() resolves them afresh. A new factory may
   * receive new or shared interactors depending on those Providers.
   */
  private final Provider<ImportSaleInteractor> importSaleInteractorProvider;

  private final Provider<CreateSaleInteractor> createSaleInteractorProvider;

  private final Provider<CreateOrUpdateUomsInteractor> createOrUpdateUomsInteractorProvider;

  /**
   * Only stores the three Providers and calls none of them, so building this object resolves no
   * interactor.
   */
  public ImportOrderViewModelFactory_Factory(
      Provider<ImportSaleInteractor> importSaleInteractorProvider,
      Provider<CreateSaleInteractor> createSaleInteractorProvider,
      Provider<CreateOrUpdateUomsInteractor> createOrUpdateUomsInteractorProvider) {
    this.importSaleInteractorProvider = importSaleInteractorProvider;
    this.createSaleInteractorProvider = createSaleInteractorProvider;
    this.createOrUpdateUomsInteractorProvider = createOrUpdateUomsInteractorProvider;
  }

  @Override
  public ImportOrderViewModelFactory get() {
    // Arguments go in the order import-sale, create-sale, create-or-update-UOMs, matching
    // newInstance's parameters. Their types are distinct, so a wrong order is a compile error. If
    // any Provider throws, no factory is built.
    return newInstance(importSaleInteractorProvider.get(), createSaleInteractorProvider.get(), createOrUpdateUomsInteractorProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the same three Providers in the
   * same order.
   */
  public static ImportOrderViewModelFactory_Factory create(
      Provider<ImportSaleInteractor> importSaleInteractorProvider,
      Provider<CreateSaleInteractor> createSaleInteractorProvider,
      Provider<CreateOrUpdateUomsInteractor> createOrUpdateUomsInteractorProvider) {
    return new ImportOrderViewModelFactory_Factory(importSaleInteractorProvider, createSaleInteractorProvider, createOrUpdateUomsInteractorProvider);
  }

  /**
   * Builds the factory from interactors that are already resolved, without touching any Provider.
   */
  public static ImportOrderViewModelFactory newInstance(ImportSaleInteractor importSaleInteractor,
      CreateSaleInteractor createSaleInteractor,
      CreateOrUpdateUomsInteractor createOrUpdateUomsInteractor) {
    return new ImportOrderViewModelFactory(importSaleInteractor, createSaleInteractor, createOrUpdateUomsInteractor);
  }
}

/*
 * Builds SearchSalesLocallyInteractor objects from a sales repository provider and a Prefs
 * provider. get() resolves both providers and passes them, in that order, to newInstance(), which
 * calls the constructor.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.storage.Prefs;

public final class SearchSalesLocallyInteractor_Factory implements Factory<SearchSalesLocallyInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SearchSalesLocallyInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SearchSalesLocallyInteractor get() {
    // A new interactor is built on each call. Whether the repository and Prefs instances are
    // shared between interactors depends on how their providers are bound.
    return newInstance(salesRepositoryProvider.get(), prefsProvider.get());
  }

  public static SearchSalesLocallyInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new SearchSalesLocallyInteractor_Factory(salesRepositoryProvider, prefsProvider);
  }

  /**
   * Argument order matches the constructor: repository first, then Prefs.
   */
  public static SearchSalesLocallyInteractor newInstance(SalesRepository salesRepository,
      Prefs prefs) {
    return new SearchSalesLocallyInteractor(salesRepository, prefs);
  }
}

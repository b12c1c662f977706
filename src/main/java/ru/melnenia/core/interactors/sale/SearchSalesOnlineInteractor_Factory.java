/*
 * Builds SearchSalesOnlineInteractor objects whose single dependency is a
 * SaleWithSessionsRepository. get() pulls the repository from the stored provider and passes it to
 * newInstance(), which calls the constructor.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SaleWithSessionsRepository;

public final class SearchSalesOnlineInteractor_Factory implements Factory<SearchSalesOnlineInteractor> {
  private final Provider<SaleWithSessionsRepository> saleWithSessionsRepositoryProvider;

  public SearchSalesOnlineInteractor_Factory(
      Provider<SaleWithSessionsRepository> saleWithSessionsRepositoryProvider) {
    this.saleWithSessionsRepositoryProvider = saleWithSessionsRepositoryProvider;
  }

  @Override
  public SearchSalesOnlineInteractor get() {
    // The provider is asked on every call, so each interactor receives whatever instance the
    // binding supplies at that moment.
    return newInstance(saleWithSessionsRepositoryProvider.get());
  }

  public static SearchSalesOnlineInteractor_Factory create(
      Provider<SaleWithSessionsRepository> saleWithSessionsRepositoryProvider) {
    return new SearchSalesOnlineInteractor_Factory(saleWithSessionsRepositoryProvider);
  }

  /**
   * Builds the interactor from an existing repository without going through the provider.
   */
  public static SearchSalesOnlineInteractor newInstance(
      SaleWithSessionsRepository saleWithSessionsRepository) {
    return new SearchSalesOnlineInteractor(saleWithSessionsRepository);
  }
}

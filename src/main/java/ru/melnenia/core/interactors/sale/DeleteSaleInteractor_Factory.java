/*
 * Creates DeleteSaleInteractor objects around a SalesRepository taken from a provider on each get
 * call. newInstance builds one directly from a repository, and create builds the factory from a
 * provider. The factory holds no interactor, so repeated get calls return separate objects.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SalesRepository;

public final class DeleteSaleInteractor_Factory implements Factory<DeleteSaleInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  public DeleteSaleInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  @Override
  public DeleteSaleInteractor get() {
    return newInstance(salesRepositoryProvider.get());
  }

  public static DeleteSaleInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider) {
    return new DeleteSaleInteractor_Factory(salesRepositoryProvider);
  }

  public static DeleteSaleInteractor newInstance(SalesRepository salesRepository) {
    return new DeleteSaleInteractor(salesRepository);
  }
}

/*
 * Hands out DeleteAllSalesInteractor objects built on a SalesRepository. The constructor keeps the
 * repository's provider, get resolves it and calls newInstance, and newInstance also serves
 * callers that already hold a repository. A new interactor is constructed on every get call.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SalesRepository;

public final class DeleteAllSalesInteractor_Factory implements Factory<DeleteAllSalesInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  public DeleteAllSalesInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  @Override
  public DeleteAllSalesInteractor get() {
    return newInstance(salesRepositoryProvider.get());
  }

  public static DeleteAllSalesInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider) {
    return new DeleteAllSalesInteractor_Factory(salesRepositoryProvider);
  }

  public static DeleteAllSalesInteractor newInstance(SalesRepository salesRepository) {
    return new DeleteAllSalesInteractor(salesRepository);
  }
}

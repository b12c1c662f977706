/*
 * Produces SetOperationsApiAccessTokenInteractorImpl instances through the Factory interface. The
 * stored OperationsRepository provider is queried inside get(), and newInstance turns that
 * repository into a new interactor. create() is only a static alias for the constructor, so both
 * paths hold the same single provider.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class SetOperationsApiAccessTokenInteractorImpl_Factory implements Factory<SetOperationsApiAccessTokenInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public SetOperationsApiAccessTokenInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOperationsApiAccessTokenInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetOperationsApiAccessTokenInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new SetOperationsApiAccessTokenInteractorImpl_Factory(repositoryProvider);
  }

  public static SetOperationsApiAccessTokenInteractorImpl newInstance(
      OperationsRepository repository) {
    return new SetOperationsApiAccessTokenInteractorImpl(repository);
  }
}

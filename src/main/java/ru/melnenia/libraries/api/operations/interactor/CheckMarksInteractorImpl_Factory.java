/*
 * Creates CheckMarksInteractorImpl objects, which depend only on an OperationsRepository. get()
 * resolves the repository provider and forwards the result to newInstance, which calls the
 * constructor directly.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class CheckMarksInteractorImpl_Factory implements Factory<CheckMarksInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public CheckMarksInteractorImpl_Factory(Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckMarksInteractorImpl get() {
    // A fresh interactor is built on every call, because the factory stores only the provider and
    // never an interactor.
    return newInstance(repositoryProvider.get());
  }

  public static CheckMarksInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new CheckMarksInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * No null check is needed here because a constructor cannot return null.
   */
  public static CheckMarksInteractorImpl newInstance(OperationsRepository repository) {
    return new CheckMarksInteractorImpl(repository);
  }
}

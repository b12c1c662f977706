/*
 * Supplies CreateProfileInteractorImpl instances. Each get() pulls an OperationsRepository from
 * the stored provider and hands it to newInstance, which invokes the constructor directly.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class CreateProfileInteractorImpl_Factory implements Factory<CreateProfileInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public CreateProfileInteractorImpl_Factory(Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateProfileInteractorImpl get() {
    // Each call yields a new interactor, because only the provider is retained.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call to create wraps the given provider in a new factory object.
   */
  public static CreateProfileInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new CreateProfileInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Unlike the module-backed factories, this method has no null check, because a constructor
   * cannot return null.
   */
  public static CreateProfileInteractorImpl newInstance(OperationsRepository repository) {
    return new CreateProfileInteractorImpl(repository);
  }
}

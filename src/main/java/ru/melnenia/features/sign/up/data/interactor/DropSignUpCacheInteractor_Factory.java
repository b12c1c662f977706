/*
 * Builds DropSignUpCacheInteractor objects for Dagger. get() takes a SignUpRepository from the
 * stored provider and hands it to newInstance, so every call yields a new interactor.
 */
package ru.melnenia.features.sign.up.data.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.data.SignUpRepository;

public final class DropSignUpCacheInteractor_Factory implements Factory<DropSignUpCacheInteractor> {
  private final Provider<SignUpRepository> repositoryProvider;

  public DropSignUpCacheInteractor_Factory(Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DropSignUpCacheInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static DropSignUpCacheInteractor_Factory create(
      Provider<SignUpRepository> repositoryProvider) {
    return new DropSignUpCacheInteractor_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the interactor directly, without going through
   * the provider.
   */
  public static DropSignUpCacheInteractor newInstance(SignUpRepository repository) {
    return new DropSignUpCacheInteractor(repository);
  }
}

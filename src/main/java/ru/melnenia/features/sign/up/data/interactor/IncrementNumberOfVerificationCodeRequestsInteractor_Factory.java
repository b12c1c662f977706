/*
 * Builds IncrementNumberOfVerificationCodeRequestsInteractor objects for Dagger from a stored
 * SignUpRepository provider. get() resolves the repository and delegates to newInstance, which can
 * also be called on its own when a repository is already at hand.
 */
package ru.melnenia.features.sign.up.data.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.data.SignUpRepository;

public final class IncrementNumberOfVerificationCodeRequestsInteractor_Factory implements Factory<IncrementNumberOfVerificationCodeRequestsInteractor> {
  private final Provider<SignUpRepository> repositoryProvider;

  public IncrementNumberOfVerificationCodeRequestsInteractor_Factory(
      Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncrementNumberOfVerificationCodeRequestsInteractor get() {
    // Returns a new interactor on each call; whether two interactors share one repository depends
    // only on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static IncrementNumberOfVerificationCodeRequestsInteractor_Factory create(
      Provider<SignUpRepository> repositoryProvider) {
    return new IncrementNumberOfVerificationCodeRequestsInteractor_Factory(repositoryProvider);
  }

  public static IncrementNumberOfVerificationCodeRequestsInteractor newInstance(
      SignUpRepository repository) {
    return new IncrementNumberOfVerificationCodeRequestsInteractor(repository);
  }
}

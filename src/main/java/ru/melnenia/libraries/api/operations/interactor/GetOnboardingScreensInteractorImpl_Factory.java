/*
 * Creates GetOnboardingScreensInteractorImpl objects from an OperationsRepository. get() reads the
 * stored provider on each call and passes the repository to newInstance, which calls the
 * constructor directly.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetOnboardingScreensInteractorImpl_Factory implements Factory<GetOnboardingScreensInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetOnboardingScreensInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnboardingScreensInteractorImpl get() {
    // The factory keeps no interactor, so every call produces a fresh one built on whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetOnboardingScreensInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetOnboardingScreensInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * This method is static so callers holding a repository can skip the provider entirely.
   */
  public static GetOnboardingScreensInteractorImpl newInstance(OperationsRepository repository) {
    return new GetOnboardingScreensInteractorImpl(repository);
  }
}

/*
 * Supplies GetResendVerificationCodeTimerTimeEndInteractor objects. create() wraps a
 * SignUpRepository provider, and each get() pulls a repository from it and constructs a fresh
 * interactor through newInstance.
 */
package ru.melnenia.features.sign.up.data.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.data.SignUpRepository;

public final class GetResendVerificationCodeTimerTimeEndInteractor_Factory implements Factory<GetResendVerificationCodeTimerTimeEndInteractor> {
  private final Provider<SignUpRepository> repositoryProvider;

  public GetResendVerificationCodeTimerTimeEndInteractor_Factory(
      Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetResendVerificationCodeTimerTimeEndInteractor get() {
    // The provider is queried here rather than in the constructor, so building the factory does
    // not yet require a repository to exist.
    return newInstance(repositoryProvider.get());
  }

  public static GetResendVerificationCodeTimerTimeEndInteractor_Factory create(
      Provider<SignUpRepository> repositoryProvider) {
    return new GetResendVerificationCodeTimerTimeEndInteractor_Factory(repositoryProvider);
  }

  public static GetResendVerificationCodeTimerTimeEndInteractor newInstance(
      SignUpRepository repository) {
    return new GetResendVerificationCodeTimerTimeEndInteractor(repository);
  }
}

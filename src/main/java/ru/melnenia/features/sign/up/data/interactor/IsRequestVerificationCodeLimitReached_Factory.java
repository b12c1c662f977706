/*
 * Supplies IsRequestVerificationCodeLimitReached objects. Each get() asks the stored provider for
 * a SignUpRepository and passes it to the constructor via newInstance, yielding a new object per
 * call.
 */
package ru.melnenia.features.sign.up.data.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.data.SignUpRepository;

public final class IsRequestVerificationCodeLimitReached_Factory implements Factory<IsRequestVerificationCodeLimitReached> {
  private final Provider<SignUpRepository> repositoryProvider;

  public IsRequestVerificationCodeLimitReached_Factory(
      Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsRequestVerificationCodeLimitReached get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it only stores the provider and resolves
   * nothing yet.
   */
  public static IsRequestVerificationCodeLimitReached_Factory create(
      Provider<SignUpRepository> repositoryProvider) {
    return new IsRequestVerificationCodeLimitReached_Factory(repositoryProvider);
  }

  public static IsRequestVerificationCodeLimitReached newInstance(SignUpRepository repository) {
    return new IsRequestVerificationCodeLimitReached(repository);
  }
}

/*
 * Supplies CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor instances to Dagger's
 * object graph. The SignUpRepository provider is stored at construction. Each get() resolves a
 * repository from it and passes it to newInstance, which calls the constructor.
 */
package ru.melnenia.features.sign.up.data.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.data.SignUpRepository;

public final class CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor_Factory implements Factory<CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor> {
  /**
   * Queried on every get(), not once at construction, so the repository comes from whatever the
   * graph's binding returns at call time.
   */
  private final Provider<SignUpRepository> repositoryProvider;

  public CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor_Factory(
      Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor_Factory create(
      Provider<SignUpRepository> repositoryProvider) {
    return new CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor_Factory(repositoryProvider);
  }

  public static CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor newInstance(
      SignUpRepository repository) {
    return new CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor(repository);
  }
}

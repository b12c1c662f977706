/*
 * Dagger factory for RegistrationProgressToUiModelMapper. It stores the StringResolver provider
 * from create or the constructor. Each get fetches one resolver and constructs a new mapper via
 * newInstance, so this factory never reuses a mapper.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link RegistrationProgressToUiModelMapper}.
 */
public final class RegistrationProgressToUiModelMapper_Factory implements Factory<RegistrationProgressToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationProgressToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationProgressToUiModelMapper get() {
    // Nothing is cached here, so sharing a single mapper would have to be arranged outside this
    // factory.
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationProgressToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationProgressToUiModelMapper_Factory(stringResolverProvider);
  }

  public static RegistrationProgressToUiModelMapper newInstance(StringResolver stringResolver) {
    return new RegistrationProgressToUiModelMapper(stringResolver);
  }
}

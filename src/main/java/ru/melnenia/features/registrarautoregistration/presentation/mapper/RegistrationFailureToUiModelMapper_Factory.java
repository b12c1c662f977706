/*
 * Supplies RegistrationFailureToUiModelMapper through Dagger. The factory wraps a StringResolver
 * provider given to create. When get runs, it reads a resolver from that provider and hands it to
 * newInstance, returning a mapper built for that call alone.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link RegistrationFailureToUiModelMapper}.
 */
public final class RegistrationFailureToUiModelMapper_Factory implements Factory<RegistrationFailureToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationFailureToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationFailureToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationFailureToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationFailureToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * Static and stateless, so it can be called without a factory instance.
   */
  public static RegistrationFailureToUiModelMapper newInstance(StringResolver stringResolver) {
    return new RegistrationFailureToUiModelMapper(stringResolver);
  }
}

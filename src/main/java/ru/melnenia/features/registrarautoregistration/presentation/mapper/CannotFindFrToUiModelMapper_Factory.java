/*
 * Dagger factory that builds a CannotFindFrToUiModelMapper from a StringResolver. create wraps the
 * resolver provider once. Each get call asks that provider for a resolver and passes it to
 * newInstance, so every get returns a new mapper.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link CannotFindFrToUiModelMapper}.
 */
public final class CannotFindFrToUiModelMapper_Factory implements Factory<CannotFindFrToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public CannotFindFrToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotFindFrToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static CannotFindFrToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotFindFrToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a resolver.
   */
  public static CannotFindFrToUiModelMapper newInstance(StringResolver stringResolver) {
    return new CannotFindFrToUiModelMapper(stringResolver);
  }
}

/*
 * Dagger factory for GettingFrStatusToUiModelMapper. The StringResolver provider passed to create
 * is kept. Each get call obtains a resolver from it and builds the mapper through newInstance, so
 * nothing is cached and every call returns a new instance.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link GettingFrStatusToUiModelMapper}.
 */
public final class GettingFrStatusToUiModelMapper_Factory implements Factory<GettingFrStatusToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public GettingFrStatusToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public GettingFrStatusToUiModelMapper get() {
    // Delegates to newInstance, so creation through the provider and direct creation share one
    // constructor call.
    return newInstance(stringResolverProvider.get());
  }

  public static GettingFrStatusToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new GettingFrStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  public static GettingFrStatusToUiModelMapper newInstance(StringResolver stringResolver) {
    return new GettingFrStatusToUiModelMapper(stringResolver);
  }
}

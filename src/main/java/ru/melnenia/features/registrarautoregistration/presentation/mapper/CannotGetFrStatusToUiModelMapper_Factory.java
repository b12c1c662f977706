/*
 * Supplies CannotGetFrStatusToUiModelMapper instances to Dagger. The factory keeps only the
 * StringResolver provider given to create or to the constructor. get obtains a resolver at call
 * time and builds a new mapper through newInstance, so no mapper is cached here.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link CannotGetFrStatusToUiModelMapper}.
 */
public final class CannotGetFrStatusToUiModelMapper_Factory implements Factory<CannotGetFrStatusToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public CannotGetFrStatusToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotGetFrStatusToUiModelMapper get() {
    // The resolver is fetched on every call, not once at construction.
    return newInstance(stringResolverProvider.get());
  }

  public static CannotGetFrStatusToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotGetFrStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  public static CannotGetFrStatusToUiModelMapper newInstance(StringResolver stringResolver) {
    return new CannotGetFrStatusToUiModelMapper(stringResolver);
  }
}

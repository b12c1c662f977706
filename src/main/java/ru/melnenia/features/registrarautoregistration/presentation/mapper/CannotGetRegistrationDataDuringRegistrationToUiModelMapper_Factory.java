/*
 * Builds CannotGetRegistrationDataDuringRegistrationToUiModelMapper objects for Dagger. A
 * StringResolver provider is stored when the factory is made. get pulls a resolver from it and
 * hands it to the static newInstance, which calls the mapper's constructor, so each get yields a
 * separate mapper.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link CannotGetRegistrationDataDuringRegistrationToUiModelMapper}.
 */
public final class CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory implements Factory<CannotGetRegistrationDataDuringRegistrationToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotGetRegistrationDataDuringRegistrationToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * Can be called directly with a resolver to build the mapper without going through a provider or
   * a factory instance.
   */
  public static CannotGetRegistrationDataDuringRegistrationToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new CannotGetRegistrationDataDuringRegistrationToUiModelMapper(stringResolver);
  }
}

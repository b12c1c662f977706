/*
 * Produces CannotGetRegistrationDataDuringValidationToUiModelMapper for Dagger from a
 * StringResolver provider. The provider is kept as a final field. Each get call reads one resolver
 * from it and constructs a new mapper via newInstance, with no caching in between.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link CannotGetRegistrationDataDuringValidationToUiModelMapper}.
 */
public final class CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory implements Factory<CannotGetRegistrationDataDuringValidationToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotGetRegistrationDataDuringValidationToUiModelMapper get() {
    // Whether two mappers share a resolver depends on what this provider returns on each call;
    // this factory itself asks once per mapper.
    return newInstance(stringResolverProvider.get());
  }

  public static CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory(stringResolverProvider);
  }

  public static CannotGetRegistrationDataDuringValidationToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new CannotGetRegistrationDataDuringValidationToUiModelMapper(stringResolver);
  }
}

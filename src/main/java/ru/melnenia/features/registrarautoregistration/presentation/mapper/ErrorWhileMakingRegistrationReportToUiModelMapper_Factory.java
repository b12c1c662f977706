/*
 * Creates ErrorWhileMakingRegistrationReportToUiModelMapper for injection. The factory stores the
 * StringResolver provider given at construction. get draws a resolver from it and builds the
 * mapper through the static newInstance, so repeated get calls return distinct mappers.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link ErrorWhileMakingRegistrationReportToUiModelMapper}.
 */
public final class ErrorWhileMakingRegistrationReportToUiModelMapper_Factory implements Factory<ErrorWhileMakingRegistrationReportToUiModelMapper> {
  /**
   * Final and set once, so a given factory always uses the same provider.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public ErrorWhileMakingRegistrationReportToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ErrorWhileMakingRegistrationReportToUiModelMapper get() {
    // Any exception from the provider propagates out of get, and no mapper is created in that
    // case.
    return newInstance(stringResolverProvider.get());
  }

  public static ErrorWhileMakingRegistrationReportToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ErrorWhileMakingRegistrationReportToUiModelMapper_Factory(stringResolverProvider);
  }

  public static ErrorWhileMakingRegistrationReportToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new ErrorWhileMakingRegistrationReportToUiModelMapper(stringResolver);
  }
}

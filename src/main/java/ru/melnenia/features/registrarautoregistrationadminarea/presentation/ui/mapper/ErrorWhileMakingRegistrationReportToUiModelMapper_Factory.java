/*
 * Builds ErrorWhileMakingRegistrationReportToUiModelMapper for Dagger. A provider of
 * StringResolver is captured when the factory is created. Each get() resolves that provider and
 * constructs a new mapper through newInstance, the same route used by callers that already have a
 * resolver.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class ErrorWhileMakingRegistrationReportToUiModelMapper_Factory implements Factory<ErrorWhileMakingRegistrationReportToUiModelMapper> {
  /**
   * Unresolved dependency. Nothing is fetched from it until get() runs, so building the factory
   * does not require a resolver to exist yet.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public ErrorWhileMakingRegistrationReportToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ErrorWhileMakingRegistrationReportToUiModelMapper get() {
    // Creates a new mapper on every call. This method does not cache anything.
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

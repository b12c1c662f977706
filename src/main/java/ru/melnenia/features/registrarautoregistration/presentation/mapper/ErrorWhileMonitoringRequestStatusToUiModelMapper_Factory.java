/*
 * Supplies ErrorWhileMonitoringRequestStatusToUiModelMapper objects to the Dagger graph. Its
 * single dependency is a StringResolver provider held from create. get asks that provider for a
 * resolver and passes it to newInstance, building a new mapper per call rather than reusing one.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link ErrorWhileMonitoringRequestStatusToUiModelMapper}.
 */
public final class ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory implements Factory<ErrorWhileMonitoringRequestStatusToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ErrorWhileMonitoringRequestStatusToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * Lets code that already has a StringResolver construct the mapper directly, bypassing the
   * provider.
   */
  public static ErrorWhileMonitoringRequestStatusToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new ErrorWhileMonitoringRequestStatusToUiModelMapper(stringResolver);
  }
}

/*
 * Provides ErrorWhileMonitoringRequestStatusToUiModelMapper instances. Its only input is a
 * StringResolver obtained from the stored provider at the time get() runs. create() and
 * newInstance() expose the two steps separately, either wrapping a provider or constructing from a
 * resolver.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory implements Factory<ErrorWhileMonitoringRequestStatusToUiModelMapper> {
  /**
   * Kept as a provider so the resolver is looked up on each get() instead of being captured once
   * here.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ErrorWhileMonitoringRequestStatusToUiModelMapper get() {
    // Calling get() twice yields two distinct mappers, because newInstance always uses new.
    return newInstance(stringResolverProvider.get());
  }

  public static ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ErrorWhileMonitoringRequestStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  public static ErrorWhileMonitoringRequestStatusToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new ErrorWhileMonitoringRequestStatusToUiModelMapper(stringResolver);
  }
}

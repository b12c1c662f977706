/*
 * Creates RegistrationReportFailureToUiModelMapper instances for Dagger. A StringResolver provider
 * is captured at construction and resolved only when get() is called. newInstance carries out the
 * construction, whether it is reached through get() or called directly.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrationReportFailureToUiModelMapper_Factory implements Factory<RegistrationReportFailureToUiModelMapper> {
  /**
   * Deferred source of the mapper's only dependency. It is not touched until get() runs.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationReportFailureToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationReportFailureToUiModelMapper get() {
    // Creates a new mapper per call, so callers must not rely on getting the same instance twice.
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationReportFailureToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationReportFailureToUiModelMapper_Factory(stringResolverProvider);
  }

  public static RegistrationReportFailureToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new RegistrationReportFailureToUiModelMapper(stringResolver);
  }
}

/*
 * Dagger factory that builds a RegistrationReportFailureToUiModelMapper, whose only dependency is
 * a StringResolver. Each get() call takes a resolver from the held provider and passes it to
 * newInstance, so every call yields a new mapper. create() only wraps a provider.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrationReportFailureToUiModelMapper_Factory implements Factory<RegistrationReportFailureToUiModelMapper> {
  /**
   * The provider is kept instead of a resolved instance, so the resolver is fetched on each get()
   * and its scope is decided by whoever supplied the provider.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationReportFailureToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationReportFailureToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationReportFailureToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationReportFailureToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * This static path skips the provider entirely; get() funnels through it, and any caller that
   * already holds a StringResolver can use it directly.
   */
  public static RegistrationReportFailureToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new RegistrationReportFailureToUiModelMapper(stringResolver);
  }
}

/*
 * Builds RegistrationHasBeenCancelledToUiModelMapper instances for the dependency graph. A
 * StringResolver provider is captured at construction. get takes a resolver from it before calling
 * newInstance, so a new mapper is made on every request.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link RegistrationHasBeenCancelledToUiModelMapper}.
 */
public final class RegistrationHasBeenCancelledToUiModelMapper_Factory implements Factory<RegistrationHasBeenCancelledToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationHasBeenCancelledToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationHasBeenCancelledToUiModelMapper get() {
    // The provider is asked first and construction follows, so an exception from the provider
    // means no mapper is built.
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationHasBeenCancelledToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationHasBeenCancelledToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * The single place in this factory where the mapper is constructed.
   */
  public static RegistrationHasBeenCancelledToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new RegistrationHasBeenCancelledToUiModelMapper(stringResolver);
  }
}

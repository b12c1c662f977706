/*
 * Builds RegistrationFailureToUiModelMapper for Dagger. A stored StringResolver provider is
 * resolved on each get(), and newInstance constructs the mapper, which is also available to
 * callers that already hold a resolver.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrationFailureToUiModelMapper_Factory implements Factory<RegistrationFailureToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationFailureToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationFailureToUiModelMapper get() {
    // Each call yields a separate mapper. This factory does no caching, so sharing one mapper
    // requires scoping elsewhere.
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationFailureToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationFailureToUiModelMapper_Factory(stringResolverProvider);
  }

  public static RegistrationFailureToUiModelMapper newInstance(StringResolver stringResolver) {
    return new RegistrationFailureToUiModelMapper(stringResolver);
  }
}

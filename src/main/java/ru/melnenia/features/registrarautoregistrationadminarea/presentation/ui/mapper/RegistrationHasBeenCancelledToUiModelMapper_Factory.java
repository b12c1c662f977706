/*
 * Provides RegistrationHasBeenCancelledToUiModelMapper to Dagger. The factory keeps a
 * StringResolver provider and resolves it inside get(), then passes the resolver to newInstance,
 * which performs the construction. create is the static way to wrap a provider.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrationHasBeenCancelledToUiModelMapper_Factory implements Factory<RegistrationHasBeenCancelledToUiModelMapper> {
  /**
   * Stored without resolving, so creating the factory never requires a StringResolver.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationHasBeenCancelledToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationHasBeenCancelledToUiModelMapper get() {
    // Resolves the provider and builds a new mapper each time; no instance is reused.
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationHasBeenCancelledToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationHasBeenCancelledToUiModelMapper_Factory(stringResolverProvider);
  }

  public static RegistrationHasBeenCancelledToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new RegistrationHasBeenCancelledToUiModelMapper(stringResolver);
  }
}

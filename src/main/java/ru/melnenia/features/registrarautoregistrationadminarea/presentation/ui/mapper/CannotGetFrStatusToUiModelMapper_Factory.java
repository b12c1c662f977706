/*
 * Supplies CannotGetFrStatusToUiModelMapper to Dagger. Its only dependency is a StringResolver,
 * which is held behind a provider and resolved at construction time, never earlier.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class CannotGetFrStatusToUiModelMapper_Factory implements Factory<CannotGetFrStatusToUiModelMapper> {
  /**
   * Held unresolved so that the resolver is fetched only when a mapper is requested; whether each
   * mapper sees the same resolver depends on how this provider is scoped.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public CannotGetFrStatusToUiModelMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotGetFrStatusToUiModelMapper get() {
    // Goes through newInstance, so both creation paths produce the mapper the same way.
    return newInstance(stringResolverProvider.get());
  }

  public static CannotGetFrStatusToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotGetFrStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  public static CannotGetFrStatusToUiModelMapper newInstance(StringResolver stringResolver) {
    return new CannotGetFrStatusToUiModelMapper(stringResolver);
  }
}

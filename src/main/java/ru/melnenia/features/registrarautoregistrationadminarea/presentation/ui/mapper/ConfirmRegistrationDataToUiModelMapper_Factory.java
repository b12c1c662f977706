/*
 * Supplies ConfirmRegistrationDataToUiModelMapper to Dagger, built from a StringResolver that a
 * stored provider yields when get() runs. The static create and newInstance methods offer the same
 * construction without going through get().
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class ConfirmRegistrationDataToUiModelMapper_Factory implements Factory<ConfirmRegistrationDataToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public ConfirmRegistrationDataToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ConfirmRegistrationDataToUiModelMapper get() {
    // Resolves the provider on every call, so each returned mapper is a new object and may receive
    // whatever resolver the provider hands out at that moment.
    return newInstance(stringResolverProvider.get());
  }

  public static ConfirmRegistrationDataToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ConfirmRegistrationDataToUiModelMapper_Factory(stringResolverProvider);
  }

  public static ConfirmRegistrationDataToUiModelMapper newInstance(StringResolver stringResolver) {
    return new ConfirmRegistrationDataToUiModelMapper(stringResolver);
  }
}

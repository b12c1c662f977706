/*
 * Supplies RegistrationProgressToUiModelMapper for Dagger. Its StringResolver dependency sits
 * behind a provider that is read on every get(), and newInstance turns the resolved value into a
 * new mapper.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrationProgressToUiModelMapper_Factory implements Factory<RegistrationProgressToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationProgressToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationProgressToUiModelMapper get() {
    // Two calls give two mappers. They share a resolver only if the provider returns the same one
    // both times.
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationProgressToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationProgressToUiModelMapper_Factory(stringResolverProvider);
  }

  public static RegistrationProgressToUiModelMapper newInstance(StringResolver stringResolver) {
    return new RegistrationProgressToUiModelMapper(stringResolver);
  }
}

/*
 * Dagger factory for ConfirmRegistrationDataToUiModelMapper. It holds a StringResolver provider
 * supplied through create or the constructor. A get call reads one resolver from that provider and
 * forwards it to newInstance, which returns a freshly built mapper each time.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link ConfirmRegistrationDataToUiModelMapper}.
 */
public final class ConfirmRegistrationDataToUiModelMapper_Factory implements Factory<ConfirmRegistrationDataToUiModelMapper> {
  /**
   * Read only in get, so the provider is not touched until a mapper is requested.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public ConfirmRegistrationDataToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ConfirmRegistrationDataToUiModelMapper get() {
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

/*
 * Produces CannotGetRegistrationDataDuringRegistrationToUiModelMapper for Dagger. A StringResolver
 * provider is stored at construction, and each get() resolves it and hands the result to
 * newInstance. Code that already holds a resolver can call newInstance directly and skip the
 * factory.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory implements Factory<CannotGetRegistrationDataDuringRegistrationToUiModelMapper> {
  /**
   * Stored unresolved, so a StringResolver is obtained only when get() is called, not when this
   * factory is built.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotGetRegistrationDataDuringRegistrationToUiModelMapper get() {
    // Every call returns a newly constructed mapper. Any sharing of the resolver comes from the
    // provider, not from this method.
    return newInstance(stringResolverProvider.get());
  }

  public static CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotGetRegistrationDataDuringRegistrationToUiModelMapper_Factory(stringResolverProvider);
  }

  public static CannotGetRegistrationDataDuringRegistrationToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new CannotGetRegistrationDataDuringRegistrationToUiModelMapper(stringResolver);
  }
}

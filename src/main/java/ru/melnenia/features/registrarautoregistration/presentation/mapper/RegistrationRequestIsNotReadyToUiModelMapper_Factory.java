/*
 * Dagger factory for RegistrationRequestIsNotReadyToUiModelMapper. It stores a StringResolver
 * provider, asks that provider for a resolver on every get(), and builds a new mapper through the
 * static newInstance. The static create() is the entry point that wraps a provider into this
 * factory.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrationRequestIsNotReadyToUiModelMapper_Factory implements Factory<RegistrationRequestIsNotReadyToUiModelMapper> {
  /**
   * This field is the only state the factory has. It is read once per get(), so repeated calls may
   * see different resolvers if the provider hands out new ones.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationRequestIsNotReadyToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationRequestIsNotReadyToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationRequestIsNotReadyToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationRequestIsNotReadyToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * Constructs the mapper from a ready resolver; get() delegates here after unwrapping the
   * provider.
   */
  public static RegistrationRequestIsNotReadyToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new RegistrationRequestIsNotReadyToUiModelMapper(stringResolver);
  }
}

/*
 * Supplies RegistrationRequestIsNotReadyToUiModelMapper to Dagger. The stored StringResolver
 * provider is resolved on each get(), and the resolver is passed to newInstance, which constructs
 * the mapper. create wraps a provider in this factory, while newInstance serves callers that
 * already hold a resolver.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrationRequestIsNotReadyToUiModelMapper_Factory implements Factory<RegistrationRequestIsNotReadyToUiModelMapper> {
  /**
   * The provider is kept unresolved until a mapper is requested, so the factory can exist before
   * any resolver does.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public RegistrationRequestIsNotReadyToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public RegistrationRequestIsNotReadyToUiModelMapper get() {
    // Always returns a newly built mapper. No result from an earlier call is cached or reused.
    return newInstance(stringResolverProvider.get());
  }

  public static RegistrationRequestIsNotReadyToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrationRequestIsNotReadyToUiModelMapper_Factory(stringResolverProvider);
  }

  public static RegistrationRequestIsNotReadyToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new RegistrationRequestIsNotReadyToUiModelMapper(stringResolver);
  }
}

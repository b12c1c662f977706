/*
 * Builds CannotGetRegistrationDataDuringValidationToUiModelMapper for Dagger from a single
 * StringResolver dependency. create wraps a provider in this factory. get resolves that provider
 * each time it runs, and newInstance performs the actual construction.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory implements Factory<CannotGetRegistrationDataDuringValidationToUiModelMapper> {
  /**
   * The mapper's only input. Reading it in get() rather than in the constructor postpones
   * obtaining the resolver until a mapper is needed.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotGetRegistrationDataDuringValidationToUiModelMapper get() {
    // Each call constructs a separate mapper. Callers that need one shared instance must scope it
    // outside this factory.
    return newInstance(stringResolverProvider.get());
  }

  public static CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotGetRegistrationDataDuringValidationToUiModelMapper_Factory(stringResolverProvider);
  }

  public static CannotGetRegistrationDataDuringValidationToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new CannotGetRegistrationDataDuringValidationToUiModelMapper(stringResolver);
  }
}

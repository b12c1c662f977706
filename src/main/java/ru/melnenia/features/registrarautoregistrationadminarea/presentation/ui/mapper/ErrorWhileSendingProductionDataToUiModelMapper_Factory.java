/*
 * Supplies ErrorWhileSendingProductionDataToUiModelMapper to Dagger. The stored StringResolver
 * provider is resolved inside get(), and newInstance constructs the mapper from the result. Each
 * request therefore produces its own mapper. Whether the resolver behind it is shared is up to how
 * the provider was bound, which is not decided in this factory.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class ErrorWhileSendingProductionDataToUiModelMapper_Factory implements Factory<ErrorWhileSendingProductionDataToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public ErrorWhileSendingProductionDataToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ErrorWhileSendingProductionDataToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static ErrorWhileSendingProductionDataToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ErrorWhileSendingProductionDataToUiModelMapper_Factory(stringResolverProvider);
  }

  public static ErrorWhileSendingProductionDataToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new ErrorWhileSendingProductionDataToUiModelMapper(stringResolver);
  }
}
